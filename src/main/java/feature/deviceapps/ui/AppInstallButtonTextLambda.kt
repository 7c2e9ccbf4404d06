/*
 * Supplies the RowScope slot content for an install button whose status is in progress. It
 * composes one node laid out with Arrangement.spacedBy(8 dp) and Alignment.Top. Its children are
 * AppInstallButtonMessage for the status's progress, then the buttonText passed to eg.a with the
 * theme's contentColor and buttonStyle. The node is created when the composer is inserting and
 * reused otherwise, with its measure policy and composition locals set each time.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.b.br
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.eg
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.runComposable
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.InProgressStatus
import kotlin.jvm.internal.Lambda

internal class AppInstallButtonTextLambda(private val app: InstallStatus) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // True only when bit 0x10 is set, bits 0x01 and 0x40 are clear and composer.skipping holds. For
        // example, 0x12 masks to 0x10 = 16 and passes, while 0x11 masks to 0x11 and fails.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
            }

            val arrangement = Arrangement.spacedBy(8.0f.dp)
            val status = this.app
            // Row holding the status content and the button text
            composer.startReplaceableGroup(693286680)
            val modifier = Modifier
            val measurePolicy = br.a(arrangement, Alignment.Top, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = androidx.compose.animation.c_2.c(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.j.p.a()
            val skippableContent = androidx.compose.ui.h.N.a(modifier)
            if (composer.applier !is Applier<*>) {
                androidx.compose.animation.c_2.b()
            }
            composer.startReusableNode()
            // Inserting means this is the first composition at this position, so a node is built
            // from factory; otherwise the node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<Any?>(composer).set(measurePolicy, androidx.compose.ui.j.p.d())
            Updater<Any?>(composer).set(localMap, androidx.compose.ui.j.p.c())
            val setCompositeKeyHash = androidx.compose.ui.j.p.e()
            // The hash is written only when inserting or when it differs from the remembered
            // value, so recompositions with an unchanged hash do not reapply it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            skippableContent.invoke(SkippableUpdater<Any?>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Runs AppInstallButtonMessage with the status's progress through runComposable with
            // flags 0. The cast throws ClassCastException for any status that is not an
            // InProgressStatus.
            composer.runComposable(0) { AppInstallButtonMessage((status as InProgressStatus).progress) }
            val text = status.buttonText
            val style = AppThemeValues.getTypography(composer, 6).buttonStyle
            eg.a(text, null, AppThemeValues.getColors(composer, 6).contentColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                0, 65530)
            // Ends the inner group, the node, then the two outer groups, mirroring the start calls
            // above. Each start needs its end in this order, or the group structure is left
            // unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
