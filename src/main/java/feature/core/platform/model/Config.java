package feature.core.platform.model;

/**
 * Config options for the module
 */
public final class Config {
    public static final ConfigCompanion Companion = new ConfigCompanion((byte) 0);
    private final RemoteStatistErrorsDetails settings;

    public final RemoteStatistErrorsDetails getSettings() {
        return settings;
    }

    public static final void writeSelf(Config self, kotlinx.serialization.c.f_2 output,
            kotlinx.serialization.b.n serialDesc) {
        // Settings is element 0 and is always written, even when it holds a default.
        output.a(serialDesc, 0, (kotlinx.serialization.d_2) (Object) RemoteStatistErrorsDetailsSerializer.INSTANCE,
                self.settings);
    }

    public Config(int seen, RemoteStatistErrorsDetails settings) {
        // the settings field is required
        if (1 != (1 & seen)) {
            // Runs only when bit 0 of seen is clear, meaning settings was not decoded.
            androidx.compose.animation.c_2.a(seen, 1, RemoteStatistErrorsListSerializer.INSTANCE.getDescriptor());
        }
        this.settings = settings;
    }
}
