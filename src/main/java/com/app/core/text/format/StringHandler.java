/*
 * Callback contract that takes one string per call and returns no result.
 */
package com.app.core.text.format;

public interface StringHandler {

	void handle(String str);

}
