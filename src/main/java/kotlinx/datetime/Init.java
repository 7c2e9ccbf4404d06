package kotlinx.datetime;

public interface Init {
   /**
    * Runs when Init is initialized, so Holder is initialized before Init is.
    */
   boolean begin$ = begin$();

   static boolean begin$() {
      // Reading the field forces Holder to be initialized.
      Holder holder = Holder.INSTANCE;
      return true;
   }
}
