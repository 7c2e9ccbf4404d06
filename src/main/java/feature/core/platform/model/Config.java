package feature.core.platform.model;

/**
 * Config options for the module
 */
public final class Config {
    public static final ConfigCompanion Companion = new ConfigCompanion((byte) 0);
    private final RemoteStatistErrorsDetails details;

    public final RemoteStatistErrorsDetails getDetails() {
        return details;
    }

    public static final void writeSelf(Config self, kotlinx.serialization.encoding.CompositeEncoder output,
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // Details is element 0 and is always written, even when it holds a default.
        output.encodeSerializableElement(serialDesc, 0, (kotlinx.serialization.SerializationStrategy) (Object) RemoteStatistErrorsDetailsSerializer.INSTANCE,
                self.details);
    }

    public Config(int seen, RemoteStatistErrorsDetails details) {
        // the details field is required
        if (1 != (1 & seen)) {
            // Runs only when bit 0 of seen is clear, meaning details was not decoded.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, RemoteStatistErrorsListSerializer.INSTANCE.getDescriptor());
        }
        this.details = details;
    }
}
