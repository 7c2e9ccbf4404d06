/*
 * Holds four required string properties of an app entry and serializes them with
 * kotlinx.serialization. The deserialization constructor throws unless seen0 has all four low bits
 * set, and write then emits all four strings in index order 0 to 3.
 */
package feature.config.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ServiceConfig {
   /**
    * All four fields are assigned only after the seen0 check passes, so a constructed object has
    * every property that was read.
    */
   private final String storeId;
   private final String storeName;
   private final String bundleId;
   private final String iconUrl;

   // The companion instance is created but not kept.
   static {
      new ServiceConfigMarker((byte) 0);
   }

   public final String getStoreId() {
      return this.storeId;
   }

   public final String getStoreName() {
      return this.storeName;
   }

   public final String getBundleId() {
      return this.bundleId;
   }

   public final String getIconUrl() {
      return this.iconUrl;
   }

   /**
    * Unlike ConfigResponse, writes all four elements unconditionally with no default check;
    * indices 0 to 3 match the seen0 bits 1, 2, 4 and 8.
    */
   public static final void write(ServiceConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.storeId);
      output.encodeStringElement(serialDesc, 1, self.storeName);
      output.encodeStringElement(serialDesc, 2, self.bundleId);
      output.encodeStringElement(serialDesc, 3, self.iconUrl);
   }

   // Deserialization constructor; all four properties are required.
   public ServiceConfig(int seen0, String storeId, String storeName, String bundleId, String iconUrl) {
      // Mask 15 covers bits 0 to 3. For example, seen0 = 7 (iconUrl absent) gives 7 != 15,
      // so this branch runs.
      if (15 != (seen0 & 15)) {
         // Reports the missing fields against the RemoteAppInfoSerializer descriptor, passing both
         // the bits seen and the required mask 15.
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, RemoteAppInfoSerializer.INSTANCE.getDescriptor());
      }

      // Reached only when all four bits were set.
      this.storeId = storeId;
      this.storeName = storeName;
      this.bundleId = bundleId;
      this.iconUrl = iconUrl;
   }
}
