/*
 * Store message carrying one Device, set at construction and read through getPayload.
 */
package feature.deviceapps.domain;

public final class DownloadEvent implements InstallEvent {
   private final Device payload;

   public DownloadEvent(Device payload) {
      this.payload = payload;
   }

   public final Device getPayload() {
      return this.payload;
   }
}
