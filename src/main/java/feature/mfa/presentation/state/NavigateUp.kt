/*
 * Singleton navigation event for stepping back, produced for LoginEvent.Back.
 */
package feature.mfa.presentation.state

data object NavigateUp : NavigationEvent
