package feature.config.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every property is optional and nullable; a missing property stays null.
 */
public final class ConfigResponse {
   private final String title;
   private final String url;
   private final Integer versionCode;
   private final Integer minSdk;
   private final Integer maxSdk;
   private final Integer retryCount;
   private final List items;
   public static final ConfigResponseCompanion companion = new ConfigResponseCompanion((byte) 0);
   /**
    * Only index 6 (items) has a serializer here, built from RemoteAppInfoSerializer; the other six
    * entries stay null. Positions must match property indices.
    */
   private static final KSerializer[] $childSerializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)(new ArrayListSerializer((KSerializer)RemoteAppInfoSerializer.INSTANCE))};

   // Properties that are null are written only if the format asks for defaults.
   public static final void write(ConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Index 6 is read from this array, so items and the array must keep the same position.
      KSerializer[] serializers = $childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy)StringSerializer.INSTANCE, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.url != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy)StringSerializer.INSTANCE, self.url);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.versionCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)IntSerializer.INSTANCE, self.versionCode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.minSdk != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)IntSerializer.INSTANCE, self.minSdk);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.maxSdk != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy)IntSerializer.INSTANCE, self.maxSdk);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.retryCount != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy)IntSerializer.INSTANCE, self.retryCount);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.items != null) {
         // This is the only property whose serializer comes from $childSerializers rather than a
         // fixed one.
         output.encodeNullableSerializableElement(serialDesc, 6, (SerializationStrategy)serializers[6], self.items);
      }

   }

   public final String getTitle() {
      return this.title;
   }

   public final String getUrl() {
      return this.url;
   }

   public final Integer getVersionCode() {
      return this.versionCode;
   }

   public final Integer getMinSdk() {
      return this.minSdk;
   }

   public final Integer getMaxSdk() {
      return this.maxSdk;
   }

   public final Integer getRetryCount() {
      return this.retryCount;
   }

   public final List getItems() {
      return this.items;
   }

   // Deserialization constructor; seen0 has a bit set for each property that was read.
   public ConfigResponse(int seen0, String title, String url, Integer versionCode, Integer minSdk, Integer maxSdk, Integer retryCount, List items) {
      if ((seen0 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 0, RemoteTMazingConfigSerializer.INSTANCE.getDescriptor());
      }

      // Bit n of seen0 maps to property n: 1 title, 2 url, 4 versionCode, 8 minSdk, 16 maxSdk, 32
      // retryCount, 64 items. A clear bit yields null even if a value was passed. For example,
      // seen0 = 5 keeps only title and versionCode.
      if ((seen0 & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen0 & 2) == 0) {
         this.url = null;
      } else {
         this.url = url;
      }

      if ((seen0 & 4) == 0) {
         this.versionCode = null;
      } else {
         this.versionCode = versionCode;
      }

      if ((seen0 & 8) == 0) {
         this.minSdk = null;
      } else {
         this.minSdk = minSdk;
      }

      if ((seen0 & 16) == 0) {
         this.maxSdk = null;
      } else {
         this.maxSdk = maxSdk;
      }

      if ((seen0 & 32) == 0) {
         this.retryCount = null;
      } else {
         this.retryCount = retryCount;
      }

      if ((seen0 & 64) == 0) {
         this.items = null;
      } else {
         this.items = items;
      }

   }

   /**
    * Assigns every argument as given, with no checks.
    */
   private ConfigResponse(String title, String url, Integer versionCode, Integer minSdk, Integer maxSdk, Integer retryCount, List items) {
      this.title = title;
      this.url = url;
      this.versionCode = versionCode;
      this.minSdk = minSdk;
      this.maxSdk = maxSdk;
      this.retryCount = retryCount;
      this.items = items;
   }

   // Defaults constructor; every property is null.
   private ConfigResponse(String title, String url, Integer versionCode, Integer minSdk, Integer maxSdk, Integer retryCount, List items, int mask0) {
      this(null, null, null, null, null, null, null);
   }

   /**
    * Mask 127 sets all seven bits (1 + 2 + … + 64), and every property ends up null.
    */
   public ConfigResponse() {
      this((String)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (List)null, 127);
   }

   /**
    * Public accessor so code outside the class can reach the serializer array.
    */
   public static final KSerializer[] childSerializers() {
      return $childSerializers;
   }
}
