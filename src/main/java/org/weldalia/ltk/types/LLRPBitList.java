package org.weldalia.ltk.types;

import java.util.BitSet;

/**
 * An ordered list of bits, the binary form of LLRP. Numbers are written big-endian, the most
 * significant bit first, and bit 0 is the first bit of the first byte.
 */
public class LLRPBitList {

	/**
	 * The length field, not the BitSet, marks the end, so trailing zero bits still count.
	 */
	private final BitSet bits = new BitSet();
	private int length;

	/**
	 * Creates an empty bit list.
	 */
	public LLRPBitList() {
	}

	/**
	 * Creates a bit list holding all bits of the bytes, in order.
	 * 
	 * @param bytes
	 *            the bytes to read
	 */
	public LLRPBitList(byte[] bytes) {
		// putValue takes the low 8 bits of the sign-extended byte, so (byte) 0xFF gives eight 1
		// bits.
		for (byte b : bytes)
			putValue(length, b, 8);
	}

	/**
	 * Appends all bits of another list at the end of this one.
	 * 
	 * @param other
	 *            the bits to append
	 */
	public void append(LLRPBitList other) {
		// Copies bit by bit so that trailing zeros of other are kept as well.
		for (int i = 0; i < other.length; i++)
			bits.set(length + i, other.bits.get(i));
		length += other.length;
	}

	/**
	 * Returns a copy of a part of this list.
	 * 
	 * @param start
	 *            index of the first bit
	 * @param length
	 *            number of bits
	 * @return the bits from start to start + length
	 * @throws IllegalArgumentException
	 *             if the part does not lie within this list
	 */
	public LLRPBitList subList(int start, int length) {
		checkRange(start, length);
		LLRPBitList result = new LLRPBitList();
		// The copy starts at bit 0 and shares no BitSet with this list.
		for (int i = 0; i < length; i++)
			result.bits.set(i, bits.get(start + i));
		result.length = length;
		return result;
	}

	/**
	 * @param index
	 *            position of the bit
	 * @return true if the bit at index is 1
	 * @throws IllegalArgumentException
	 *             if index lies outside this list
	 */
	public boolean get(int index) {
		checkRange(index, 1);
		return bits.get(index);
	}

	/**
	 * @return the number of bits in this list
	 */
	public int length() {
		return length;
	}

	/**
	 * Packs the bits into bytes; the last byte is filled up with 0 bits.
	 * 
	 * @return the bits as bytes
	 */
	public byte[] toByteArray() {
		// Rounds up: 10 bits give 2 bytes, the last holding 2 bits and then 6 zero bits.
		byte[] bytes = new byte[(length + 7) / 8];
		for (int i = 0; i < length; i++)
			if (bits.get(i))
				bytes[i / 8] |= 0x80 >> (i % 8);
		return bytes;
	}

	/**
	 * Writes the lowest width bits of a number from position start on, growing the list where
	 * they pass its end.
	 */
	void putValue(int start, long value, int width) {
		// Takes bits width - 1 down to 0 of value, most significant first; bits above width are
		// dropped.
		for (int i = 0; i < width; i++)
			bits.set(start + i, ((value >> (width - 1 - i)) & 1) == 1);
		// Writing inside the list keeps its length. Writing past the end grows it, and any gap
		// before start reads as 0.
		length = Math.max(length, start + width);
	}

	/**
	 * Reads all bits of this list as an unsigned number.
	 */
	long toUnsignedLong() {
		long value = 0;
		// Each shift drops the top bit, so a list longer than 64 bits keeps only its last 64.
		for (int i = 0; i < length; i++)
			value = (value << 1) | (bits.get(i) ? 1 : 0);
		return value;
	}

	private void checkRange(int start, int length) {
		if (start < 0 || length < 0 || start + length > this.length)
			throw new IllegalArgumentException("bits " + start + " to " + (start + length)
					+ " lie outside a list of " + this.length + " bits");
	}
}
