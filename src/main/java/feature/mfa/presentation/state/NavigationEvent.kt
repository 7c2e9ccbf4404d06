/*
 * Marker type shared by DataState and NavigateUp, and returned from EventMapper.
 */
package feature.mfa.presentation.state

interface NavigationEvent
