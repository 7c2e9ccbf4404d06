/*
 * Four status constants, each carrying a fixed string label.
 */
package analytics.events;

public enum StatusType {
   NO_DEVICE("noDevice"), NO_APPS("noApps"), DEVICE("Device"), NO_INTERNET("noInternet");
   private final String label;

   private StatusType(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }

   @Override
   public final String toString() {
      // Returns the label, so DEVICE prints as Device rather than as its constant name.
      return this.label.toString();
   }
}
