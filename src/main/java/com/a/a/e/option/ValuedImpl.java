package com.a.a.e.option;

/**
 * Package-private, so outside code gets one through Outcomes.of, typed as Valued.
 */
final class ValuedImpl extends BaseSink implements Valued
{
    public ValuedImpl(Object value)
    {
        super(value, 0);
    }

    @Override
    public Object getValue()
    {
        return value;
    }
}
