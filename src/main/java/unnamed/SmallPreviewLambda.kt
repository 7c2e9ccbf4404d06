/*
 * Singleton composable lambda that renders AppRoot with the shared root content, skipping only
 * when its change bits mask to 2 and the composer is skipping.
 */
package unnamed

import androidx.compose.runtime.Composer

internal object SmallPreviewLambda : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppRoot.render(AppComposableSingletons.rootContent(), composer, 6)
        }
    }
}
