// Facade: shrunk name for the Sentry scope; hands every call on to the real library.
package io.sentry.e.a

import io.sentry.IScope

class e_2(private val scope: IScope) {
    /** setTag */
    fun a(key: String, value: String) {
        scope.setTag(key, value)
    }
}
