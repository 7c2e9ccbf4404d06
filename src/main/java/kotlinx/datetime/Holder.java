/*
 * Keeps one shared instance, created when the class first initializes.
 */
package kotlinx.datetime;

public final class Holder {
   static final Holder INSTANCE = new Holder();

   /**
    * Private, so INSTANCE stays the only instance.
    */
   private Holder() {
   }
}
