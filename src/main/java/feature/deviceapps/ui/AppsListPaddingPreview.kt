/*
 * Supplies a composable lambda, run as a lazy-grid item, that draws AppsListHeader across the full
 * width with 16 dp of empty space below it.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AppsListPaddingPreview: @Composable LazyGridItemScope.() -> Unit = {
    AppsListHeader(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    )
}
