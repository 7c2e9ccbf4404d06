/*
 * Builds one Koin module from DeviceAppsModuleDefinition when the class loads and returns that
 * same instance from every getModule call.
 */
package feature.deviceapps.di;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin module of the device apps feature.
 */
public final class DeviceAppsModule {
   /**
    * The false argument leaves the module's createdAtStart flag off.
    */
   private static final Module module = ModuleDSLKt.module(false, (Function1)DeviceAppsModuleDefinition.INSTANCE);

   public static final Module getModule() {
      return module;
   }
}
