/*
 * Declares a one-method contract for exposing contents as an untyped Map.
 */
package org.aldelio;

import java.util.Map;

public interface MapSource
{
	Map asMap();
}
