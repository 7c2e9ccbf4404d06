/*
 * Previews the error marker: a Row with one 24 dp question-circle icon, tinted with the theme's
 * iconError colour and described as "installation error".
 */
package feature.deviceapps.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeValues

/**
 * spacedBy(4.dp) adds gaps only between children, so with the single icon it adds no space.
 * Children are centred vertically.
 */
internal val ErrorIconPreview: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource("drawable/question_circle.svg"),
            "installation error",
            Modifier.size(24.dp),
            AppThemeValues.colors.iconError,
        )
    }
}
