/*
 * Supplies default arguments for HandleFactory.create, using the shared first-argument selector
 * unless a caller passes another selector.
 */
package com.app.common.core.factory

fun HandleFactory.create(
    name: String? = null,
    compress: Boolean = true,
    codec: Any?,
    accepts: Acceptor? = null,
    action: () -> Unit,
    selector: ArgSelector = FirstArgSelector.getSelector()
): Handle {
    return create(name, compress, codec, accepts, action, selector)
}
