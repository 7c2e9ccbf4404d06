/*
 * Builds one Koin module from ConfigModuleDefinition when the class loads and returns that same
 * instance from every getModule call.
 */
package feature.config.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin module of the config feature.
 */
public final class ConfigModule {
   /**
    * The false argument leaves the module's createdAtStart flag off.
    */
   private static final Module module = ModuleDSLKt.module(false, (Function1)ConfigModuleDefinition.INSTANCE);

   public static final Module getModule() {
      return module;
   }
}
