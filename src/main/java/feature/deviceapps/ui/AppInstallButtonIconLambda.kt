/*
 * Supplies the content of a RowScope slot for an install button. It composes one node laid out
 * with Arrangement.spacedBy(8 dp) and Alignment.Top. The node's children are a ca.a call with a 24
 * dp size modifier and the theme's progressColor, then an eg.a call with the status's buttonText,
 * the theme's contentColor and its buttonStyle. Theme values are read from AppThemeValues on every
 * composition. The node is created on first insertion and reused afterwards, and its measure
 * policy and local map are set in both cases.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.b.br
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ca
import androidx.compose.material.eg
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.f.aD
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues
import feature.deviceapps.domain.status.InstallStatus
import kotlin.jvm.internal.Lambda

internal class AppInstallButtonIconLambda(private val app: InstallStatus) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only when bit 0x10 is set, bits 0x01 and 0x40 are clear, and the
        // composer reports skipping. For example, changed = 0x10 skips, while 0x50 masks to 0x50
        // and runs the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
            }

            val arrangement = Arrangement.spacedBy(8.0f.dp)
            val status = this.app
            // Row holding the progress indicator and the button text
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
            // On first insertion a new node is built from factory; on recomposition the existing
            // node is reused, and the Updater calls below apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<Any?>(composer).set(measurePolicy, androidx.compose.ui.j.p.d())
            Updater<Any?>(composer).set(localMap, androidx.compose.ui.j.p.c())
            val setCompositeKeyHash = androidx.compose.ui.j.p.e()
            // The key hash is stored and applied only when the node is new or the hash differs
            // from the remembered value, so recompositions with an unchanged hash skip this write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            skippableContent.invoke(SkippableUpdater<Any?>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val indicatorModifier = Modifier.size(24.0f.dp)
            val indicatorColor = AppThemeValues.getColors(composer, 6).progressColor.value.toLong()
            ca.a(indicatorModifier, indicatorColor, 0.0f, 0L, aD.b(), composer, 6, 12)
            val text = status.buttonText
            val style = AppThemeValues.getTypography(composer, 6).buttonStyle
            eg.a(text, null, AppThemeValues.getColors(composer, 6).contentColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                0, 65530)
            // Closes the groups in reverse order of opening: first the inner group, then the node
            // from startReusableNode, then the two outer groups. A different order would leave the
            // group structure unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
