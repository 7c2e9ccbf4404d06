package feature.auth.presentation.ui

import androidx.compose.ui.n.L
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Puts the label text into the node's string semantics property.
internal val AppleIdText: SemanticsPropertyReceiver.() -> Unit = {
  L.a(this, "Что такое Apple ID?")
}
