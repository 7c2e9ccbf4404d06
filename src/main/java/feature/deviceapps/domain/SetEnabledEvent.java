/*
 * Store message carrying one boolean flag, set at construction and read through getEnabled.
 */
package feature.deviceapps.domain;

public final class SetEnabledEvent implements InstallEvent {
   private final boolean enabled;

   public SetEnabledEvent(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }
}
