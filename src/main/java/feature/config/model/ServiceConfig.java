package feature.config.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Instances come only from the deserialization constructor, which requires all four properties.
 */
public final class ServiceConfig {
   private final String id;
   private final String baseUrl;
   private final String configPath;
   private final String fetchStatsPath;

   // The companion instance is created but not kept.
   static {
      new ServiceConfigMarker((byte) 0);
   }

   public final String getId() {
      return this.id;
   }

   public final String getBaseUrl() {
      return this.baseUrl;
   }

   public final String getConfigPath() {
      return this.configPath;
   }

   public final String getFetchStatsPath() {
      return this.fetchStatsPath;
   }

   /**
    * Indices 0 to 3 follow field order and must match bits 1, 2, 4 and 8 of seen0.
    */
   public static final void write(ServiceConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.id);
      output.encodeStringElement(serialDesc, 1, self.baseUrl);
      output.encodeStringElement(serialDesc, 2, self.configPath);
      output.encodeStringElement(serialDesc, 3, self.fetchStatsPath);
   }

   // Deserialization constructor; all four properties are required.
   public ServiceConfig(int seen0, String id, String baseUrl, String configPath, String fetchStatsPath) {
      // Mask 15 covers bits 0 to 3. For example, seen0 = 7 (fetchStatsPath absent) gives 7 != 15,
      // so this branch runs.
      if (15 != (seen0 & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, RemoteAppInfoSerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
      this.baseUrl = baseUrl;
      this.configPath = configPath;
      this.fetchStatsPath = fetchStatsPath;
   }
}
