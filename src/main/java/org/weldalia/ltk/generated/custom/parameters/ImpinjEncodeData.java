package org.weldalia.ltk.generated.custom.parameters;

import org.jdom.Element;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * The Impinj custom parameter ImpinjEncodeData, carried by IMPINJ_ADD_ENCODE_DATA.
 */
public class ImpinjEncodeData extends Custom {

	/**
	 * The Impinj vendor identifier
	 */
	public static final int VENDOR_IDENTIFIER = 25882;
	/**
	 * The subtype of this parameter: this library's own choice, the subtype of the message that
	 * carries it
	 */
	public static final int PARAMETER_SUBTYPE = 156;

	/**
	 * Creates an ImpinjEncodeData with the Impinj vendor identifier, its subtype and no data.
	 */
	public ImpinjEncodeData() {
		// Only this constructor sets these two fields. The other constructors read them from their
		// input, so a decoded parameter keeps whatever vendor and subtype it carried.
		vendorIdentifier = new UnsignedInteger(VENDOR_IDENTIFIER);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
	}

	/**
	 * @param list
	 *            the whole parameter in binary, header included
	 */
	public ImpinjEncodeData(LLRPBitList list) {
		super(list);
	}

	/**
	 * @param element
	 *            the parameter in XML
	 */
	public ImpinjEncodeData(Element element) {
		super(element);
	}

	/**
	 * Tells whether the Custom parameter that starts at a position is an ImpinjEncodeData.
	 * 
	 * @param binary
	 *            the bits holding the parameter
	 * @param position
	 *            where its header starts
	 * @return true if its vendor identifier and subtype are those of ImpinjEncodeData
	 */
	public static boolean isAt(LLRPBitList binary, int position) {
		// Decodes only the 96-bit fixed part, so the data after it is never read. An
		// IllegalArgumentException is thrown if fewer than 96 bits follow position.
		Custom custom = new Custom(binary.subList(position, FIXED_LENGTH));
		return custom.getVendorIdentifier().toInteger() == VENDOR_IDENTIFIER
				&& custom.getParameterSubtype().toInteger() == PARAMETER_SUBTYPE;
	}
}
