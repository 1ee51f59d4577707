package org.weldalia.ltk.types;

/**
 * An LLRP signed short: 16 bits; also holds the 10-bit type of a parameter or message.
 */
public class SignedShort {

	private final short value;

	/**
	 * @param value
	 *            the value; only its lowest 16 bits are kept
	 */
	public SignedShort(int value) {
		// The cast keeps 16 bits: 65535 becomes -1, and 1023 stays 1023.
		this.value = (short) value;
	}

	/**
	 * Reads 16 bits as a signed number, and fewer bits, such as a 10-bit type, as an unsigned
	 * number.
	 * 
	 * @param bits
	 *            at most 16 bits
	 */
	public SignedShort(LLRPBitList bits) {
		// A 16-bit pattern with its top bit set turns negative through the cast; fewer bits always
		// stay positive.
		this((int) bits.toUnsignedLong());
	}

	/**
	 * @return the value as a Java short
	 */
	public short toShort() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof SignedShort && ((SignedShort) other).value == value;
	}

	@Override
	public int hashCode() {
		// Only value is compared in equals, so equal values give equal hashes.
		return value;
	}

	@Override
	public String toString() {
		return Short.toString(value);
	}
}
