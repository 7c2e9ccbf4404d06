/*
 * Singleton final status with a fixed label, a toString of "Failure", and equality by type alone.
 */
package feature.deviceapps.domain.status;

public final class FailureStatus implements FinalStatus {
   public static final FailureStatus INSTANCE = new FailureStatus();
   private static final String label = "Ошибка скачивания,\nпопробуйте еще";

   private FailureStatus() {
   }

   public String getLabel() {
      return label;
   }

   public String toString() {
      return "Failure";
   }

   public int hashCode() {
      // A fixed constant, consistent with equals, since every FailureStatus compares equal.
      return 1927506350;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any FailureStatus counts as equal, even one other than INSTANCE.
         return other instanceof FailureStatus;
      }
   }
}
