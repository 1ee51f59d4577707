package org.weldalia.ltk.generated.custom.enumerations;

import java.math.BigInteger;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.Text;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPEnumeration;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * Codes sit in two blocks, 1000 to 1003 and 2000 to 2012, carried as an unsigned integer. Values
 * from 1004 to 1999 and above 2012 are rejected. A new code must be added to the constants,
 * isValidValue, getValue, getName and isValidName together.
 */
public class ImpinjRequestedDataType extends UnsignedInteger implements
		LLRPEnumeration {

    /* Start of LLRP enumeration values */


	/**
	 * int All_Capabilities = 1000
	*/
	public static final int All_Capabilities = 1000;


	/**
	 * int Impinj_Detailed_Version = 1001
	*/
	public static final int Impinj_Detailed_Version = 1001;


	/**
	 * int Impinj_Frequency_Capabilities = 1002
	*/
	public static final int Impinj_Frequency_Capabilities = 1002;


	/**
	 * int Impinj_Array_Capabilities = 1003
	*/
	public static final int Impinj_Array_Capabilities = 1003;


	/**
	 * int All_Configuration = 2000
	*/
	public static final int All_Configuration = 2000;


	/**
	 * int Impinj_Sub_Regulatory_Region = 2001
	*/
	public static final int Impinj_Sub_Regulatory_Region = 2001;


	/**
	 * int Impinj_Forklift_Configuration = 2002
	*/
	public static final int Impinj_Forklift_Configuration = 2002;


	/**
	 * int Impinj_GPI_Debounce_Configuration = 2003
	*/
	public static final int Impinj_GPI_Debounce_Configuration = 2003;


	/**
	 * int Impinj_Reader_Temperature = 2004
	*/
	public static final int Impinj_Reader_Temperature = 2004;


	/**
	 * int Impinj_Link_Monitor_Configuration = 2005
	*/
	public static final int Impinj_Link_Monitor_Configuration = 2005;


	/**
	 * int Impinj_Report_Buffer_Configuration = 2006
	*/
	public static final int Impinj_Report_Buffer_Configuration = 2006;


	/**
	 * int Impinj_Access_Spec_Configuration = 2007
	*/
	public static final int Impinj_Access_Spec_Configuration = 2007;


	/**
	 * int Impinj_GPS_NMEA_Sentences = 2008
	*/
	public static final int Impinj_GPS_NMEA_Sentences = 2008;


	/**
	 * int Impinj_Advanced_GPO_Configuration = 2009
	*/
	public static final int Impinj_Advanced_GPO_Configuration = 2009;


	/**
	 * int Impinj_Tilt_Configuration = 2010
	*/
	public static final int Impinj_Tilt_Configuration = 2010;


	/**
	 * int Impinj_Beacon_Configuration = 2011
	*/
	public static final int Impinj_Beacon_Configuration = 2011;


	/**
	 * int Impinj_Antenna_Configuration = 2012
	*/
	public static final int Impinj_Antenna_Configuration = 2012;

    /* End of LLRP enumeration values */

	/** our logger. */
	Logger logger = Logger.getLogger(ImpinjRequestedDataType.class);

	/**
	 * Constructs unsigned integer with value from argument.
	 * 
	 * @param v
	 *            unsigned integer value
	 * @throws IllegalArgumentException
	 *             if specified value is not defined
	 */
	public ImpinjRequestedDataType(int v) {
		// Java requires super(v) first, so the base takes the int before the check. An undefined
		// value is then rejected by the throw.
		super(v);
		if (!isValidValue(v)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	/**
	 * Constructs unsigned integer with the name given as text of an XML element.
	 * 
	 * @param e
	 *            XML element whose text holds the enumeration name.
	 * @throws IllegalArgumentException
	 *             if the name is not defined
	 */

	public ImpinjRequestedDataType(Element e) {
		// The element text is used unchanged with no trimming, so surrounding whitespace makes the
		// name invalid. A null element throws NullPointerException.
		this(e.getText());
	}

	/**
	 * Constructs unsigned integer with name from argument.
	 * 
	 * @param s
	 *            name of unsigned integer value.
	 * @throws IllegalArgumentException
	 *             if name is not defined
	 */
	public ImpinjRequestedDataType(String s) {
		// The match is exact and case-sensitive, so "all_capabilities" is rejected even though
		// getValue would give 1000. A null name throws NullPointerException.
		if (!isValidName(s)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// This type holds its value as a BigInteger, so the int code is wrapped. The isValidName
		// check above ensures getValue does not return -1 here.
		this.value = BigInteger.valueOf(getValue(s));
		signed = false;
	}

	/**
	 * Constructs unsigned integer with value from bits.
	 * 
	 * @param b
	 *            A bit list to decode a UnsignedInteger object from.
	 * @throws IllegalArgumentException
	 *             if the decoded value is not defined
	 */
	public ImpinjRequestedDataType(LLRPBitList b) {
		decodeBinary(b);
		if (!isValidValue(this.toInteger().intValue()))
			throw new IllegalArgumentException("Value not allowed");
	}

	/**
	 * Sets value.
	 * 
	 * @param s
	 *            name of unsigned integer value.
	 * @throws IllegalArgumentException
	 *             if name is not defined
	 */
	public final void set(String s) {
		// The check comes before the assignment, so a rejected name leaves the value unchanged.
		if (!isValidName(s))
			throw new IllegalArgumentException("name not allowed");
		this.value = BigInteger.valueOf(getValue(s));
	}

	/**
	 * Sets value.
	 * 
	 * @param v
	 *            unsigned integer value.
	 * @throws IllegalArgumentException
	 *             if value is not defined
	 */
	public final void set(int v) {
		if (!isValidValue(v))
			throw new IllegalArgumentException("value not allowed");
		// The int is wrapped into a BigInteger only after the check passes.
		value = BigInteger.valueOf(v);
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
		// Writes the name; for example, 2004 becomes Impinj_Reader_Temperature. A value without a
		// name gives an empty element.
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
		// Only the listed codes match, so values between the two blocks, such as 1500, return
		// false.
		switch (v) {
		case All_Capabilities:
			return true;
		case Impinj_Detailed_Version:
			return true;
		case Impinj_Frequency_Capabilities:
			return true;
		case Impinj_Array_Capabilities:
			return true;
		case All_Configuration:
			return true;
		case Impinj_Sub_Regulatory_Region:
			return true;
		case Impinj_Forklift_Configuration:
			return true;
		case Impinj_GPI_Debounce_Configuration:
			return true;
		case Impinj_Reader_Temperature:
			return true;
		case Impinj_Link_Monitor_Configuration:
			return true;
		case Impinj_Report_Buffer_Configuration:
			return true;
		case Impinj_Access_Spec_Configuration:
			return true;
		case Impinj_GPS_NMEA_Sentences:
			return true;
		case Impinj_Advanced_GPO_Configuration:
			return true;
		case Impinj_Tilt_Configuration:
			return true;
		case Impinj_Beacon_Configuration:
			return true;
		case Impinj_Antenna_Configuration:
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
		// Case is ignored, and -1 means no match. Callers here check isValidName first, so -1 is
		// never stored.
		if (name.equalsIgnoreCase("All_Capabilities"))
			return All_Capabilities;
		if (name.equalsIgnoreCase("Impinj_Detailed_Version"))
			return Impinj_Detailed_Version;
		if (name.equalsIgnoreCase("Impinj_Frequency_Capabilities"))
			return Impinj_Frequency_Capabilities;
		if (name.equalsIgnoreCase("Impinj_Array_Capabilities"))
			return Impinj_Array_Capabilities;
		if (name.equalsIgnoreCase("All_Configuration"))
			return All_Configuration;
		if (name.equalsIgnoreCase("Impinj_Sub_Regulatory_Region"))
			return Impinj_Sub_Regulatory_Region;
		if (name.equalsIgnoreCase("Impinj_Forklift_Configuration"))
			return Impinj_Forklift_Configuration;
		if (name.equalsIgnoreCase("Impinj_GPI_Debounce_Configuration"))
			return Impinj_GPI_Debounce_Configuration;
		if (name.equalsIgnoreCase("Impinj_Reader_Temperature"))
			return Impinj_Reader_Temperature;
		if (name.equalsIgnoreCase("Impinj_Link_Monitor_Configuration"))
			return Impinj_Link_Monitor_Configuration;
		if (name.equalsIgnoreCase("Impinj_Report_Buffer_Configuration"))
			return Impinj_Report_Buffer_Configuration;
		if (name.equalsIgnoreCase("Impinj_Access_Spec_Configuration"))
			return Impinj_Access_Spec_Configuration;
		if (name.equalsIgnoreCase("Impinj_GPS_NMEA_Sentences"))
			return Impinj_GPS_NMEA_Sentences;
		if (name.equalsIgnoreCase("Impinj_Advanced_GPO_Configuration"))
			return Impinj_Advanced_GPO_Configuration;
		if (name.equalsIgnoreCase("Impinj_Tilt_Configuration"))
			return Impinj_Tilt_Configuration;
		if (name.equalsIgnoreCase("Impinj_Beacon_Configuration"))
			return Impinj_Beacon_Configuration;
		if (name.equalsIgnoreCase("Impinj_Antenna_Configuration"))
			return Impinj_Antenna_Configuration;
		return -1;
	}

	/**
	 * Gives the exact-case name for each code, and an empty string for any other value.
	 */
	public final String getName(int v) {
		if (All_Capabilities == v)
			return "All_Capabilities";
		if (Impinj_Detailed_Version == v)
			return "Impinj_Detailed_Version";
		if (Impinj_Frequency_Capabilities == v)
			return "Impinj_Frequency_Capabilities";
		if (Impinj_Array_Capabilities == v)
			return "Impinj_Array_Capabilities";
		if (All_Configuration == v)
			return "All_Configuration";
		if (Impinj_Sub_Regulatory_Region == v)
			return "Impinj_Sub_Regulatory_Region";
		if (Impinj_Forklift_Configuration == v)
			return "Impinj_Forklift_Configuration";
		if (Impinj_GPI_Debounce_Configuration == v)
			return "Impinj_GPI_Debounce_Configuration";
		if (Impinj_Reader_Temperature == v)
			return "Impinj_Reader_Temperature";
		if (Impinj_Link_Monitor_Configuration == v)
			return "Impinj_Link_Monitor_Configuration";
		if (Impinj_Report_Buffer_Configuration == v)
			return "Impinj_Report_Buffer_Configuration";
		if (Impinj_Access_Spec_Configuration == v)
			return "Impinj_Access_Spec_Configuration";
		if (Impinj_GPS_NMEA_Sentences == v)
			return "Impinj_GPS_NMEA_Sentences";
		if (Impinj_Advanced_GPO_Configuration == v)
			return "Impinj_Advanced_GPO_Configuration";
		if (Impinj_Tilt_Configuration == v)
			return "Impinj_Tilt_Configuration";
		if (Impinj_Beacon_Configuration == v)
			return "Impinj_Beacon_Configuration";
		if (Impinj_Antenna_Configuration == v)
			return "Impinj_Antenna_Configuration";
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
		// accepted name maps to a code rather than -1.
		if (name.equals("All_Capabilities"))
			return true;
		if (name.equals("Impinj_Detailed_Version"))
			return true;
		if (name.equals("Impinj_Frequency_Capabilities"))
			return true;
		if (name.equals("Impinj_Array_Capabilities"))
			return true;
		if (name.equals("All_Configuration"))
			return true;
		if (name.equals("Impinj_Sub_Regulatory_Region"))
			return true;
		if (name.equals("Impinj_Forklift_Configuration"))
			return true;
		if (name.equals("Impinj_GPI_Debounce_Configuration"))
			return true;
		if (name.equals("Impinj_Reader_Temperature"))
			return true;
		if (name.equals("Impinj_Link_Monitor_Configuration"))
			return true;
		if (name.equals("Impinj_Report_Buffer_Configuration"))
			return true;
		if (name.equals("Impinj_Access_Spec_Configuration"))
			return true;
		if (name.equals("Impinj_GPS_NMEA_Sentences"))
			return true;
		if (name.equals("Impinj_Advanced_GPO_Configuration"))
			return true;
		if (name.equals("Impinj_Tilt_Configuration"))
			return true;
		if (name.equals("Impinj_Beacon_Configuration"))
			return true;
		if (name.equals("Impinj_Antenna_Configuration"))
			return true;
		{
			return false;
		}

	}


	/**
	 * Length of this type, taken from the underlying unsigned integer.
	 * 
	 * @return length of an unsigned integer
	 */

	public static int length() {
		// This is static, so it hides the base method rather than overriding it. It returns the
		// unsigned integer length, so this enumeration encodes in that width.
		return UnsignedInteger.length();
	}


    /**
     * Logs a warning on every call, then keeps only the low 32 bits through BigInteger.intValue.
     * For example, 4294968296 (2^32 + 1000) is named All_Capabilities.
     */
    private final String getName(BigInteger value) {
        logger.warn("ImpinjRequestedDataType must convert BigInteger "+ value + " to Integer value "+ value.intValue());
	return getName(value.intValue());
    }
    /**
     * Same narrowing as getName(BigInteger): 4294969300 (2^32 + 2004) is checked as 2004 and
     * counts as valid.
     */
    private final boolean isValidValue(BigInteger value) {
        logger.warn("ImpinjRequestedDataType must convert BigInteger "+ value + " to Integer value "+ value.intValue());
	return isValidValue(value.intValue());
    }
}
