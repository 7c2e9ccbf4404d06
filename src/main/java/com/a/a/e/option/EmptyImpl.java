/*
 * Concrete Empty sink, created by Outcomes.empty; its constructor passes BaseSink a null value and
 * 1.
 */
package com.a.a.e.option;

final class EmptyImpl extends BaseSink implements Empty
{
    public EmptyImpl()
    {
        super(null, 1);
    }
}
