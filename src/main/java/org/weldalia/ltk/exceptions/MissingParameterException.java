package org.weldalia.ltk.exceptions;

/**
 * Thrown while decoding or encoding where a required parameter is missing or does not fit. The
 * messages turn it into an InvalidLLRPMessageException.
 */
public class MissingParameterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 *            which parameter is missing, and where
	 */
	public MissingParameterException(String message) {
		// Unchecked, so constructors such as Custom(Element) can throw it without declaring it;
		// LLRPMessage.decodeBinary catches it.
		super(message);
	}
}
