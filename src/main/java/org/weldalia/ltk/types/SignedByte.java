package org.weldalia.ltk.types;

/**
 * An LLRP signed byte: 8 bits.
 */
public class SignedByte {

	private static final int LENGTH = 8;

	private final byte value;

	/**
	 * @param bits
	 *            8 bits, read as a signed number
	 */
	public SignedByte(LLRPBitList bits) {
		// The low 8 bits are cast to byte, so 0xFF is read as -1.
		value = (byte) bits.toUnsignedLong();
	}

	/**
	 * @return the number of bits of this type
	 */
	public static int length() {
		return LENGTH;
	}
}
