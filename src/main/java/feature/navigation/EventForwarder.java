/*
 * Turns MFA navigation events into navigator calls. A DataState replaces the whole back stack with
 * a device screen built from its data, and NavigateUp pops one screen. Any other event is ignored,
 * and emit returns Unit without suspending.
 */
package feature.navigation;

import feature.mfa.presentation.state.DataState;
import feature.mfa.presentation.state.NavigateUp;
import feature.mfa.presentation.state.NavigationEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.navigation.DeviceScreen;

import cafe.adriel.voyager.navigator.Navigator;

/** Forwards MFA navigation events to the navigator. */
final class EventForwarder implements FlowCollector {
    private Navigator navigator;

    EventForwarder(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not a
        // NavigationEvent.
        NavigationEvent event = (NavigationEvent) value;
        if (event instanceof DataState) {
            // replaceAll leaves the device screen as the only stack entry, so back navigation
            // cannot return to the MFA screens.
            navigator.replaceAll(new DeviceScreen(((DataState) event).getData()));
        } else if (event instanceof NavigateUp) {
            navigator.pop();
        }
        return Unit.INSTANCE;
    }
}
