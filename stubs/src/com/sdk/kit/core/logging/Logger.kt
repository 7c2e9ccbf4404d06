// Stand-in for an outside SDK's log sink (com.sdk.kit, not in the repo).
package com.sdk.kit.core.logging

interface Logger {
    fun log(message: String)
}
