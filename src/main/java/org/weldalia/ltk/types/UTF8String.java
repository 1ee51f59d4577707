package org.weldalia.ltk.types;

/**
 * An LLRP UTF-8 string.
 */
public class UTF8String {

	private final String value;

	/**
	 * @param value
	 *            the text
	 */
	public UTF8String(String value) {
		// The text is kept as given; nothing here checks or converts its encoding.
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
