package org.weldalia.ltk.types;

/**
 * A bit list of fixed length that is read and set as one unsigned number, such as the 3-bit
 * version of a message.
 */
public class BitList extends LLRPBitList {

	/**
	 * Creates a list of length zero bits.
	 * 
	 * @param length
	 *            the number of bits
	 */
	public BitList(int length) {
		// Writing length zero bits gives the list its length at once, and setValue then keeps that
		// length.
		putValue(0, 0, length);
	}

	/**
	 * Creates a list of the given bits, the first one first.
	 * 
	 * @param bits
	 *            each 0 or 1
	 */
	public BitList(int... bits) {
		// Each value is appended at the end, and only its lowest bit is used.
		for (int bit : bits)
			putValue(length(), bit, 1);
	}

	/**
	 * Sets the bits to the lowest bits of a number, keeping the length.
	 * 
	 * @param value
	 *            the number
	 */
	public void setValue(Integer value) {
		// Higher bits are dropped. With 3 bits, 9 (binary 1001) is stored as 1.
		putValue(0, value, length());
	}

	/**
	 * @return the bits read as an unsigned number
	 */
	public Integer toInteger() {
		return (int) toUnsignedLong();
	}
}
