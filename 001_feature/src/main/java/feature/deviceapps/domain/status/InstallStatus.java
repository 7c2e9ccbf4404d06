package feature.deviceapps.domain.status;

/**
 * Sealed with four branches; exhaustive checks over it must cover each one.
 */
public sealed interface InstallStatus permits FinalStatus, PendingStatus, InitialStatus, ActiveStatus {
   // Text shown for this status.
   String getLabel();
}
