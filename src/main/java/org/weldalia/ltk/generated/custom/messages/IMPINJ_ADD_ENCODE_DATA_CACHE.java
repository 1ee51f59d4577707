/*
 * Converts an Impinj vendor LLRP message between three forms: its fields, a binary bit list and a
 * JDOM XML document. It holds one required ImpinjEncodeDataCache parameter and a list of Custom
 * parameters. The binary form is the vendor identifier, then the subtype, then the cache
 * parameter, which may use either the TV or the TLV header, and then any Custom parameters. The
 * decoder insists on the cache parameter coming first and treats every bit after it as Custom. The
 * XML form mirrors this with a required ImpinjEncodeDataCache child and optional Custom children,
 * and the document is checked against the Impinj schema both on reading and on writing.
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
import org.weldalia.ltk.generated.custom.parameters.ImpinjEncodeDataCache;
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
* This class encodes and decodes the LLRP message IMPINJ_ADD_ENCODE_DATA_CACHE
*/

public class IMPINJ_ADD_ENCODE_DATA_CACHE extends LLRPMessage{

	
	/**
	* The Impinj vendor name
	*/
	public static final UTF8String vendor=new UTF8String("Impinj");
	/**
	* The Impinj Message subtype
	*/
	public static final UnsignedByte subtype=new UnsignedByte((byte) 150);
	/**
	* The Impinj vendor identifier
	*/
	public static final UnsignedInteger vendorIdentifier=new UnsignedInteger(25882);
	/** 
	* Class-wide logger
	*/
	private static final Logger LOGGER = 
			 Logger.getLogger(IMPINJ_ADD_ENCODE_DATA_CACHE.class);
	/**
	* The name of the response message
	*/
	public static final String RESPONSETYPE="IMPINJ_ADD_ENCODE_DATA_CACHE_RESPONSE";
	
	/**
	 * Set only by decodeBinarySpecific; messages that are built or read from XML keep null here.
	 */
	private SignedByte messageSubtype;
	//Parmeter declarations
	private ImpinjEncodeDataCache impinjEncodeDataCache ; //1 
	/**
	 * Starts empty, but setCustomList may store null, which the encoders treat as having no custom
	 * parameters.
	 */
	private List<Custom> customList = new LinkedList<Custom>();//0-N 
	public IMPINJ_ADD_ENCODE_DATA_CACHE(){
		super();
		// Uses the same default version that decodeXML applies when no Version attribute is given.
		setVersion(new BitList(0, 0, 1));
		
	}
	/**
	* Creates a new IMPINJ_ADD_ENCODE_DATA_CACHE, decoding the input bit list as a binary encoding
	*  @param list  LLRPBitList containing a IMPINJ_ADD_ENCODE_DATA_CACHE
	* @throws InvalidLLRPMessageException 
	*/
	public	IMPINJ_ADD_ENCODE_DATA_CACHE(LLRPBitList list) throws InvalidLLRPMessageException{
		super(); 		
		// Converts the bit list to bytes so both binary constructors share the byte-array decoding
		// path.
		decodeBinary(list.toByteArray());
	}
	/**
	* Creates a new IMPINJ_ADD_ENCODE_DATA_CACHE, decoding the input byte Array as a binary encoding
	*  @param byteArray  byte array of length > 0 containing a IMPINJ_ADD_ENCODE_DATA_CACHE
	* @throws InvalidLLRPMessageException 
	*/
	public	IMPINJ_ADD_ENCODE_DATA_CACHE(byte[] byteArray) throws InvalidLLRPMessageException{
		super(); 		
		decodeBinary(byteArray);
	}
	/**
	* Creates a new IMPINJ_ADD_ENCODE_DATA_CACHE, decoding the input Document  as a xml encoding
	*  @param doc  xml document of root element IMPINJ_ADD_ENCODE_DATA_CACHE
	* @throws InvalidLLRPMessageException 
	*/
	public	IMPINJ_ADD_ENCODE_DATA_CACHE(Document doc) throws InvalidLLRPMessageException{
		super(); 		
		decodeXML(doc);
	}
	/** 
	* Encodes the binary specific portion of this class
	*/
	public LLRPBitList encodeBinarySpecific() {
		// The order written here is the order decodeBinarySpecific reads in; impinjEncodeDataCache
		// must be set beforehand.
		LLRPBitList resultBits = new LLRPBitList();
		resultBits.append(vendorIdentifier.encodeBinary());
		resultBits.append(subtype.encodeBinary());
		resultBits.append(impinjEncodeDataCache.encodeBinary());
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
		// position counts bits within the message-specific part.
		int position = 0; 		int tempLength = 0;
		position+=UnsignedInteger.length();//move over for vendor id
		messageSubtype =new SignedByte(binary.subList(position, SignedByte.length()));
		position+=SignedByte.length();
		SignedShort type;
		// a set first bit marks a TV parameter with a 7 bit type, otherwise a TLV with a 10 bit type
		if (binary.get(position))
		type = new SignedShort(binary.subList(position+1,7)); 
		else
		 type=
				new SignedShort(binary.subList(position+6 , 10));
		 // The TLV length field is read even for a TV header, then replaced below, because a TV
		 // parameter has no length field and a fixed size instead.
		 UnsignedShort tempByteLength=
				new UnsignedShort(binary.subList(position+10+6,UnsignedShort.length() ));
				// A byte length of 20 becomes 160 bits.
				tempLength = tempByteLength.toShort()*8;
		if (binary.get(position))
			tempLength =ImpinjEncodeDataCache.length();
		// The first parameter after the subtype must be the cache parameter; any other type aborts
		// decoding with MissingParameterException.
		if (type.equals(ImpinjEncodeDataCache.TYPENUM))
		{
			// This guards against a zero or overrunning length before the cache parameter is
			// sliced out.
			checkParameterLength(binary, position, tempLength);
			this.impinjEncodeDataCache =  new ImpinjEncodeDataCache(binary.subList(position,tempLength));
			position+=tempLength;
		}
		else
			throw new MissingParameterException("parameter expected: ImpinjEncodeDataCache but recieved "+type);
		{
			customList = new LinkedList<Custom>();
			// Each remaining parameter is taken as Custom and sized only from its TLV length
			// field, with no type check.
			while (position < binary.length())
			{
			tempByteLength=
					new UnsignedShort(binary.subList(position+10+6,UnsignedShort.length() ));
					tempLength = tempByteLength.toShort()*8;
					{
						
						// A zero length would leave position stuck, so it is rejected here to end
						// the loop.
						checkParameterLength(binary, position, tempLength);
						customList.add(new Custom(binary.subList(position,tempLength)));
						position+=tempLength;
					}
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
			
			String versionAttribute = root.getAttributeValue("Version");
			if (versionAttribute != null){
			    version = new BitList(3);
			    // A non-numeric Version throws NumberFormatException, which is caught as
			    // IllegalArgumentException and rewrapped.
			    version.setValue(Integer.valueOf(versionAttribute));
			} else {
			    this.version = new BitList(0, 0, 1);
			}
			messageID = 
			new UnsignedInteger(root.getAttributeValue("MessageID"));
			Element temp = null; 
			
			// The required child is looked up only in the root element's namespace.
			temp =  root.getChild("ImpinjEncodeDataCache", root.getNamespace());
			if (temp == null)
				throw new MissingParameterException("parameter expected: ImpinjEncodeDataCache but received ImpinjEncodeDataCache");
			else
			{
				impinjEncodeDataCache = new ImpinjEncodeDataCache(temp); 
			}
			
			// A new list is built each time, so decoding replaces any earlier custom parameters,
			// and no Custom children gives an empty list.
			customList = new LinkedList<Custom>();
			
			tempList = root.getChildren("Custom",root.getNamespace());
			for (Element e : tempList){
				customList.add(
						new Custom(e));
			}
		}
		catch (IllegalArgumentException e){
			// Both failure kinds reach callers as InvalidLLRPMessageException.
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
			Namespace ns = Namespace.getNamespace("Impinj", "http://developer.impinj.com/ltk/schema/encoding/xml/1.14");
			Element root = new Element("IMPINJ_ADD_ENCODE_DATA_CACHE", ns );
			// Declaring the llrp namespace on the root lets child parameters from the core schema
			// use it.
			root.addNamespaceDeclaration(Namespace.getNamespace("llrp", "http://www.weldalia.org/ltk/schema/core/encoding/xml/1.0"));root.addNamespaceDeclaration(Namespace.getNamespace("Impinj", "http://developer.impinj.com/ltk/schema/encoding/xml/1.14")); 
			// Version and MessageID are both required; a missing one raises
			// MissingParameterException, which is rewrapped below.
			if (version == null)
				throw new MissingParameterException("Version not set"); 
			root.setAttribute("Version", version.toInteger().toString()); 
			if (messageID == null){
				throw new MissingParameterException("MessageID not set"); 
			}else{
				root.setAttribute("MessageID", messageID.toString(10)); 
			}
			if (impinjEncodeDataCache == null){
				LOGGER.info("impinjEncodeDataCache not set");
				throw new MissingParameterException("impinjEncodeDataCache not set");
			}else{
				// The element name comes from getSimpleName, which gives the same unqualified name
				// as the package-stripping used for the Custom entries.
				root.addContent(impinjEncodeDataCache.encodeXML(impinjEncodeDataCache.getClass().getSimpleName() , ns));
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
			// Null is returned instead of an exception when the built document fails the schema,
			// so callers must test for it.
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
	 * A length is accepted only if it is positive and ends within the list: at position 48, a
	 * length of 64 in a 96-bit list reaches 112 and throws.
	 */
	private static void checkParameterLength(LLRPBitList binary, int position, int length) {
		if (length <= 0 || position + length > binary.length())
			throw new MissingParameterException("invalid parameter length " + length + " at position " + position);
	}

	/**
	 * The setters keep the caller's object itself, not a copy.
	 */
	public void setImpinjEncodeDataCache(ImpinjEncodeDataCache impinjEncodeDataCache){
		this.impinjEncodeDataCache = impinjEncodeDataCache;
	}
	public void setCustomList(List<Custom> customList){
		this.customList = customList;
	}
	public ImpinjEncodeDataCache getImpinjEncodeDataCache(){
		return impinjEncodeDataCache;
	}
	public List<Custom> getCustomList(){
		return customList;
	}
	
	/**
	 * Recreates the list if a setter left it null before adding.
	 */
	public void addToCustomList(Custom custom){
		if (this.customList == null)
			this.customList = new LinkedList<Custom> ();
		this.customList.add(custom);
	}
	public String getResponseType(){
		return RESPONSETYPE;
	}
	public String getName(){
		return "IMPINJ_ADD_ENCODE_DATA_CACHE";
	}
	public SignedShort getTypeNum(){
		// The same type number as IMPINJ_ADD_ENCODE_DATA; only the subtype written in
		// encodeBinarySpecific differs.
		return new  SignedShort(1023);
	}
	/**
	 * @return the messageSubtype
	 */
	public SignedByte getMessageSubtype() {
		// Returns null unless binary decoding filled it.
		return messageSubtype;
	}

	
}
