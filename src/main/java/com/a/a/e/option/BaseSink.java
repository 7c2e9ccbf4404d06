package com.a.a.e.option;

import com.app.base.func.Binding;
import com.app.base.func.Receiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds an optional value and the receivers bound to it; bit 1 of mask leaves the value out (null).
 */
abstract class BaseSink implements Sink, Binding
{
    protected final Object value;
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    BaseSink(Object value, int mask)
    {
        this.value = (mask & 1) != 0 ? null : value;
    }

    @Override
    public boolean isPresent()
    {
        return value != null;
    }

    /**
     * A present value goes to the consumer at once; every later accepted value follows.
     */
    @Override
    public Binding bind(Receiver consumer)
    {
        receivers.add(consumer);
        if (isPresent())
        {
            consumer.accept(value);
        }
        return this;
    }

    @Override
    public void accept(Object obj)
    {
        for (Receiver receiver : receivers)
        {
            receiver.accept(obj);
        }
    }
}
