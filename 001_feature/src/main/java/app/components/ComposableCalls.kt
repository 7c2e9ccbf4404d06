package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] on this composer with the given changed flags, the way compiled code invokes a composable lambda.
 * The compiled-form classes get the composer as a plain argument; through this they call source-level composables.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, changed)
