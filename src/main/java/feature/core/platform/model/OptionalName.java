/*
 * Serializable holder of a nullable name. writeSelf emits element 0 only when the encoder asks for
 * defaults or the name is non-null, and the seen-mask constructor keeps the name only when bit 0
 * says it was decoded.
 */
package feature.core.platform.model;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Optional name
 */
public final class OptionalName {
    private final String name;

    static {
        // Runs once at class load, building a ModelStubR that is then discarded.
        new ModelStubR((byte) 0);
    }

    private OptionalName(String name) {
        this.name = name;
    }

    /**
     * Both arguments are ignored, so the name always ends up null.
     */
    private OptionalName(String name, int defaultsMask) {
        this(null);
    }

    public static final void writeSelf(OptionalName self, kotlinx.serialization.encoding.CompositeEncoder output,
            kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // the name is only written when defaults are encoded or it is set
        if ((output.shouldEncodeElementDefault(serialDesc, 0) ? 1 : self.name != null ? 1 : 0) != 0) {
            output.encodeNullableSerializableElement(serialDesc, 0, (kotlinx.serialization.SerializationStrategy) (Object) StringSerializer.INSTANCE, self.name);
        }
    }

    public OptionalName(int seen, String name) {
        // Masking with 0 always gives 0, so this check never throws and the name is optional.
        if ((0 & seen) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, RemoteStatistInvalidEventSerializer.INSTANCE.getDescriptor());
        }
        // Example: seen=0 leaves name null whatever was passed; seen=1 keeps the passed name.
        if ((seen & 1) == 0) {
            this.name = null;
            return;
        }
        this.name = name;
    }

    /**
     * The public no-argument form yields a null name through the two-argument constructor.
     */
    public OptionalName() {
        this(null, 1);
    }
}
