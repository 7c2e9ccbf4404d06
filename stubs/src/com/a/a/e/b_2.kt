// Facade: shrunk name for MVIKotlin's Observer.
package com.a.a.e

typealias b_2<T> = com.arkivanov.mvikotlin.core.rx.Observer<T>
