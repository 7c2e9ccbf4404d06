// Facade: shrunk name for MVIKotlin's Disposable.
package com.a.a.e

typealias a = com.arkivanov.mvikotlin.core.rx.Disposable
