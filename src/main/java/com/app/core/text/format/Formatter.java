/*
 * Contract that builds a string from a format name, options and an untyped parameter object.
 */
package com.app.core.text.format;

import com.app.core.common.options.Options;

public interface Formatter {

	String format(String formatName, Options opt, Object paramsObject);

}
