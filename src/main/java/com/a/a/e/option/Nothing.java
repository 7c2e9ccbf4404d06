/*
 * Outcome with no value; the private constructor leaves the shared NOTHING constant as the only
 * instance.
 */
package com.a.a.e.option;

public final class Nothing extends Outcome
{
    private Nothing()
    {
        super((byte) 0);
    }

    public static final Nothing NOTHING = new Nothing();
}
