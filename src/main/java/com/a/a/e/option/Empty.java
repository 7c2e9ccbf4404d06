/*
 * Marker subtype of Sink for a sink with no value; it adds no members.
 */
package com.a.a.e.option;

public interface Empty extends Sink
{
}
