package com.app.core.text.format;

/**
 * Final, with a private no-arg constructor, so other classes can only instantiate it through the
 * byte constructor.
 */
public final class ByteHelper {

	private ByteHelper() {

	}

	// The byte argument is ignored; it only gives this constructor a distinct signature.
	public ByteHelper(byte marker) {
		this();
	}

}
