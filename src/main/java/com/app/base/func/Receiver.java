package com.app.base.func;

/**
 * Takes values one at a time.
 */
public interface Receiver
{
    void accept(Object obj);
}
