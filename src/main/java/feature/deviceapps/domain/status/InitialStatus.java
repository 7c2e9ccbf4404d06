/*
 * Singleton starting status with a fixed label, a toString of "Initial", and equality by type
 * alone.
 */
package feature.deviceapps.domain.status;

public final class InitialStatus implements InstallStatus {
   public static final InitialStatus INSTANCE = new InitialStatus();
   private static final String label = "Установить";

   private InitialStatus() {
   }

   public String getLabel() {
      return label;
   }

   public String toString() {
      return "Initial";
   }

   public int hashCode() {
      // A fixed constant, consistent with equals, since every InitialStatus compares equal.
      return -226467750;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any InitialStatus counts as equal, even one other than INSTANCE.
         return other instanceof InitialStatus;
      }
   }
}
