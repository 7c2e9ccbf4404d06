/*
 * Factory for sinks: of wraps any object in a Valued, and empty builds a fresh Empty on each call.
 */
package com.a.a.e.option;

public class Outcomes
{


    public static Valued of(Object obj)
    {
        return new ValuedImpl(obj);
    }

    public static Empty empty()
    {
        return new EmptyImpl();
    }

}
