package feature.core.di;

import kotlin.jvm.functions.Function1;

/** Koin module of the events feature */
public final class FeatureModule {
    private static final org.koin.core.e.a featureModule =
            androidx.compose.animation.c_2.a(false, (Function1) FeatureModuleDeclaration.INSTANCE, 1);

    /**
     * Built once when the class loads; every getModule call returns this same module.
     */
    public static final org.koin.core.e.a getModule() {
        return featureModule;
    }
}
