package feature.config.model;

import java.util.List;

import androidx.compose.animation.c_2;
import kotlinx.serialization.b_2;
import kotlinx.serialization.b.n;
import kotlinx.serialization.c.f_2;
import kotlinx.serialization.d.F;
import kotlinx.serialization.d.al;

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
   private static final b_2[] $childSerializers = new b_2[]{(b_2)null, (b_2)null, (b_2)null, (b_2)null, (b_2)null, (b_2)null, (b_2)(new kotlinx.serialization.d.d_2((b_2)RemoteAppInfoSerializer.INSTANCE))};

   // Properties that are null are written only if the format asks for defaults.
   public static final void write(ConfigResponse self, f_2 output, n serialDesc) {
      // Index 6 is read from this array, so items and the array must keep the same position.
      b_2[] serializers = $childSerializers;
      if (output.d(serialDesc, 0) || self.title != null) {
         output.b(serialDesc, 0, (kotlinx.serialization.d_2)al.a, self.title);
      }

      if (output.d(serialDesc, 1) || self.url != null) {
         output.b(serialDesc, 1, (kotlinx.serialization.d_2)al.a, self.url);
      }

      if (output.d(serialDesc, 2) || self.versionCode != null) {
         output.b(serialDesc, 2, (kotlinx.serialization.d_2)F.a, self.versionCode);
      }

      if (output.d(serialDesc, 3) || self.minSdk != null) {
         output.b(serialDesc, 3, (kotlinx.serialization.d_2)F.a, self.minSdk);
      }

      if (output.d(serialDesc, 4) || self.maxSdk != null) {
         output.b(serialDesc, 4, (kotlinx.serialization.d_2)F.a, self.maxSdk);
      }

      if (output.d(serialDesc, 5) || self.retryCount != null) {
         output.b(serialDesc, 5, (kotlinx.serialization.d_2)F.a, self.retryCount);
      }

      if (output.d(serialDesc, 6) || self.items != null) {
         // This is the only property whose serializer comes from $childSerializers rather than a
         // fixed one.
         output.b(serialDesc, 6, (kotlinx.serialization.d_2)serializers[6], self.items);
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
         c_2.a(seen0, 0, RemoteTMazingConfigSerializer.INSTANCE.getDescriptor());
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
   public static final b_2[] childSerializers() {
      return $childSerializers;
   }
}
