// Facade: shrunk Koin members as MainKt and KoinModulesConfig call them; hands every call on to the real library.
package unnamed

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.KoinContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** KoinContext.startKoin(appDeclaration) (KoinModulesConfig implements the JVM function interface) */
internal fun KoinContext.a(appDeclaration: kotlin.jvm.functions.Function1<KoinApplication, Unit>): KoinApplication =
    startKoin { appDeclaration.invoke(this) }

/** Koin.scopeRegistry */
@OptIn(KoinInternalApi::class)
internal fun Koin.a(): ScopeRegistry = scopeRegistry

/** ScopeRegistry.rootScope */
@OptIn(KoinInternalApi::class)
internal fun ScopeRegistry.a(): Scope = rootScope

/** Scope.get(clazz, qualifier, parameters) */
internal fun <T> Scope.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** KoinApplication.modules for a mix of real modules and the Java-held org.koin.core.e.a wrappers. */
internal fun KoinApplication.modules(vararg modules: Any): KoinApplication =
    modules(modules.map { if (it is org.koin.core.e.a) it.module else it as Module })
