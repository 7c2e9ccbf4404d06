/*
 * Active status carrying a retry attempt number, with the same label for every attempt and
 * equality by attempt only.
 */
package feature.deviceapps.domain.status;

public final class RetryStatus implements ActiveStatus {
   private final int attempt;
   private final String label;

   public RetryStatus(int attempt) {
      this.attempt = attempt;
      // The label is the same for every attempt, so the attempt number shows only in toString.
      this.label = "Продолжаем установку";
   }

   public String getLabel() {
      return this.label;
   }

   public String toString() {
      return "Retry(value=" + this.attempt + ")";
   }

   public int hashCode() {
      // Hashes the attempt alone; the label plays no part because it never differs.
      return Integer.hashCode(this.attempt);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RetryStatus)) {
         return false;
      } else {
         // RetryStatus(2) equals another RetryStatus(2), but not RetryStatus(3), even though both
         // show the same label.
         return this.attempt == ((RetryStatus)other).attempt;
      }
   }
}
