package feature.auth.presentation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Puts the label text into the node's string semantics property.
internal val AppleIdText: SemanticsPropertyReceiver.() -> Unit = {
  contentDescription = "Что такое Apple ID?"
}
