package com.app.base.func;

/**
 * The link a bind call makes between a source and a Receiver.
 */
public interface Binding
{
}
