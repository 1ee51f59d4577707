package org.weldalia.ltk.types;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * An LLRP unsigned short: 16 bits.
 */
public class UnsignedShort {

	private static final int LENGTH = 16;

	/** The value. */
	protected int value;

	/** Whether the value is read as signed; false for this type. */
	protected boolean signed;

	/**
	 * Creates an unsigned short of value 0.
	 */
	public UnsignedShort() {
	}

	/**
	 * @param value
	 *            the value
	 */
	public UnsignedShort(int value) {
		// No range check; only the low 16 bits are ever encoded.
		this.value = value;
	}

	/**
	 * @param bits
	 *            the bits to read as an unsigned number
	 */
	public UnsignedShort(LLRPBitList bits) {
		decodeBinary(bits);
	}

	/**
	 * Sets the value from bits.
	 * 
	 * @param bits
	 *            the bits to read as an unsigned number
	 */
	public void decodeBinary(LLRPBitList bits) {
		// A list of 16 bits gives 0 to 65535.
		value = (int) bits.toUnsignedLong();
	}

	/**
	 * @return the value in 16 bits
	 */
	public LLRPBitList encodeBinary() {
		LLRPBitList bits = new LLRPBitList();
		// A value above 65535 keeps only its low 16 bits here.
		bits.putValue(0, value, LENGTH);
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
		return new Element(name, ns).setText(Integer.toString(value));
	}

	/**
	 * @return the number of bits of this type
	 */
	public static int length() {
		return LENGTH;
	}

	/**
	 * @return the value as a Java short
	 */
	public short toShort() {
		// Values above 32767 come back negative: 65535 gives -1.
		return (short) value;
	}

	/**
	 * @return the value
	 */
	public Integer toInteger() {
		return value;
	}
}
