/*
 * Navigation event carrying the DeviceParams built from a login data event.
 */
package feature.mfa.presentation.state

import app.navigation.DeviceParams

class DataState(val data: DeviceParams) : NavigationEvent
