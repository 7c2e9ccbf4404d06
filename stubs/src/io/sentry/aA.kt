// Facade: shrunk name (despite its package) for Compose's AnimatedVisibilityScope, the receiver of a screen transition's content.
package io.sentry

import androidx.compose.animation.AnimatedVisibilityScope

typealias aA = AnimatedVisibilityScope
