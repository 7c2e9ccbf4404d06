// Facade: shrunk name for MVIKotlin's Store as the device-apps store implements it (Java DeviceAppsStore extends it raw,
// so its intent, state and label types are the project's); Store's members hand on to the shrunk ones.
package com.a.a.a.b

import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.core.store.Store
import feature.deviceapps.domain.InstallResult
import feature.deviceapps.domain.InstallRequest
import feature.deviceapps.domain.State

interface e_2 : Store<InstallResult, State, InstallRequest> {
    /** dispose */
    fun a()

    /** states */
    fun b(observer: Observer<State>): Disposable

    /** labels */
    fun a(observer: Observer<Nothing>): Disposable

    /** accept */
    fun a(intent: InstallResult)

    override fun accept(intent: InstallResult) = a(intent)

    override fun states(observer: Observer<State>): Disposable = b(observer)

    override fun labels(observer: Observer<InstallRequest>): Disposable = a(observer)

    override fun dispose() = a()

    /** The store behind is built with autoInit, so there is nothing left to start. */
    override fun init() {}

    /** A states subscription hands over the current state at once. */
    override val state: State
        get() {
            var current: State? = null
            b(observer(onNext = { current = it })).dispose()
            return checkNotNull(current)
        }

    /** A disposed store completes every new states subscription at once. */
    override val isDisposed: Boolean
        get() {
            var completed = false
            b(observer(onComplete = { completed = true })).dispose()
            return completed
        }
}
