package feature.auth.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** Koin module of the auth feature */
public final class AuthModule {
    /**
     * Built once when the class loads; every getModule call returns this same module.
     */
    private static final Module authModule =
            ModuleDSLKt.module(false, (Function1) AuthModuleDeclaration.INSTANCE);

    public static final Module getModule() {
        return authModule;
    }
}
