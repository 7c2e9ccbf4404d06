/*
 * Receiver that can report whether it holds a value and can bind another Receiver, returning a
 * Binding.
 */
package com.a.a.e.option;

import com.app.base.func.Binding;
import com.app.base.func.Receiver;

public interface Sink extends Receiver
{
    boolean isPresent();
    Binding bind(Receiver consumer);

    @Override
    void accept(Object obj);
}
