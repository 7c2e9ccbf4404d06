/*
 * Provides a preview composable that shows the small check-circle image from
 * drawable/check_circle_small.png, with "icon" as its content description.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Modifiers apply in order: padding comes first, so the clip and size act inside it. The image
 * takes 18 dp across (2 + 16) but is drawn in a 16 dp circle.
 */
internal val CheckIconPreview: @Composable () -> Unit = {
    Image(
        painterResource("drawable/check_circle_small.png"),
        "icon",
        Modifier
            .padding(start = 2.dp)
            .clip(CircleShape)
            .size(16.dp),
    )
}
