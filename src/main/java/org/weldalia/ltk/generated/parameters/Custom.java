package org.weldalia.ltk.generated.parameters;

import java.util.HexFormat;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * The LLRP Custom parameter, which carries a vendor's own data. Binary: a TLV header (6
 * reserved bits, the 10-bit type and the 16-bit length of the whole parameter in bytes), then
 * VendorIdentifier, ParameterSubtype and Data, the remaining bytes.
 */
public class Custom {

	/**
	 * The LLRP type of the Custom parameter
	 */
	public static final SignedShort TYPENUM = new SignedShort(1023);

	/**
	 * Bits of the fixed part: header, vendor identifier and subtype
	 */
	protected static final int FIXED_LENGTH = 96;

	protected UnsignedInteger vendorIdentifier;
	protected UnsignedInteger parameterSubtype;
	/**
	 * Starts empty, so a parameter given no data encodes to just the 12-byte fixed part.
	 */
	protected LLRPBitList data = new LLRPBitList();

	/**
	 * Creates an empty Custom parameter.
	 */
	public Custom() {
	}

	/**
	 * Creates a Custom parameter, decoding the bit list as a binary encoding.
	 * 
	 * @param list
	 *            the whole parameter, header included
	 */
	public Custom(LLRPBitList list) {
		// Bits 0-31, the TLV header, are skipped, and neither type nor length is checked. Data
		// takes every bit after bit 96, so the list must end exactly where the parameter ends.
		vendorIdentifier = new UnsignedInteger(list.subList(32, UnsignedInteger.length()));
		parameterSubtype = new UnsignedInteger(list.subList(64, UnsignedInteger.length()));
		// A list shorter than 96 bits gives a negative count, and subList throws
		// IllegalArgumentException.
		data = list.subList(FIXED_LENGTH, list.length() - FIXED_LENGTH);
	}

	/**
	 * Creates a Custom parameter, decoding the element as an XML encoding.
	 * 
	 * @param element
	 *            element with the children VendorIdentifier, ParameterSubtype and Data (hex)
	 * @throws MissingParameterException
	 *             if a child is missing
	 * @throws IllegalArgumentException
	 *             if a child's text is not a number or hex
	 */
	public Custom(Element element) {
		vendorIdentifier = new UnsignedInteger(child(element, "VendorIdentifier"));
		parameterSubtype = new UnsignedInteger(child(element, "ParameterSubtype"));
		// Two hex digits per byte. An odd count or a non-hex digit throws
		// IllegalArgumentException, and empty text gives empty data.
		data = new LLRPBitList(HexFormat.of().parseHex(child(element, "Data").getTextTrim()));
	}

	/**
	 * @return the parameter in binary, header included
	 */
	public LLRPBitList encodeBinary() {
		// 1023 fills the low 10 bits, so the 6 reserved bits stay zero.
		LLRPBitList result = new UnsignedShort(TYPENUM.toShort()).encodeBinary();
		// Length in bytes of the whole parameter, rounded up. Two data bytes give (96 + 16 + 7) /
		// 8 = 14.
		result.append(new UnsignedShort((FIXED_LENGTH + data.length() + 7) / 8).encodeBinary());
		result.append(vendorIdentifier.encodeBinary());
		result.append(parameterSubtype.encodeBinary());
		result.append(data);
		return result;
	}

	/**
	 * @param name
	 *            name of the element
	 * @param ns
	 *            namespace of the element and its children
	 * @return the parameter as an XML element
	 */
	public Content encodeXML(String name, Namespace ns) {
		Element element = new Element(name, ns);
		element.addContent(vendorIdentifier.encodeXML("VendorIdentifier", ns));
		element.addContent(parameterSubtype.encodeXML("ParameterSubtype", ns));
		// Lowercase hex with no separators, the form the Element constructor parses back.
		element.addContent(new Element("Data", ns).setText(HexFormat.of().formatHex(data.toByteArray())));
		return element;
	}

	private static Element child(Element parent, String name) {
		// The child must be in the parent's namespace; a child in any other namespace counts as
		// missing.
		Element child = parent.getChild(name, parent.getNamespace());
		if (child == null)
			throw new MissingParameterException(name + " missing in " + parent.getName());
		return child;
	}

	public UnsignedInteger getVendorIdentifier() {
		return vendorIdentifier;
	}

	public void setVendorIdentifier(UnsignedInteger vendorIdentifier) {
		this.vendorIdentifier = vendorIdentifier;
	}

	public UnsignedInteger getParameterSubtype() {
		return parameterSubtype;
	}

	public void setParameterSubtype(UnsignedInteger parameterSubtype) {
		this.parameterSubtype = parameterSubtype;
	}

	public LLRPBitList getData() {
		return data;
	}

	public void setData(LLRPBitList data) {
		this.data = data;
	}
}
