/*
 * Outcome that holds one object, possibly null, fixed at construction and returned unchanged by
 * getValue.
 */
package com.a.a.e.option;

public final class Just extends Outcome
{
    private final Object value;

    public Just(Object value)
    {
        super((byte) 0);

        this.value = value;
    }

    public final Object getValue()
    {
        return value;
    }
}
