/*
 * Recomposition entry point that re-runs AppInstallButton with the status, both click callbacks
 * and the modifier captured at construction. It ORs 1 into the captured changedFlags, passes them
 * through updateChangedFlags and hands the result to runComposable.
 */
package feature.deviceapps.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.runComposable
import feature.deviceapps.domain.status.InstallStatus
import kotlin.jvm.internal.Lambda

internal class AppInstallButtonInvoker(
    private val app: InstallStatus,
    private val onPrimaryClick: Function0<Unit>,
    private val onSecondaryClick: Function0<Unit>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable(updateChangedFlags(changedFlags or 1)) { AppInstallButton(app, onPrimaryClick, onSecondaryClick, modifier) }
    }
}
