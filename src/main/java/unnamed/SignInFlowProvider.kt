/*
 * Looks up the SignInFlow in the global Koin container each time it is invoked.
 */
package unnamed

import app.signin.SignInFlow
import org.koin.core.context.GlobalContext

object SignInFlowProvider : Function0<SignInFlow> {
    override fun invoke(): SignInFlow {
        return GlobalContext.get().get(SignInFlow::class)
    }
}
