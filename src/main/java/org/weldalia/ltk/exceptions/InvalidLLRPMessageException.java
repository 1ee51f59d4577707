package org.weldalia.ltk.exceptions;

/**
 * Thrown where a message can not be encoded or decoded: a binary or XML form that does not
 * hold a valid LLRP message, or a message whose required fields are not set.
 */
public class InvalidLLRPMessageException extends Exception {

	/**
	 * Kept at 1; the class adds no fields to its serialized form.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 *            what is wrong with the message
	 */
	public InvalidLLRPMessageException(String message) {
		// LLRPMessage.decodeBinary passes on here the text of the IllegalArgumentException or
		// MissingParameterException it catches.
		super(message);
	}
}
