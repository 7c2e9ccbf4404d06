/*
 * Holds no state; its byte constructor ignores the argument and delegates to the private one.
 */
package feature.config.model;

public final class ConfigResponseCompanion {
   private ConfigResponseCompanion() {
   }

   public ConfigResponseCompanion(byte marker) {
      this();
   }
}
