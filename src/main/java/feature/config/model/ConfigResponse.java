/*
 * Holds a configuration response of seven optional properties and serializes it property by
 * property with kotlinx.serialization. The deserialization constructor keeps only the properties
 * whose seen0 bit is set. write visits the properties in the same index order 0 to 6, and the
 * child serializer array supplies the list serializer for index 6. The no-argument constructor
 * gives an instance with every property null.
 */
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

public final class ConfigResponse {
   /**
    * This and the next five fields are nullable and stay null when their property was absent at
    * deserialization.
    */
   private final String latestVersion;
   private final String latestUpdateDescription;
   private final Integer analyticsBatchSize;
   private final Integer analyticsCollectPeriodInSeconds;
   private final Integer analyticsErrorsThreshold;
   private final Integer analyticsRetryTimeoutInSeconds;
   /**
    * Raw list; its elements go through RemoteAppInfoSerializer, wrapped in the ArrayListSerializer
    * kept at index 6.
    */
   private final List supportedApps;
   /**
    * Built once with a byte argument that its constructor ignores.
    */
   public static final ConfigResponseCompanion companion = new ConfigResponseCompanion((byte) 0);
   /**
    * Only index 6 (supportedApps) has a serializer here, built from RemoteAppInfoSerializer; the other six
    * entries stay null. Positions must match property indices.
    */
   private static final KSerializer[] $childSerializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)(new ArrayListSerializer((KSerializer)RemoteAppInfoSerializer.INSTANCE))};

   // Properties that are null are written only if the format asks for defaults.
   public static final void write(ConfigResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Index 6 is read from this array, so supportedApps and the array must keep the same position.
      KSerializer[] serializers = $childSerializers;
      // The indices 0 to 6 used in write are the same positions the seen0 bits use in the
      // deserialization constructor, so reordering one side alone would mismatch values.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.latestVersion != null) {
         // Indices 0 and 1 are strings and use StringSerializer; indices 2 to 5 are boxed Integer
         // values and use IntSerializer.
         output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy)StringSerializer.INSTANCE, self.latestVersion);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.latestUpdateDescription != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy)StringSerializer.INSTANCE, self.latestUpdateDescription);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.analyticsBatchSize != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy)IntSerializer.INSTANCE, self.analyticsBatchSize);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.analyticsCollectPeriodInSeconds != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)IntSerializer.INSTANCE, self.analyticsCollectPeriodInSeconds);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.analyticsErrorsThreshold != null) {
         output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy)IntSerializer.INSTANCE, self.analyticsErrorsThreshold);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.analyticsRetryTimeoutInSeconds != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy)IntSerializer.INSTANCE, self.analyticsRetryTimeoutInSeconds);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.supportedApps != null) {
         // The serializer comes from the shared array, not from a fresh instance, so the list is
         // encoded as an array of app info elements.
         output.encodeNullableSerializableElement(serialDesc, 6, (SerializationStrategy)serializers[6], self.supportedApps);
      }

   }

   /**
    * Like the other getters, returns the stored value, which is null when bit 1 was clear in seen0
    * or the object came from the no-argument constructor.
    */
   public final String getLatestVersion() {
      return this.latestVersion;
   }

   public final String getLatestUpdateDescription() {
      return this.latestUpdateDescription;
   }

   public final Integer getAnalyticsBatchSize() {
      return this.analyticsBatchSize;
   }

   public final Integer getAnalyticsCollectPeriodInSeconds() {
      return this.analyticsCollectPeriodInSeconds;
   }

   public final Integer getAnalyticsErrorsThreshold() {
      return this.analyticsErrorsThreshold;
   }

   public final Integer getAnalyticsRetryTimeoutInSeconds() {
      return this.analyticsRetryTimeoutInSeconds;
   }

   public final List getSupportedApps() {
      return this.supportedApps;
   }

   // Deserialization constructor; seen0 has a bit set for each property that was read.
   public ConfigResponse(int seen0, String latestVersion, String latestUpdateDescription, Integer analyticsBatchSize, Integer analyticsCollectPeriodInSeconds, Integer analyticsErrorsThreshold, Integer analyticsRetryTimeoutInSeconds, List supportedApps) {
      if ((seen0 & 0) != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 0, RemoteTMazingConfigSerializer.INSTANCE.getDescriptor());
      }

      // Bit n of seen0 maps to property n: 1 latestVersion, 2 latestUpdateDescription, 4
      // analyticsBatchSize, 8 analyticsCollectPeriodInSeconds, 16 analyticsErrorsThreshold, 32
      // analyticsRetryTimeoutInSeconds, 64 supportedApps. A clear bit yields null even if a value
      // was passed. For example, seen0 = 5 keeps only latestVersion and analyticsBatchSize.
      if ((seen0 & 1) == 0) {
         this.latestVersion = null;
      } else {
         this.latestVersion = latestVersion;
      }

      if ((seen0 & 2) == 0) {
         this.latestUpdateDescription = null;
      } else {
         this.latestUpdateDescription = latestUpdateDescription;
      }

      if ((seen0 & 4) == 0) {
         this.analyticsBatchSize = null;
      } else {
         this.analyticsBatchSize = analyticsBatchSize;
      }

      if ((seen0 & 8) == 0) {
         this.analyticsCollectPeriodInSeconds = null;
      } else {
         this.analyticsCollectPeriodInSeconds = analyticsCollectPeriodInSeconds;
      }

      if ((seen0 & 16) == 0) {
         this.analyticsErrorsThreshold = null;
      } else {
         this.analyticsErrorsThreshold = analyticsErrorsThreshold;
      }

      if ((seen0 & 32) == 0) {
         this.analyticsRetryTimeoutInSeconds = null;
      } else {
         this.analyticsRetryTimeoutInSeconds = analyticsRetryTimeoutInSeconds;
      }

      if ((seen0 & 64) == 0) {
         this.supportedApps = null;
      } else {
         this.supportedApps = supportedApps;
      }

   }

   /**
    * Stores each argument as given, with no bit checks; the defaults constructor reaches it with
    * all nulls.
    */
   private ConfigResponse(String latestVersion, String latestUpdateDescription, Integer analyticsBatchSize, Integer analyticsCollectPeriodInSeconds, Integer analyticsErrorsThreshold, Integer analyticsRetryTimeoutInSeconds, List supportedApps) {
      this.latestVersion = latestVersion;
      this.latestUpdateDescription = latestUpdateDescription;
      this.analyticsBatchSize = analyticsBatchSize;
      this.analyticsCollectPeriodInSeconds = analyticsCollectPeriodInSeconds;
      this.analyticsErrorsThreshold = analyticsErrorsThreshold;
      this.analyticsRetryTimeoutInSeconds = analyticsRetryTimeoutInSeconds;
      this.supportedApps = supportedApps;
   }

   // Defaults constructor; every property is null.
   private ConfigResponse(String latestVersion, String latestUpdateDescription, Integer analyticsBatchSize, Integer analyticsCollectPeriodInSeconds, Integer analyticsErrorsThreshold, Integer analyticsRetryTimeoutInSeconds, List supportedApps, int mask0) {
      // Ignores every argument and the mask, so the result never depends on what the caller
      // passes.
      this(null, null, null, null, null, null, null);
   }

   public ConfigResponse() {
      // 127 is binary 1111111, one bit for each of the seven properties; since the called
      // constructor ignores it, each property still ends up null.
      this((String)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (List)null, 127);
   }

   /**
    * Returns the shared static array itself, so a write into it changes the serializer that write
    * uses for index 6.
    */
   public static final KSerializer[] childSerializers() {
      return $childSerializers;
   }
}
