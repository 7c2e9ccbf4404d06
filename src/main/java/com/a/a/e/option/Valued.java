/*
 * Sink that also exposes its held object; Outcomes.of returns it by building a ValuedImpl.
 */
package com.a.a.e.option;

public interface Valued extends Sink
{
    Object getValue();
}
