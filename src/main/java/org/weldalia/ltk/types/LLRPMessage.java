package org.weldalia.ltk.types;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.transform.JDOMSource;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.xml.sax.SAXException;

/**
 * The base of all LLRP messages. The binary form is a 10-byte header (3 reserved bits, the
 * 3-bit version, the 10-bit type, the 32-bit length of the whole message in bytes and the
 * 32-bit message ID) followed by the body that each message encodes itself.
 */
public abstract class LLRPMessage {

	private static final Logger LOGGER = Logger.getLogger(LLRPMessage.class);

	/**
	 * Header length in bits: 3 + 3 + 10 + 32 + 32 = 80, which is 10 bytes.
	 */
	private static final int HEADER_LENGTH = 80;

	/** Schemas compiled once, by their path on the class path. */
	private static final Map<String, Schema> SCHEMAS = new ConcurrentHashMap<String, Schema>();

	/** The 3-bit protocol version. */
	protected BitList version;

	/** The message ID. */
	protected UnsignedInteger messageID;

	/**
	 * Encodes the whole message.
	 * 
	 * @return the message as LLRP bytes
	 * @throws InvalidLLRPMessageException
	 *             if the message ID is not set
	 */
	public byte[] encodeBinary() throws InvalidLLRPMessageException {
		// Checked first, so nothing is encoded for a message without an ID.
		if (messageID == null)
			throw new InvalidLLRPMessageException("MessageID not set");
		// The body is encoded first because the length field, written before it, counts the body's
		// bytes.
		LLRPBitList body = encodeBinarySpecific();
		// Three reserved zero bits start the header.
		LLRPBitList result = new BitList(3);
		// version must hold exactly 3 bits; any other length shifts every field after it.
		result.append(version);
		// Only the low 10 bits of the type are written.
		result.putValue(result.length(), getTypeNum().toShort(), 10);
		// Whole message length in bytes, rounded up. A 5-byte body gives (80 + 40 + 7) / 8 = 15.
		result.putValue(result.length(), (HEADER_LENGTH + body.length() + 7) / 8, 32);
		result.append(messageID.encodeBinary());
		// toByteArray pads a body that does not end on a byte boundary with zero bits.
		result.append(body);
		return result.toByteArray();
	}

	/**
	 * Decodes a whole message: the header here, the body by decodeBinarySpecific.
	 * 
	 * @param bytes
	 *            the message as LLRP bytes
	 * @throws InvalidLLRPMessageException
	 *             if the bytes are fewer than the length field says, or the body does not decode
	 */
	public void decodeBinary(byte[] bytes) throws InvalidLLRPMessageException {
		try {
			// Fewer than 80 bits make a subList below throw IllegalArgumentException, which is
			// rethrown as InvalidLLRPMessageException.
			LLRPBitList bits = new LLRPBitList(bytes);
			version = new BitList(3);
			// The reserved bits 0-2 and the type at bits 6-15 are not read here.
			version.setValue((int) bits.subList(3, 3).toUnsignedLong());
			long length = bits.subList(16, 32).toUnsignedLong();
			// Bytes past the stated length are allowed and ignored; fewer bytes are rejected.
			if (length > bytes.length)
				throw new InvalidLLRPMessageException("length field says " + length + " bytes, but "
						+ bytes.length + " were given");
			messageID = new UnsignedInteger(bits.subList(48, 32));
			// A length field below 10 gives a negative bit count, which subList rejects.
			decodeBinarySpecific(bits.subList(HEADER_LENGTH, (int) length * 8 - HEADER_LENGTH));
		} catch (IllegalArgumentException e) {
			// Both unchecked exceptions leave this method as the one checked exception, with their
			// text.
			throw new InvalidLLRPMessageException(e.getMessage());
		} catch (MissingParameterException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		}
	}

	/**
	 * Validates a document against an XML schema.
	 * 
	 * @param doc
	 *            the document
	 * @param schemaPath
	 *            path of the schema on the class path
	 * @return true if the document holds to the schema; false, logging why, if not
	 */
	protected boolean isValidXMLMessage(Document doc, String schemaPath) {
		try {
			// Each path is compiled once and kept while the class is loaded. Two threads may
			// compile the same path at once; the later put is the one kept.
			Schema schema = SCHEMAS.get(schemaPath);
			if (schema == null) {
				// Resolved through the class loader, so the path is relative to the class path
				// root and has no leading slash.
				URL url = LLRPMessage.class.getClassLoader().getResource(schemaPath);
				if (url == null) {
					LOGGER.warn("schema " + schemaPath + " not found on the class path");
					return false;
				}
				schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url);
				SCHEMAS.put(schemaPath, schema);
			}
			// A new Validator on each call, since a Schema may be shared between threads but a
			// Validator may not.
			schema.newValidator().validate(new JDOMSource(doc));
			return true;
		} catch (SAXException e) {
			// An invalid document is reported by the return value and a log line, not by an
			// exception.
			LOGGER.warn(getName() + " does not hold to " + schemaPath + ": " + e.getMessage());
			return false;
		} catch (IOException e) {
			LOGGER.warn(schemaPath + " could not be read: " + e.getMessage());
			return false;
		}
	}

	/**
	 * @return the bits of the body, after the header
	 */
	public abstract LLRPBitList encodeBinarySpecific();

	/**
	 * @param binary
	 *            the bits of the body, after the header
	 */
	public abstract void decodeBinarySpecific(LLRPBitList binary);

	/**
	 * @return the message as an XML document
	 * @throws InvalidLLRPMessageException
	 *             if the message can not be encoded
	 */
	public abstract Document encodeXML() throws InvalidLLRPMessageException;

	/**
	 * @param doc
	 *            the message as an XML document
	 * @throws InvalidLLRPMessageException
	 *             if the document does not hold a valid message
	 */
	public abstract void decodeXML(Document doc) throws InvalidLLRPMessageException;

	/**
	 * @return the 10-bit message type
	 */
	public abstract SignedShort getTypeNum();

	/**
	 * @return the name of the message
	 */
	public abstract String getName();

	/**
	 * @return the name of the message that answers this one
	 */
	public abstract String getResponseType();

	/**
	 * @return the 3-bit protocol version
	 */
	public BitList getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            the 3-bit protocol version
	 */
	public void setVersion(BitList version) {
		this.version = version;
	}

	/**
	 * @return the message ID
	 */
	public UnsignedInteger getMessageID() {
		return messageID;
	}

	/**
	 * @param messageID
	 *            the message ID
	 */
	public void setMessageID(UnsignedInteger messageID) {
		this.messageID = messageID;
	}
}
