// Facade: shrunk name for MVIKotlin's StoreFactory.
package com.a.a.a.b

typealias g_2 = com.arkivanov.mvikotlin.core.store.StoreFactory
