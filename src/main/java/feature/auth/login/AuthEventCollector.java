/*
 * Turns each auth event emitted by a flow into a navigation step. A successful login pushes the
 * device screen built from the event's five components, and a required MFA step pushes the MFA
 * screen with its two components. Any other event is ignored, and emit returns Unit without
 * suspending.
 */
package feature.auth.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import cafe.adriel.voyager.navigator.Navigator;

import app.navigation.DeviceParams;
import app.navigation.DeviceScreen;
import app.navigation.LoginParams;
import app.navigation.MfaScreen;

/** Collector for auth events to enable direct navigation */
final class AuthEventCollector implements FlowCollector {
    private Navigator navigator;

    AuthEventCollector(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything that is not an AuthEvent.
        AuthEvent event = (AuthEvent) value;
        if (event instanceof LoginSucceeded) {
            // component1 to component5 go to DeviceParams in this order, so it must match that
            // constructor's parameter order.
            navigator.push(new DeviceScreen(new DeviceParams(((LoginSucceeded) event).component1(),
                    ((LoginSucceeded) event).component2(), ((LoginSucceeded) event).component3(),
                    ((LoginSucceeded) event).component4(), ((LoginSucceeded) event).component5())));
        } else if (event instanceof MfaRequired) {
            navigator.push(new MfaScreen(new LoginParams(((MfaRequired) event).component1(),
                    ((MfaRequired) event).component2())));
        }
        return Unit.INSTANCE;
    }
}
