package feature.deviceapps.domain.status

/**
 * Install state of one app, as its button shows it. Each status gives its text under one of the
 * two names; the other name returns the same text.
 */
interface InstallStatus {
   // Text shown for this status.
   val label: String get() = buttonText

   val buttonText: String get() = label
}
