package com.a.a.e.option;

/**
 * Package-private base class; Nothing and Just extend it through the byte constructor.
 */
abstract class Outcome
{
    private Outcome()
    {
    }

    // Lets subclasses in other files reach the private constructor; the argument is ignored.
    public Outcome(byte ignored)
    {
        this();
    }
}
