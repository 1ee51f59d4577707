package org.weldalia.ltk.types;

import java.math.BigInteger;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * An LLRP unsigned integer: 32 bits.
 */
public class UnsignedInteger {

	private static final int LENGTH = 32;

	/** The value. */
	protected BigInteger value;

	/** Whether the value is read as signed; false for this type. */
	protected boolean signed;

	/**
	 * Creates an unsigned integer of value 0.
	 */
	public UnsignedInteger() {
		value = BigInteger.ZERO;
	}

	/**
	 * @param value
	 *            the value; a negative int is read as its unsigned 32 bits
	 */
	public UnsignedInteger(int value) {
		// Keeps the bit pattern: -1 becomes 4294967295.
		this.value = BigInteger.valueOf(Integer.toUnsignedLong(value));
	}

	/**
	 * @param value
	 *            the value in decimal
	 * @throws NumberFormatException
	 *             if value is not a decimal number
	 */
	public UnsignedInteger(String value) {
		// No range check. A negative or wider value is kept as given, and encodeBinary writes only
		// its low 32 bits.
		this.value = new BigInteger(value);
	}

	/**
	 * @param element
	 *            an XML element whose text is the value in decimal
	 */
	public UnsignedInteger(Element element) {
		// The text is not trimmed, so whitespace around the number makes BigInteger throw
		// NumberFormatException, an IllegalArgumentException.
		this(element.getText());
	}

	/**
	 * @param bits
	 *            the bits to read as an unsigned number
	 */
	public UnsignedInteger(LLRPBitList bits) {
		decodeBinary(bits);
	}

	/**
	 * Sets the value from bits.
	 * 
	 * @param bits
	 *            the bits to read as an unsigned number
	 */
	public void decodeBinary(LLRPBitList bits) {
		// Reads every bit of the list, whatever its length; the shown callers pass 32.
		value = BigInteger.valueOf(bits.toUnsignedLong());
	}

	/**
	 * @return the value in 32 bits
	 */
	public LLRPBitList encodeBinary() {
		LLRPBitList bits = new LLRPBitList();
		// longValue and putValue together keep only the low 32 bits of value.
		bits.putValue(0, value.longValue(), LENGTH);
		return bits;
	}

	/**
	 * Creates an XML element holding the decimal value.
	 * 
	 * @param name
	 *            name of the element
	 * @param ns
	 *            namespace of the element
	 * @return the created element
	 */
	public Content encodeXML(String name, Namespace ns) {
		return new Element(name, ns).setText(value.toString());
	}

	/**
	 * @return the number of bits of this type
	 */
	public static int length() {
		return LENGTH;
	}

	/**
	 * @param radix
	 *            the radix of the digits
	 * @return the value written in that radix
	 */
	public String toString(int radix) {
		return value.toString(radix);
	}

	/**
	 * @return the value as a Java int; a value above 2^31 - 1 comes back negative
	 */
	public Integer toInteger() {
		// intValue keeps the low 32 bits, so 4294967295 comes back as -1.
		return value.intValue();
	}
}
