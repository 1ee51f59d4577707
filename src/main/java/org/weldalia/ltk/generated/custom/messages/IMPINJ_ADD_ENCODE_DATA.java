/*
 * Converts an Impinj vendor LLRP message between three forms: its fields, a binary bit list and a
 * JDOM XML document. The fields are a required encodeDataCacheID, a list of ImpinjEncodeData
 * parameters and a list of Custom parameters. encodeBinarySpecific writes the vendor identifier,
 * the subtype, the cache ID and then both lists, and decodeBinarySpecific reads them back in that
 * same order. encodeXML and decodeXML build or read the root element, its Version and MessageID
 * attributes and one child element per field. The decoding constructors hand their input straight
 * to decodeBinary or decodeXML, while the no-arg constructor expects fields to be filled through
 * the setters and adders.
 */
package org.weldalia.ltk.generated.custom.messages;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.custom.parameters.ImpinjEncodeData;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPMessage;
import org.weldalia.ltk.types.SignedByte;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UTF8String;
import org.weldalia.ltk.types.UnsignedByte;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

/** 
* This class encodes and decodes the LLRP message IMPINJ_ADD_ENCODE_DATA
*/

public class IMPINJ_ADD_ENCODE_DATA extends LLRPMessage{

	
	/**
	* The Impinj vendor name
	*/
	public static final UTF8String vendor=new UTF8String("Impinj");
	/**
	* The Impinj Message subtype
	*/
	public static final UnsignedByte subtype=new UnsignedByte((byte) 156);
	/**
	* The Impinj vendor identifier
	*/
	public static final UnsignedInteger vendorIdentifier=new UnsignedInteger(25882);
	/** 
	* Class-wide logger
	*/
	private static final Logger LOGGER = 
			 Logger.getLogger(IMPINJ_ADD_ENCODE_DATA.class);
	/**
	* The name of the response message
	*/
	public static final String RESPONSETYPE="IMPINJ_ADD_ENCODE_DATA_RESPONSE";
	
	/**
	 * Filled only by decodeBinarySpecific, so it stays null for messages built with setters or
	 * read from XML; encoding always writes the static subtype instead.
	 */
	private SignedByte messageSubtype;
	//Parmeter declarations
	protected UnsignedInteger encodeDataCacheID ; //1 
	/**
	 * Both lists start empty rather than null, but the setters may store null, which the encoders
	 * tolerate by skipping or logging.
	 */
	private List<ImpinjEncodeData> impinjEncodeDataList = new LinkedList<ImpinjEncodeData>();//0-N 
	private List<Custom> customList = new LinkedList<Custom>();//0-N 
	/**
	 * Uses the same default version that decodeXML falls back to when the Version attribute is
	 * absent.
	 */
	public IMPINJ_ADD_ENCODE_DATA(){
		super();
		setVersion(new BitList(0, 0, 1));
		
	}
	/**
	* Creates a new IMPINJ_ADD_ENCODE_DATA, decoding the input bit list as a binary encoding
	*  @param list  LLRPBitList containing a IMPINJ_ADD_ENCODE_DATA
	* @throws InvalidLLRPMessageException 
	*/
	public	IMPINJ_ADD_ENCODE_DATA(LLRPBitList list) throws InvalidLLRPMessageException{
		super(); 		
		// Converts the bit list to bytes so both binary constructors share the byte-array decoding
		// path.
		decodeBinary(list.toByteArray());
	}
	/**
	* Creates a new IMPINJ_ADD_ENCODE_DATA, decoding the input byte Array as a binary encoding
	*  @param byteArray  byte array of length > 0 containing a IMPINJ_ADD_ENCODE_DATA
	* @throws InvalidLLRPMessageException 
	*/
	public	IMPINJ_ADD_ENCODE_DATA(byte[] byteArray) throws InvalidLLRPMessageException{
		super(); 		
		decodeBinary(byteArray);
	}
	/**
	* Creates a new IMPINJ_ADD_ENCODE_DATA, decoding the input Document  as a xml encoding
	*  @param doc  xml document of root element IMPINJ_ADD_ENCODE_DATA
	* @throws InvalidLLRPMessageException 
	*/
	public	IMPINJ_ADD_ENCODE_DATA(Document doc) throws InvalidLLRPMessageException{
		super(); 		
		decodeXML(doc);
	}
	/** 
	* Encodes the binary specific portion of this class
	*/
	public LLRPBitList encodeBinarySpecific() {
		// The order appended here must match the order decodeBinarySpecific reads in.
		// encodeDataCacheID must be set before calling.
		LLRPBitList resultBits = new LLRPBitList();
		resultBits.append(vendorIdentifier.encodeBinary());
		resultBits.append(subtype.encodeBinary());
		resultBits.append(encodeDataCacheID.encodeBinary());
		// A null list writes nothing, just like an empty one.
		if (impinjEncodeDataList != null)
		for (ImpinjEncodeData field : impinjEncodeDataList )
		{
			resultBits.append(field.encodeBinary());
		}
		if (customList != null)
		for (Custom field : customList )
		{
			resultBits.append(field.encodeBinary());
		}

		return resultBits;
	}
	/** 
	* Decodes the binary specific portion of this class
	*/
	public void decodeBinarySpecific(LLRPBitList binary) {
		// position counts bits from the start of the message-specific part, not bytes.
		int position = 0; 		int tempLength = 0;
		// The vendor identifier is skipped without being compared to the static value.
		position+=UnsignedInteger.length();//move over for vendor id
		messageSubtype =new SignedByte(binary.subList(position, SignedByte.length()));
		position+=SignedByte.length();
		encodeDataCacheID = new UnsignedInteger(binary.subList(position, UnsignedInteger.length())); 
		position +=UnsignedInteger.length();
		impinjEncodeDataList = new LinkedList<ImpinjEncodeData>();
		// The loop stops at the first parameter that isAt rejects, and from then on every
		// remaining parameter is decoded as Custom, even if a later one is an ImpinjEncodeData.
		while (position < binary.length() && ImpinjEncodeData.isAt(binary, position))
		{ // TLV header: 6 reserved bits, 10 bit type, then 16 bit byte length
		UnsignedShort tempByteLength=
				new UnsignedShort(binary.subList(position+10+6,UnsignedShort.length() ));
				// The header holds the length in bytes, so a length field of 12 gives tempLength
				// 96 bits.
				tempLength = tempByteLength.toShort()*8;
				{
					
					// A zero length would leave position unchanged and loop forever, so
					// checkParameterLength rejects it before anything is consumed.
					checkParameterLength(binary, position, tempLength);
					impinjEncodeDataList.add(new ImpinjEncodeData(binary.subList(position,tempLength)));
					position+=tempLength;
				}
		}
		customList = new LinkedList<Custom>();
		// No type check here: whatever bits remain are split into Custom parameters by their
		// length fields alone.
		while (position < binary.length())
		{
		UnsignedShort tempByteLength=
				new UnsignedShort(binary.subList(position+10+6,UnsignedShort.length() ));
				tempLength = tempByteLength.toShort()*8;
				{
					
					checkParameterLength(binary, position, tempLength);
					customList.add(new Custom(binary.subList(position,tempLength)));
					position+=tempLength;
				}
		}
	}
	/** 
	* Decodes the xml specific portion of this class
	*/
	public void decodeXML(Document doc) throws InvalidLLRPMessageException {
		try{
			isValidXMLMessage(doc, "org/weldalia/ltk/Impinj.xsd");
			Element root = doc.getRootElement();
			List<Element> tempList = null;
			
			// A non-numeric Version makes Integer.valueOf throw NumberFormatException, an
			// IllegalArgumentException, which the catch below rewraps.
			String versionAttribute = root.getAttributeValue("Version");
			if (versionAttribute != null){
			    version = new BitList(3);
			    version.setValue(Integer.valueOf(versionAttribute));
			} else {
			    this.version = new BitList(0, 0, 1);
			}
			messageID = 
			new UnsignedInteger(root.getAttributeValue("MessageID"));
			Element temp = null; 
			
			// The cache ID child must be in the root's own namespace; if it is absent, the
			// MissingParameterException becomes an InvalidLLRPMessageException.
			temp =  root.getChild("EncodeDataCacheID", root.getNamespace());
			if (temp == null){
				LOGGER.warn("Element encodeDataCacheID not provided in xml as child of " + root.getName()); 
				throw new MissingParameterException("Element encodeDataCacheID not provided"); 
			}else{
				encodeDataCacheID = new UnsignedInteger(temp);
			}
			
			
			// Fresh lists are built on every decode, so earlier contents are replaced, and having
			// no matching children yields an empty list rather than null.
			impinjEncodeDataList = new LinkedList<ImpinjEncodeData>();
			
			tempList = root.getChildren("ImpinjEncodeData",root.getNamespace());
			for (Element e : tempList){
				impinjEncodeDataList.add(
						new ImpinjEncodeData(e));
			}
			
			customList = new LinkedList<Custom>();
			
			tempList = root.getChildren("Custom",root.getNamespace());
			for (Element e : tempList){
				customList.add(
						new Custom(e));
			}
		}
		catch (IllegalArgumentException e){
			// Callers only ever see InvalidLLRPMessageException, whether the cause was a bad value
			// or a missing element.
			throw new  InvalidLLRPMessageException(e.getMessage()); 
		}catch (MissingParameterException e){
			throw new  InvalidLLRPMessageException(e.getMessage()); 
		}
	}

	/** 
	* Encodes the xml specific portion of this class
	*/
	public Document encodeXML() throws InvalidLLRPMessageException {
		
		try{
			// The root sits in the Impinj namespace, and the llrp namespace is declared as well
			// for the child parameters.
			Namespace ns = Namespace.getNamespace("Impinj", "http://developer.impinj.com/ltk/schema/encoding/xml/1.14");
			Element root = new Element("IMPINJ_ADD_ENCODE_DATA", ns );
			root.addNamespaceDeclaration(Namespace.getNamespace("llrp", "http://www.weldalia.org/ltk/schema/core/encoding/xml/1.0"));root.addNamespaceDeclaration(Namespace.getNamespace("Impinj", "http://developer.impinj.com/ltk/schema/encoding/xml/1.14")); 
			if (version == null)
				throw new MissingParameterException("Version not set"); 
			root.setAttribute("Version", version.toInteger().toString()); 
			if (messageID == null){
				throw new MissingParameterException("MessageID not set"); 
			}else{
				root.setAttribute("MessageID", messageID.toString(10)); 
			}
			if (encodeDataCacheID == null){
				LOGGER.warn(" encodeDataCacheID not set");
				throw new MissingParameterException(" encodeDataCacheID not set");
			}else{
				root.addContent(encodeDataCacheID.encodeXML("EncodeDataCacheID",ns));
			}
			if (impinjEncodeDataList==null){
				LOGGER.info("impinjEncodeDataList not set");
			}else{
				for (ImpinjEncodeData field : impinjEncodeDataList)
					root.addContent(
						field.encodeXML(field.getClass().getName().replaceAll(
							field.getClass().getPackage().getName()+".",""),ns));
			}
			if (customList==null){
				LOGGER.info("customList not set");
			}else{
				for (Custom field : customList)
					root.addContent(
						field.encodeXML(field.getClass().getName().replaceAll(
							field.getClass().getPackage().getName()+".",""),ns));
			}
			Document doc = new Document(root);
			// A document that fails schema validation yields null rather than an exception, so
			// callers must check the result.
			if (!isValidXMLMessage(doc, "org/weldalia/ltk/Impinj.xsd"))
				return null;
			else
				return doc;
		}
		catch(IllegalArgumentException e){
			throw new  InvalidLLRPMessageException(e.getMessage()); 
		}catch (MissingParameterException e){
			throw new  InvalidLLRPMessageException(e.getMessage()); 
		}
	}

	/**
	 * Rejects any non-positive length and any length that runs past the end: at position 64, a
	 * length of 96 in a 128-bit list reaches 160 and throws.
	 */
	private static void checkParameterLength(LLRPBitList binary, int position, int length) {
		if (length <= 0 || position + length > binary.length())
			throw new MissingParameterException("invalid parameter length " + length + " at position " + position);
	}

	/**
	 * The setters store the caller's objects themselves, so the caller's later changes to a list
	 * show through.
	 */
	public void setEncodeDataCacheID(UnsignedInteger encodeDataCacheID){
		this.encodeDataCacheID = encodeDataCacheID;
	}
	public void setImpinjEncodeDataList(List<ImpinjEncodeData> impinjEncodeDataList){
		this.impinjEncodeDataList = impinjEncodeDataList;
	}
	public void setCustomList(List<Custom> customList){
		this.customList = customList;
	}
	public UnsignedInteger getEncodeDataCacheID(){
		return encodeDataCacheID;
	}
	public List<ImpinjEncodeData> getImpinjEncodeDataList(){
		return impinjEncodeDataList;
	}
	public List<Custom> getCustomList(){
		return customList;
	}
	
	/**
	 * Recreates the list if a setter left it null, so adding always works.
	 */
	public void addToImpinjEncodeDataList(ImpinjEncodeData impinjEncodeData){
		if (this.impinjEncodeDataList == null)
			this.impinjEncodeDataList = new LinkedList<ImpinjEncodeData> ();
		this.impinjEncodeDataList.add(impinjEncodeData);
	}
	public void addToCustomList(Custom custom){
		if (this.customList == null)
			this.customList = new LinkedList<Custom> ();
		this.customList.add(custom);
	}
	public String getResponseType(){
		return RESPONSETYPE;
	}
	public String getName(){
		return "IMPINJ_ADD_ENCODE_DATA";
	}
	/**
	 * Both messages in this package return 1023, and the subtype written after the vendor
	 * identifier is what differs between them.
	 */
	public SignedShort getTypeNum(){
		return new  SignedShort(1023);
	}
	/**
	 * @return the messageSubtype
	 */
	public SignedByte getMessageSubtype() {
		return messageSubtype;
	}

	
}
