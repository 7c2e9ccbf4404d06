package feature.mfa.presentation.state;

/** Navigation events emitted by the MFA feature */
public sealed interface NavigationEvent permits DataState, NavigateUp {}
