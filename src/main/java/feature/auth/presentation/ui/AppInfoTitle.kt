/*
 * Draws the title text in the theme's title colour.
 */
package feature.auth.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppThemeValues

/**
 * As a BoxScope extension, this can only be called inside a Box.
 */
internal val AppInfoTitle: @Composable BoxScope.() -> Unit = {
  Text(
    text = "Что умеет T-Mazing?",
    color = AppThemeValues.colors.titleText,
  )
}
