/*
 * Active status carrying an integer progress value, where the label depends on whether progress is
 * zero and equality compares only the progress value.
 */
package feature.deviceapps.domain.status;

public final class InProgressStatus implements ActiveStatus {
   private final int progress;

   public InProgressStatus(int progress) {
      this.progress = progress;
   }

   public final int getProgress() {
      return this.progress;
   }

   public String getLabel() {
      // Only a progress of exactly 0 gives the first label; any other value, negative included,
      // gives the second, so 0 gives the starting label and 50 gives the ongoing one.
      return this.progress == 0 ? "Начинаем устанавливать" : "Выполняем установку";
   }

   public String toString() {
      return "InProgress(value=" + this.progress + ")";
   }

   public int hashCode() {
      // Hashes the progress value, so two statuses with equal progress share a hash, as equals
      // requires.
      return Integer.hashCode(this.progress);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InProgressStatus)) {
         return false;
      } else {
         // Two statuses with progress 30 are equal even as separate objects.
         return this.progress == ((InProgressStatus)other).progress;
      }
   }
}
