package org.weldalia.ltk.generated.custom.enumerations;

import java.math.BigInteger;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.Text;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPEnumeration;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * Two-code enumeration, 0 and 1, carried as an unsigned short. A new code must be added to the
 * constants, isValidValue, getValue, getName and isValidName together.
 */
public class ImpinjReportBufferMode extends UnsignedShort implements
		LLRPEnumeration {

    /* Start of LLRP enumeration values */


	/**
	 * int Normal = 0
	*/
	public static final int Normal = 0;


	/**
	 * int Low_Latency = 1
	*/
	public static final int Low_Latency = 1;

    /* End of LLRP enumeration values */

	/** our logger. */
	Logger logger = Logger.getLogger(ImpinjReportBufferMode.class);

	/**
	 * Constructs unsigned short with value from argument.
	 * 
	 * @param v
	 *            unsigned short value
	 * @throws IllegalArgumentException
	 *             if specified value is not defined
	 */
	public ImpinjReportBufferMode(int v) {
		super(v);
		// Java requires super(v) first, so an undefined value is stored and then rejected by the
		// throw, and no object is returned.
		if (!isValidValue(v)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	/**
	 * Constructs unsigned short with the name given as text of an XML element.
	 * 
	 * @param e
	 *            XML element whose text holds the enumeration name.
	 * @throws IllegalArgumentException
	 *             if the name is not defined
	 */

	public ImpinjReportBufferMode(Element e) {
		this(e.getText());
	}

	/**
	 * Constructs unsigned short with name from argument.
	 * 
	 * @param s
	 *            name of unsigned short value.
	 * @throws IllegalArgumentException
	 *             if name is not defined
	 */
	public ImpinjReportBufferMode(String s) {
		// The match is exact and case-sensitive, so "normal" is rejected even though getValue
		// would map it to 0. A null name throws NullPointerException.
		if (!isValidName(s)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		this.value = getValue(s);
		signed = false;
	}

	/**
	 * Constructs unsigned short with value from bits.
	 * 
	 * @param b
	 *            A bit list to decode a UnsignedShort object from.
	 * @throws IllegalArgumentException
	 *             if the decoded value is not defined
	 */
	public ImpinjReportBufferMode(LLRPBitList b) {
		decodeBinary(b);
		if (!isValidValue(this.toInteger().intValue()))
			throw new IllegalArgumentException("Value not allowed");
	}

	/**
	 * Sets value.
	 * 
	 * @param s
	 *            name of unsigned short value.
	 * @throws IllegalArgumentException
	 *             if name is not defined
	 */
	public final void set(String s) {
		// The check comes before the assignment, so a rejected name leaves the value unchanged.
		if (!isValidName(s))
			throw new IllegalArgumentException("name not allowed");
		this.value = getValue(s);
	}

	/**
	 * Sets value.
	 * 
	 * @param v
	 *            unsigned short value.
	 * @throws IllegalArgumentException
	 *             if value is not defined
	 */
	public final void set(int v) {
		if (!isValidValue(v))
			throw new IllegalArgumentException("value not allowed");
		value = v;
	}

	/**
	 * Creates an XML element holding the name of the current value.
	 * 
	 * @param name
	 *            name of the element.
	 * @param ns
	 *            namespace of the element.
	 * @return the created element.
	 */
	@Override
	public Content encodeXML(String name, Namespace ns) {
		Element element = new Element(name, ns);
		// Writes the name; for example, 1 becomes Low_Latency. A value without a name gives an
		// empty element.
		element.setContent(new Text(this.toString()));
		return element;
	}

	/**
	 * Returns name of enumeration type as a string.
	 * 
	 * @return name of enumeration type as a string.
	 */
	@Override
	public String toString() {
		return getName(this.toInteger().intValue());
	}
	/**
	 * Checks if value is defined.
	 * 
	 * @param v
	 *            value to check for legality.
	 * @return true if value is valid, false if not.
	 */
	public boolean isValidValue(int v) {
		switch (v) {
		case Normal:
			return true;
		case Low_Latency:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns the value from a name.
	 * 
	 * @param name
	 *            name to look up, case is ignored.
	 * @return value as an int, -1 if the name is unknown.
	 */

	public final int getValue(String name) {
		if (name.equalsIgnoreCase("Normal"))
			return Normal;
		if (name.equalsIgnoreCase("Low_Latency"))
			return Low_Latency;
		// -1 marks an unknown name. Callers here check isValidName first, so -1 is never stored.
		return -1;
	}

	public final String getName(int v) {
		if (Normal == v)
			return "Normal";
		if (Low_Latency == v)
			return "Low_Latency";
		return "";
	}
	/**
	 * Checks if a name is defined for a valid enumeration value.
	 * 
	 * @param name
	 *            name to check for legality.
	 * @return true if name is valid, false if not.
	 */
	public boolean isValidName(String name) {
		if (name.equals("Normal"))
			return true;
		if (name.equals("Low_Latency"))
			return true;
		{
			return false;
		}

	}


	/**
	 * Length of this type, taken from the underlying unsigned short.
	 * 
	 * @return length of an unsigned short
	 */

	public static int length() {
		return UnsignedShort.length();
	}


    private final String getName(BigInteger value) {
        logger.warn("ImpinjReportBufferMode must convert BigInteger "+ value + " to Integer value "+ value.intValue());
	return getName(value.intValue());
    }
    private final boolean isValidValue(BigInteger value) {
        // BigInteger.intValue keeps only the low 32 bits, so 4294967297 (2^32 + 1) is checked as 1
        // and counts as valid.
        logger.warn("ImpinjReportBufferMode must convert BigInteger "+ value + " to Integer value "+ value.intValue());
	return isValidValue(value.intValue());
    }
}
