/*
 * Runs both Impinj custom messages through every coding path and prints the results. Each message
 * is built, encoded to LLRP bytes and to an XML document, and then decoded back from each form, so
 * a mismatch shows up in the printed IDs and hex data. The cache message goes first, with one
 * ImpinjEncodeDataCache; the data message then carries one ImpinjEncodeData beside a plain Custom
 * parameter.
 */
package org.weldalia.ltk.example;

import java.util.HexFormat;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.weldalia.ltk.generated.custom.messages.IMPINJ_ADD_ENCODE_DATA;
import org.weldalia.ltk.generated.custom.messages.IMPINJ_ADD_ENCODE_DATA_CACHE;
import org.weldalia.ltk.generated.custom.parameters.ImpinjEncodeData;
import org.weldalia.ltk.generated.custom.parameters.ImpinjEncodeDataCache;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * The README's example: builds both Impinj messages, encodes each to LLRP bytes and to XML,
 * decodes them back and prints what came back.
 */
public class Example {

	/**
	 * One shared hex formatter with no separators, used both to turn text such as "0a0b" into two
	 * bytes and to print bytes.
	 */
	private static final HexFormat HEX = HexFormat.of();

	/**
	 * @param args
	 *            not used
	 * @throws Exception
	 *             if a message does not encode or decode
	 */
	public static void main(String[] args) throws Exception {
		XMLOutputter xml = new XMLOutputter(Format.getPrettyFormat());

		IMPINJ_ADD_ENCODE_DATA_CACHE cacheMessage = new IMPINJ_ADD_ENCODE_DATA_CACHE();
		cacheMessage.setMessageID(new UnsignedInteger(1));
		ImpinjEncodeDataCache cache = new ImpinjEncodeDataCache();
		// With two data bytes, this parameter's Custom.encodeBinary length field becomes (96 + 16
		// + 7) / 8 = 14 bytes.
		cache.setData(new LLRPBitList(HEX.parseHex("0a0b")));
		cacheMessage.setImpinjEncodeDataCache(cache);
		byte[] bytes = cacheMessage.encodeBinary();
		Document doc = cacheMessage.encodeXML();
		System.out.println(cacheMessage.getName() + " bytes: " + HEX.formatHex(bytes));
		System.out.println(xml.outputString(doc));
		// Both copies are decoded from the same message, so each should print message ID 1 and
		// cache data 0a0b, as set above.
		IMPINJ_ADD_ENCODE_DATA_CACHE cacheFromBytes = new IMPINJ_ADD_ENCODE_DATA_CACHE(bytes);
		IMPINJ_ADD_ENCODE_DATA_CACHE cacheFromXml = new IMPINJ_ADD_ENCODE_DATA_CACHE(doc);
		System.out.println("decoded from bytes: messageID " + cacheFromBytes.getMessageID().toString(10)
				+ ", version " + cacheFromBytes.getVersion().toInteger() + ", cache data "
				+ HEX.formatHex(cacheFromBytes.getImpinjEncodeDataCache().getData().toByteArray()));
		System.out.println("decoded from XML: messageID " + cacheFromXml.getMessageID().toString(10)
				+ ", cache data " + HEX.formatHex(cacheFromXml.getImpinjEncodeDataCache().getData().toByteArray()));
		System.out.println();

		IMPINJ_ADD_ENCODE_DATA dataMessage = new IMPINJ_ADD_ENCODE_DATA();
		dataMessage.setMessageID(new UnsignedInteger(2));
		dataMessage.setEncodeDataCacheID(new UnsignedInteger(7));
		ImpinjEncodeData data = new ImpinjEncodeData();
		data.setData(new LLRPBitList(HEX.parseHex("c0ffee")));
		dataMessage.addToImpinjEncodeDataList(data);
		Custom custom = new Custom();
		custom.setVendorIdentifier(new UnsignedInteger(IMPINJ_ADD_ENCODE_DATA.vendorIdentifier.toInteger()));
		// Subtype 1 is not ImpinjEncodeData's 156, so ImpinjEncodeData.isAt returns false for this
		// parameter; the last printed line shows it back as Custom subtype 1.
		custom.setParameterSubtype(new UnsignedInteger(1));
		custom.setData(new LLRPBitList(HEX.parseHex("01")));
		dataMessage.addToCustomList(custom);
		bytes = dataMessage.encodeBinary();
		doc = dataMessage.encodeXML();
		System.out.println(dataMessage.getName() + " (vendor " + IMPINJ_ADD_ENCODE_DATA.vendor + ") bytes: "
				+ HEX.formatHex(bytes));
		System.out.println(xml.outputString(doc));
		// The get(0) calls on both lists rely on each decoded message keeping the one
		// ImpinjEncodeData and the one Custom added above.
		for (IMPINJ_ADD_ENCODE_DATA decoded : new IMPINJ_ADD_ENCODE_DATA[] { new IMPINJ_ADD_ENCODE_DATA(bytes),
				new IMPINJ_ADD_ENCODE_DATA(doc) })
			System.out.println("decoded: messageID " + decoded.getMessageID().toString(10) + ", version "
					+ decoded.getVersion().toInteger() + ", EncodeDataCacheID "
					+ decoded.getEncodeDataCacheID().toString(10) + ", ImpinjEncodeData "
					+ HEX.formatHex(decoded.getImpinjEncodeDataList().get(0).getData().toByteArray())
					+ ", Custom subtype " + decoded.getCustomList().get(0).getParameterSubtype().toString(10));
	}
}
