package feature.core.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** Koin module of the events feature */
public final class FeatureModule {
    private static final Module featureModule =
            ModuleDSLKt.module(false, (Function1) FeatureModuleDeclaration.INSTANCE);

    /**
     * Built once when the class loads; every getModule call returns this same module.
     */
    public static final Module getModule() {
        return featureModule;
    }
}
