package feature.core.platform.model;

import kotlinx.serialization.d.al;

/**
 * Optional name
 */
public final class OptionalName {
    private final String name;

    static {
        new ModelStubR((byte) 0);
    }

    private OptionalName(String name) {
        this.name = name;
    }

    /**
     * The name and mask arguments are ignored, so the result always holds a null name.
     */
    private OptionalName(String name, int defaultsMask) {
        this(null);
    }

    public static final void writeSelf(OptionalName self, kotlinx.serialization.c.f_2 output,
            kotlinx.serialization.b.n serialDesc) {
        // the name is only written when defaults are encoded or it is set
        if ((output.d(serialDesc, 0) ? 1 : self.name != null ? 1 : 0) != 0) {
            output.b(serialDesc, 0, (kotlinx.serialization.d_2) (Object) al.a, self.name);
        }
    }

    /**
     * Bit 0 of seen records whether name was decoded.
     */
    public OptionalName(int seen, String name) {
        if ((0 & seen) != 0) {
            androidx.compose.animation.c_2.a(seen, 0, RemoteStatistInvalidEventSerializer.INSTANCE.getDescriptor());
        }
        // If name was absent from the input, the field is null, whatever value was passed.
        if ((seen & 1) == 0) {
            this.name = null;
            return;
        }
        this.name = name;
    }

    /**
     * Creates an instance whose name is null, the same value a decode without a name gives.
     */
    public OptionalName() {
        this(null, 1);
    }
}
