package org.weldalia.ltk.generated.custom.parameters;

import org.jdom.Element;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * The Impinj custom parameter ImpinjEncodeDataCache, carried by IMPINJ_ADD_ENCODE_DATA_CACHE.
 */
public class ImpinjEncodeDataCache extends Custom {

	/**
	 * The Impinj vendor identifier
	 */
	public static final int VENDOR_IDENTIFIER = 25882;
	/**
	 * The subtype of this parameter: this library's own choice, the subtype of the message that
	 * carries it
	 */
	public static final int PARAMETER_SUBTYPE = 150;

	/**
	 * Creates an ImpinjEncodeDataCache with the Impinj vendor identifier, its subtype and no data.
	 */
	public ImpinjEncodeDataCache() {
		// The other constructors read these from their input. Without these lines both fields stay
		// null and encodeBinary has nothing to write.
		vendorIdentifier = new UnsignedInteger(VENDOR_IDENTIFIER);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
	}

	/**
	 * @param list
	 *            the whole parameter in binary, header included
	 */
	public ImpinjEncodeDataCache(LLRPBitList list) {
		super(list);
	}

	/**
	 * @param element
	 *            the parameter in XML
	 */
	public ImpinjEncodeDataCache(Element element) {
		super(element);
	}

	/**
	 * @return the bits of the fixed part: header, vendor identifier and subtype
	 */
	public static int length() {
		// The data that follows is not counted, so a whole parameter is at least this long: 96
		// bits, 12 bytes.
		return FIXED_LENGTH;
	}
}
