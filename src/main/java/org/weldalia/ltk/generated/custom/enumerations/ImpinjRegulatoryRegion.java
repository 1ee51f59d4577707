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
 * Enumeration of 27 codes, 0 to 26 with no gaps, carried as an unsigned short. Each code appears
 * in the constant list, isValidValue, getValue, getName and isValidName. A new code must be added
 * to all five, or one path accepts it while another rejects it.
 */
public class ImpinjRegulatoryRegion extends UnsignedShort implements
		LLRPEnumeration {

    /* Start of LLRP enumeration values */


	/**
	 * int FCC_Part_15_247 = 0
	*/
	public static final int FCC_Part_15_247 = 0;


	/**
	 * int ETSI_EN_300_220 = 1
	*/
	public static final int ETSI_EN_300_220 = 1;


	/**
	 * int ETSI_EN_302_208_With_LBT = 2
	*/
	public static final int ETSI_EN_302_208_With_LBT = 2;


	/**
	 * int Hong_Kong_920_925_MHz = 3
	*/
	public static final int Hong_Kong_920_925_MHz = 3;


	/**
	 * int Taiwan_922_928_MHz = 4
	*/
	public static final int Taiwan_922_928_MHz = 4;


	/**
	 * int Japan_952_954_MHz = 5
	*/
	public static final int Japan_952_954_MHz = 5;


	/**
	 * int Japan_952_954_MHz_Low_Power = 6
	*/
	public static final int Japan_952_954_MHz_Low_Power = 6;


	/**
	 * int ETSI_EN_302_208_v1_2_1 = 7
	*/
	public static final int ETSI_EN_302_208_v1_2_1 = 7;


	/**
	 * int Korea_917_921_MHz = 8
	*/
	public static final int Korea_917_921_MHz = 8;


	/**
	 * int Malaysia_919_923_MHz = 9
	*/
	public static final int Malaysia_919_923_MHz = 9;


	/**
	 * int China_920_925_MHz = 10
	*/
	public static final int China_920_925_MHz = 10;


	/**
	 * int Japan_952_956_MHz_Without_LBT = 11
	*/
	public static final int Japan_952_956_MHz_Without_LBT = 11;


	/**
	 * int South_Africa_915_919_MHz = 12
	*/
	public static final int South_Africa_915_919_MHz = 12;


	/**
	 * int Brazil_902_907_and_915_928_MHz = 13
	*/
	public static final int Brazil_902_907_and_915_928_MHz = 13;


	/**
	 * int Thailand_920_925_MHz = 14
	*/
	public static final int Thailand_920_925_MHz = 14;


	/**
	 * int Singapore_920_925_MHz = 15
	*/
	public static final int Singapore_920_925_MHz = 15;


	/**
	 * int Australia_920_926_MHz = 16
	*/
	public static final int Australia_920_926_MHz = 16;


	/**
	 * int India_865_867_MHz = 17
	*/
	public static final int India_865_867_MHz = 17;


	/**
	 * int Uruguay_916_928_MHz = 18
	*/
	public static final int Uruguay_916_928_MHz = 18;


	/**
	 * int Vietnam_920_925_MHz = 19
	*/
	public static final int Vietnam_920_925_MHz = 19;


	/**
	 * int Israel_915_917_MHz = 20
	*/
	public static final int Israel_915_917_MHz = 20;


	/**
	 * int Philippines_918_920_MHz = 21
	*/
	public static final int Philippines_918_920_MHz = 21;


	/**
	 * int Canada_Post = 22
	*/
	public static final int Canada_Post = 22;


	/**
	 * int Indonesia_923_925_MHz = 23
	*/
	public static final int Indonesia_923_925_MHz = 23;


	/**
	 * int New_Zealand_921p5_928_MHz = 24
	*/
	public static final int New_Zealand_921p5_928_MHz = 24;


	/**
	 * int Japan_916_921_MHz_Without_LBT = 25
	*/
	public static final int Japan_916_921_MHz_Without_LBT = 25;


	/**
	 * int Latin_America_902_928_MHz = 26
	*/
	public static final int Latin_America_902_928_MHz = 26;

    /* End of LLRP enumeration values */

	/** our logger. */
	Logger logger = Logger.getLogger(ImpinjRegulatoryRegion.class);

	/**
	 * Constructs unsigned short with value from argument.
	 * 
	 * @param v
	 *            unsigned short value
	 * @throws IllegalArgumentException
	 *             if specified value is not defined
	 */
	public ImpinjRegulatoryRegion(int v) {
		// Java requires super(v) first, so the base stores the value before it is checked. An
		// undefined value is then rejected by the throw, and no object is returned.
		super(v);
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

	public ImpinjRegulatoryRegion(Element e) {
		// The element text is used unchanged with no trimming, so surrounding whitespace makes the
		// name invalid. A null element throws NullPointerException.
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
	public ImpinjRegulatoryRegion(String s) {
		// The match is exact and case-sensitive, even though getValue ignores case. So
		// "canada_post" is rejected here, and getValue's -1 never reaches the value. A null name
		// throws NullPointerException from equals, not IllegalArgumentException.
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
	public ImpinjRegulatoryRegion(LLRPBitList b) {
		// The bits are decoded first, and the check below runs on the decoded value.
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
		// The check comes before the assignment, so a rejected name leaves the current value
		// unchanged.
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
		// The check comes before the assignment, so a rejected value leaves the current value
		// unchanged.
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
		// The element holds the name, not the number; for example, 22 is written as Canada_Post.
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
		// For a value that getName does not list, this returns an empty string rather than the
		// number, and encodeXML then writes an empty element.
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
		// Only 0 to 26 return true; negative values and 27 or above fall to default.
		switch (v) {
		case FCC_Part_15_247:
			return true;
		case ETSI_EN_300_220:
			return true;
		case ETSI_EN_302_208_With_LBT:
			return true;
		case Hong_Kong_920_925_MHz:
			return true;
		case Taiwan_922_928_MHz:
			return true;
		case Japan_952_954_MHz:
			return true;
		case Japan_952_954_MHz_Low_Power:
			return true;
		case ETSI_EN_302_208_v1_2_1:
			return true;
		case Korea_917_921_MHz:
			return true;
		case Malaysia_919_923_MHz:
			return true;
		case China_920_925_MHz:
			return true;
		case Japan_952_956_MHz_Without_LBT:
			return true;
		case South_Africa_915_919_MHz:
			return true;
		case Brazil_902_907_and_915_928_MHz:
			return true;
		case Thailand_920_925_MHz:
			return true;
		case Singapore_920_925_MHz:
			return true;
		case Australia_920_926_MHz:
			return true;
		case India_865_867_MHz:
			return true;
		case Uruguay_916_928_MHz:
			return true;
		case Vietnam_920_925_MHz:
			return true;
		case Israel_915_917_MHz:
			return true;
		case Philippines_918_920_MHz:
			return true;
		case Canada_Post:
			return true;
		case Indonesia_923_925_MHz:
			return true;
		case New_Zealand_921p5_928_MHz:
			return true;
		case Japan_916_921_MHz_Without_LBT:
			return true;
		case Latin_America_902_928_MHz:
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
		// Case is ignored, so "canada_post" gives 22, and -1 means no match. The constructors and
		// set call isValidName first, so -1 is never stored through them.
		if (name.equalsIgnoreCase("FCC_Part_15_247"))
			return FCC_Part_15_247;
		if (name.equalsIgnoreCase("ETSI_EN_300_220"))
			return ETSI_EN_300_220;
		if (name.equalsIgnoreCase("ETSI_EN_302_208_With_LBT"))
			return ETSI_EN_302_208_With_LBT;
		if (name.equalsIgnoreCase("Hong_Kong_920_925_MHz"))
			return Hong_Kong_920_925_MHz;
		if (name.equalsIgnoreCase("Taiwan_922_928_MHz"))
			return Taiwan_922_928_MHz;
		if (name.equalsIgnoreCase("Japan_952_954_MHz"))
			return Japan_952_954_MHz;
		if (name.equalsIgnoreCase("Japan_952_954_MHz_Low_Power"))
			return Japan_952_954_MHz_Low_Power;
		if (name.equalsIgnoreCase("ETSI_EN_302_208_v1_2_1"))
			return ETSI_EN_302_208_v1_2_1;
		if (name.equalsIgnoreCase("Korea_917_921_MHz"))
			return Korea_917_921_MHz;
		if (name.equalsIgnoreCase("Malaysia_919_923_MHz"))
			return Malaysia_919_923_MHz;
		if (name.equalsIgnoreCase("China_920_925_MHz"))
			return China_920_925_MHz;
		if (name.equalsIgnoreCase("Japan_952_956_MHz_Without_LBT"))
			return Japan_952_956_MHz_Without_LBT;
		if (name.equalsIgnoreCase("South_Africa_915_919_MHz"))
			return South_Africa_915_919_MHz;
		if (name.equalsIgnoreCase("Brazil_902_907_and_915_928_MHz"))
			return Brazil_902_907_and_915_928_MHz;
		if (name.equalsIgnoreCase("Thailand_920_925_MHz"))
			return Thailand_920_925_MHz;
		if (name.equalsIgnoreCase("Singapore_920_925_MHz"))
			return Singapore_920_925_MHz;
		if (name.equalsIgnoreCase("Australia_920_926_MHz"))
			return Australia_920_926_MHz;
		if (name.equalsIgnoreCase("India_865_867_MHz"))
			return India_865_867_MHz;
		if (name.equalsIgnoreCase("Uruguay_916_928_MHz"))
			return Uruguay_916_928_MHz;
		if (name.equalsIgnoreCase("Vietnam_920_925_MHz"))
			return Vietnam_920_925_MHz;
		if (name.equalsIgnoreCase("Israel_915_917_MHz"))
			return Israel_915_917_MHz;
		if (name.equalsIgnoreCase("Philippines_918_920_MHz"))
			return Philippines_918_920_MHz;
		if (name.equalsIgnoreCase("Canada_Post"))
			return Canada_Post;
		if (name.equalsIgnoreCase("Indonesia_923_925_MHz"))
			return Indonesia_923_925_MHz;
		if (name.equalsIgnoreCase("New_Zealand_921p5_928_MHz"))
			return New_Zealand_921p5_928_MHz;
		if (name.equalsIgnoreCase("Japan_916_921_MHz_Without_LBT"))
			return Japan_916_921_MHz_Without_LBT;
		if (name.equalsIgnoreCase("Latin_America_902_928_MHz"))
			return Latin_America_902_928_MHz;
		return -1;
	}

	/**
	 * This is the reverse of getValue. It gives the exact-case name for 0 to 26 and an empty
	 * string for any other value.
	 */
	public final String getName(int v) {
		if (FCC_Part_15_247 == v)
			return "FCC_Part_15_247";
		if (ETSI_EN_300_220 == v)
			return "ETSI_EN_300_220";
		if (ETSI_EN_302_208_With_LBT == v)
			return "ETSI_EN_302_208_With_LBT";
		if (Hong_Kong_920_925_MHz == v)
			return "Hong_Kong_920_925_MHz";
		if (Taiwan_922_928_MHz == v)
			return "Taiwan_922_928_MHz";
		if (Japan_952_954_MHz == v)
			return "Japan_952_954_MHz";
		if (Japan_952_954_MHz_Low_Power == v)
			return "Japan_952_954_MHz_Low_Power";
		if (ETSI_EN_302_208_v1_2_1 == v)
			return "ETSI_EN_302_208_v1_2_1";
		if (Korea_917_921_MHz == v)
			return "Korea_917_921_MHz";
		if (Malaysia_919_923_MHz == v)
			return "Malaysia_919_923_MHz";
		if (China_920_925_MHz == v)
			return "China_920_925_MHz";
		if (Japan_952_956_MHz_Without_LBT == v)
			return "Japan_952_956_MHz_Without_LBT";
		if (South_Africa_915_919_MHz == v)
			return "South_Africa_915_919_MHz";
		if (Brazil_902_907_and_915_928_MHz == v)
			return "Brazil_902_907_and_915_928_MHz";
		if (Thailand_920_925_MHz == v)
			return "Thailand_920_925_MHz";
		if (Singapore_920_925_MHz == v)
			return "Singapore_920_925_MHz";
		if (Australia_920_926_MHz == v)
			return "Australia_920_926_MHz";
		if (India_865_867_MHz == v)
			return "India_865_867_MHz";
		if (Uruguay_916_928_MHz == v)
			return "Uruguay_916_928_MHz";
		if (Vietnam_920_925_MHz == v)
			return "Vietnam_920_925_MHz";
		if (Israel_915_917_MHz == v)
			return "Israel_915_917_MHz";
		if (Philippines_918_920_MHz == v)
			return "Philippines_918_920_MHz";
		if (Canada_Post == v)
			return "Canada_Post";
		if (Indonesia_923_925_MHz == v)
			return "Indonesia_923_925_MHz";
		if (New_Zealand_921p5_928_MHz == v)
			return "New_Zealand_921p5_928_MHz";
		if (Japan_916_921_MHz_Without_LBT == v)
			return "Japan_916_921_MHz_Without_LBT";
		if (Latin_America_902_928_MHz == v)
			return "Latin_America_902_928_MHz";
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
		// The match is exact and case-sensitive. This list must match getValue's, so that every
		// name accepted here maps to a code rather than -1.
		if (name.equals("FCC_Part_15_247"))
			return true;
		if (name.equals("ETSI_EN_300_220"))
			return true;
		if (name.equals("ETSI_EN_302_208_With_LBT"))
			return true;
		if (name.equals("Hong_Kong_920_925_MHz"))
			return true;
		if (name.equals("Taiwan_922_928_MHz"))
			return true;
		if (name.equals("Japan_952_954_MHz"))
			return true;
		if (name.equals("Japan_952_954_MHz_Low_Power"))
			return true;
		if (name.equals("ETSI_EN_302_208_v1_2_1"))
			return true;
		if (name.equals("Korea_917_921_MHz"))
			return true;
		if (name.equals("Malaysia_919_923_MHz"))
			return true;
		if (name.equals("China_920_925_MHz"))
			return true;
		if (name.equals("Japan_952_956_MHz_Without_LBT"))
			return true;
		if (name.equals("South_Africa_915_919_MHz"))
			return true;
		if (name.equals("Brazil_902_907_and_915_928_MHz"))
			return true;
		if (name.equals("Thailand_920_925_MHz"))
			return true;
		if (name.equals("Singapore_920_925_MHz"))
			return true;
		if (name.equals("Australia_920_926_MHz"))
			return true;
		if (name.equals("India_865_867_MHz"))
			return true;
		if (name.equals("Uruguay_916_928_MHz"))
			return true;
		if (name.equals("Vietnam_920_925_MHz"))
			return true;
		if (name.equals("Israel_915_917_MHz"))
			return true;
		if (name.equals("Philippines_918_920_MHz"))
			return true;
		if (name.equals("Canada_Post"))
			return true;
		if (name.equals("Indonesia_923_925_MHz"))
			return true;
		if (name.equals("New_Zealand_921p5_928_MHz"))
			return true;
		if (name.equals("Japan_916_921_MHz_Without_LBT"))
			return true;
		if (name.equals("Latin_America_902_928_MHz"))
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
		// This is static, so it hides the base method rather than overriding it. It returns the
		// base's length, so this enumeration encodes in the width of an unsigned short.
		return UnsignedShort.length();
	}


    /**
     * Logs a warning on every call, then narrows with BigInteger.intValue, which keeps only the
     * low 32 bits. For example, 4294967318 (2^32 + 22) is named Canada_Post.
     */
    private final String getName(BigInteger value) {
        logger.warn("ImpinjRegulatoryRegion must convert BigInteger "+ value + " to Integer value "+ value.intValue());
	return getName(value.intValue());
    }
    /**
     * Same narrowing as getName(BigInteger): 4294967296 (2^32) is checked as 0 and counts as
     * valid.
     */
    private final boolean isValidValue(BigInteger value) {
        logger.warn("ImpinjRegulatoryRegion must convert BigInteger "+ value + " to Integer value "+ value.intValue());
	return isValidValue(value.intValue());
    }
}
