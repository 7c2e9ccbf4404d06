package feature.deviceapps.di;

import kotlin.jvm.functions.Function1;

/**
 * Koin module of the device apps feature.
 */
public final class DeviceAppsModule {
   /**
    * Created once at class load; getModule always hands back this same instance.
    */
   private static final org.koin.core.e.a module = androidx.compose.animation.c_2.a(false, (Function1)DeviceAppsModuleDefinition.INSTANCE, 1);

   public static final org.koin.core.e.a getModule() {
      return module;
   }
}
