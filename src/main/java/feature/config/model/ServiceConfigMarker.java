/*
 * Holds no state; its byte constructor ignores the argument and delegates to the private one.
 */
package feature.config.model;

public final class ServiceConfigMarker {
   private ServiceConfigMarker() {
   }

   public ServiceConfigMarker(byte marker) {
      this();
   }
}
