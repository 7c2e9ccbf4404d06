package feature.auth.di;

import kotlin.jvm.functions.Function1;

/** Koin module of the auth feature */
public final class AuthModule {
    /**
     * Built once when the class loads; every getModule call returns this same module.
     */
    private static final org.koin.core.e.a authModule =
            androidx.compose.animation.c_2.a(false, (Function1) AuthModuleDeclaration.INSTANCE, 1);

    public static final org.koin.core.e.a getModule() {
        return authModule;
    }
}
