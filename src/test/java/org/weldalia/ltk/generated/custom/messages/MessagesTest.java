/*
 * Round-trips the two Impinj custom messages through LLRP bytes and XML, and checks what must be
 * rejected. Two builders make fixed messages, and two assert helpers check every field of a
 * decoded copy, so each test only picks the encoding. The byte tests corrupt header bytes of the
 * first parameters, located from FIRST_PARAMETER. The XML tests strip elements or an attribute.
 */
package org.weldalia.ltk.generated.custom.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.junit.Test;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.generated.custom.parameters.ImpinjEncodeData;
import org.weldalia.ltk.generated.custom.parameters.ImpinjEncodeDataCache;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

public class MessagesTest {

	/** Bytes before a message's first parameter: header, vendor identifier, subtype. */
	private static final int FIRST_PARAMETER = 15;

	private static Custom custom(int vendor, int subtype, int... data) {
		Custom parameter = withData(new Custom(), data);
		parameter.setVendorIdentifier(new UnsignedInteger(vendor));
		parameter.setParameterSubtype(new UnsignedInteger(subtype));
		return parameter;
	}

	/**
	 * Narrows each int to a byte so that values above 127 fit: 0xFF becomes (byte) -1, which
	 * toByteArray gives back as the same byte.
	 */
	private static <T extends Custom> T withData(T parameter, int... data) {
		byte[] bytes = new byte[data.length];
		for (int i = 0; i < data.length; i++)
			bytes[i] = (byte) data[i];
		parameter.setData(new LLRPBitList(bytes));
		return parameter;
	}

	private static IMPINJ_ADD_ENCODE_DATA_CACHE cacheMessage() {
		IMPINJ_ADD_ENCODE_DATA_CACHE message = new IMPINJ_ADD_ENCODE_DATA_CACHE();
		message.setMessageID(new UnsignedInteger(41));
		message.setImpinjEncodeDataCache(withData(new ImpinjEncodeDataCache(), 4, 5));
		message.addToCustomList(custom(1234, 7, 0xAB));
		return message;
	}

	private static IMPINJ_ADD_ENCODE_DATA dataMessage() {
		IMPINJ_ADD_ENCODE_DATA message = new IMPINJ_ADD_ENCODE_DATA();
		message.setMessageID(new UnsignedInteger(42));
		message.setEncodeDataCacheID(new UnsignedInteger(9));
		message.addToImpinjEncodeDataList(withData(new ImpinjEncodeData(), 1, 2, 3));
		message.addToImpinjEncodeDataList(withData(new ImpinjEncodeData(), 0xFF));
		// This uses Impinj's vendor identifier but subtype 7 rather than 156, so assertDataMessage
		// expects it in the Custom list and not among the two ImpinjEncodeData entries.
		message.addToCustomList(custom(25882, 7));
		return message;
	}

	private static void assertCacheMessage(IMPINJ_ADD_ENCODE_DATA_CACHE message) {
		assertEquals("41", message.getMessageID().toString(10));
		// None of the builders sets a version, yet each decoded copy is expected to carry version
		// 1.
		assertEquals(1, message.getVersion().toInteger().intValue());
		assertArrayEquals(new byte[] { 4, 5 }, message.getImpinjEncodeDataCache().getData().toByteArray());
		assertEquals(150, message.getImpinjEncodeDataCache().getParameterSubtype().toInteger().intValue());
		assertEquals(1, message.getCustomList().size());
		assertEquals(1234, message.getCustomList().get(0).getVendorIdentifier().toInteger().intValue());
		assertArrayEquals(new byte[] { (byte) 0xAB }, message.getCustomList().get(0).getData().toByteArray());
	}

	private static void assertDataMessage(IMPINJ_ADD_ENCODE_DATA message) {
		assertEquals("42", message.getMessageID().toString(10));
		assertEquals(1, message.getVersion().toInteger().intValue());
		assertEquals(9, message.getEncodeDataCacheID().toInteger().intValue());
		List<ImpinjEncodeData> data = message.getImpinjEncodeDataList();
		assertEquals(2, data.size());
		assertArrayEquals(new byte[] { 1, 2, 3 }, data.get(0).getData().toByteArray());
		assertArrayEquals(new byte[] { (byte) 0xFF }, data.get(1).getData().toByteArray());
		assertEquals(1, message.getCustomList().size());
		assertEquals(7, message.getCustomList().get(0).getParameterSubtype().toInteger().intValue());
	}

	private static Document reparse(Document doc) throws Exception {
		return new SAXBuilder().build(new StringReader(new XMLOutputter().outputString(doc)));
	}

	@Test
	public void cacheMessageEncodesToBytesAndBack() throws Exception {
		byte[] bytes = cacheMessage().encodeBinary();
		// Byte 5 is the low byte of the 32-bit length at bytes 2 to 5. Comparing it with the array
		// length holds only while the message stays under 128 bytes, because Java bytes are
		// signed.
		assertEquals(bytes.length, bytes[5]);
		assertCacheMessage(new IMPINJ_ADD_ENCODE_DATA_CACHE(bytes));
		IMPINJ_ADD_ENCODE_DATA_CACHE noCustom = cacheMessage();
		noCustom.setCustomList(null);
		// A null Custom list must encode as no Custom parameters and decode as an empty list, not
		// as null.
		assertEquals(0, new IMPINJ_ADD_ENCODE_DATA_CACHE(noCustom.encodeBinary()).getCustomList().size());
	}

	@Test
	public void dataMessageEncodesToBytesAndBack() throws Exception {
		byte[] bytes = dataMessage().encodeBinary();
		IMPINJ_ADD_ENCODE_DATA decoded = new IMPINJ_ADD_ENCODE_DATA(bytes);
		assertDataMessage(decoded);
		// Re-encoding the decoded copy must give the same bytes, so decoding loses nothing that
		// the encoder writes.
		assertArrayEquals(bytes, decoded.encodeBinary());
		IMPINJ_ADD_ENCODE_DATA noLists = dataMessage();
		noLists.setImpinjEncodeDataList(null);
		noLists.setCustomList(null);
		decoded = new IMPINJ_ADD_ENCODE_DATA(noLists.encodeBinary());
		assertEquals(0, decoded.getImpinjEncodeDataList().size() + decoded.getCustomList().size());
	}

	@Test
	public void malformedBytesAreRejected() throws Exception {
		byte[] cache = cacheMessage().encodeBinary();
		byte[] otherType = cache.clone();
		// Byte 16 is the low byte of the first parameter's type field. Custom's type 1023 encodes
		// as 03 FF, so writing FE turns it into type 1022.
		otherType[FIRST_PARAMETER + 1] = (byte) 0xFE;
		assertThrows(InvalidLLRPMessageException.class, () -> new IMPINJ_ADD_ENCODE_DATA_CACHE(otherType));
		byte[] tvParameter = cache.clone();
		// 0x81 sets the leading header bit, which in LLRP marks a TV parameter instead of a TLV
		// one.
		tvParameter[FIRST_PARAMETER] = (byte) 0x81;
		assertThrows(InvalidLLRPMessageException.class, () -> new IMPINJ_ADD_ENCODE_DATA_CACHE(tvParameter));
		assertThrows(InvalidLLRPMessageException.class,
				() -> new IMPINJ_ADD_ENCODE_DATA_CACHE(Arrays.copyOf(cache, cache.length - 1)));

		byte[] data = dataMessage().encodeBinary();
		// 15 + 4 + 2 = 21: this skips the 4-byte EncodeDataCacheID and the 2-byte type field of
		// the first ImpinjEncodeData, leaving its 16-bit length at bytes 21 and 22.
		int lengthField = FIRST_PARAMETER + 4 + 2;
		byte[] zeroLength = data.clone();
		// That parameter is (96 + 24) / 8 = 15 bytes long. Clearing the low byte leaves a length
		// of 0, which is below even its 12-byte fixed part.
		zeroLength[lengthField + 1] = 0;
		assertThrows(InvalidLLRPMessageException.class, () -> new IMPINJ_ADD_ENCODE_DATA(zeroLength));
		byte[] pastTheEnd = data.clone();
		// Setting the high byte makes the length 256 + 15 = 271 bytes, far past the end of the
		// message.
		pastTheEnd[lengthField] = 1;
		assertThrows(InvalidLLRPMessageException.class, () -> new IMPINJ_ADD_ENCODE_DATA(pastTheEnd));
	}

	@Test
	public void cacheMessageEncodesToXmlAndBack() throws Exception {
		Document doc = cacheMessage().encodeXML();
		assertNotNull(doc);
		assertCacheMessage(new IMPINJ_ADD_ENCODE_DATA_CACHE(doc));
		// Decoding again after writing the document out as text and parsing it back checks that
		// the XML holds up as text, and not only as the tree the encoder built.
		assertCacheMessage(new IMPINJ_ADD_ENCODE_DATA_CACHE(reparse(doc)));
	}

	@Test
	public void dataMessageEncodesToXmlAndBack() throws Exception {
		Document doc = dataMessage().encodeXML();
		assertNotNull(doc);
		assertDataMessage(new IMPINJ_ADD_ENCODE_DATA(reparse(doc)));
	}

	@Test
	public void incompleteMessagesAndDocumentsAreRejected() throws Exception {
		Document cache = cacheMessage().encodeXML();
		Element cacheRoot = cache.getRootElement();
		cacheRoot.removeChild("ImpinjEncodeDataCache", cacheRoot.getNamespace());
		assertThrows(InvalidLLRPMessageException.class, () -> new IMPINJ_ADD_ENCODE_DATA_CACHE(cache));

		Document data = dataMessage().encodeXML();
		Element dataRoot = data.getRootElement();
		// A missing Version attribute is not an error: the decoded message is expected to default
		// to version 1.
		dataRoot.removeAttribute("Version");
		assertEquals(1, new IMPINJ_ADD_ENCODE_DATA(data).getVersion().toInteger().intValue());
		// The document still lacks Version at this point; removing EncodeDataCacheID as well must
		// make decoding fail.
		dataRoot.removeChild("EncodeDataCacheID", dataRoot.getNamespace());
		assertThrows(InvalidLLRPMessageException.class, () -> new IMPINJ_ADD_ENCODE_DATA(data));

		IMPINJ_ADD_ENCODE_DATA withoutID = dataMessage();
		withoutID.setMessageID(null);
		// With no message ID, both encodings must fail; for bytes, this is the null check in
		// LLRPMessage.encodeBinary.
		assertThrows(InvalidLLRPMessageException.class, () -> withoutID.encodeXML());
		assertThrows(InvalidLLRPMessageException.class, () -> withoutID.encodeBinary());
	}
}
