package org.weldalia.ltk.types;

/**
 * An LLRP unsigned byte: 8 bits.
 */
public class UnsignedByte {

	private static final int LENGTH = 8;

	private final int value;

	/**
	 * @param value
	 *            the byte, read unsigned: (byte) 156 stays 156
	 */
	public UnsignedByte(byte value) {
		// The mask undoes sign extension: (byte) 0x9C is -100 as a Java byte and 156 here.
		this.value = value & 0xFF;
	}

	/**
	 * @return the value in 8 bits
	 */
	public LLRPBitList encodeBinary() {
		LLRPBitList bits = new LLRPBitList();
		bits.putValue(0, value, LENGTH);
		return bits;
	}
}
