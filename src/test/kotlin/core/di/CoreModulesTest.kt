package core.di

import kotlin.coroutines.CoroutineContext
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class CoreModulesTest {
    @AfterTest
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theIoContextsServeFlowOn() {
        startKoin { unnamed.KoinModulesConfig(this) }
        val koin = GlobalContext.get()
        // The device list flows on the unqualified context, config and events on the IO ones; flowOn refuses a
        // context that carries a Job.
        for (context in listOf(koin.get<CoroutineContext>(), koin.get(AnalyticsKey.IO), koin.get<CoroutineContext>(DispatcherQualifier.IO))) {
            assertEquals(listOf(1), runBlocking { flowOf(1).flowOn(context).toList() })
        }
    }
}
