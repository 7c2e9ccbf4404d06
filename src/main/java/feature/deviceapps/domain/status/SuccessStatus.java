/*
 * Singleton completed status with a fixed label, a toString of "Success", and equality by type
 * alone.
 */
package feature.deviceapps.domain.status;

public final class SuccessStatus implements ActiveStatus {
   public static final SuccessStatus INSTANCE = new SuccessStatus();
   private static final String label = "Установлено";

   private SuccessStatus() {
   }

   public String getLabel() {
      return label;
   }

   public String toString() {
      return "Success";
   }

   public int hashCode() {
      // A fixed constant, consistent with equals, since every SuccessStatus compares equal.
      return 62117286;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any SuccessStatus counts as equal, even one other than INSTANCE.
         return other instanceof SuccessStatus;
      }
   }
}
