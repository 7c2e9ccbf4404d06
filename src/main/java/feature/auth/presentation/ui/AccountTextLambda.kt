package feature.auth.presentation.ui

import androidx.compose.ui.n.L
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Puts the description text into the node's string semantics property.
internal val AccountText: SemanticsPropertyReceiver.() -> Unit = {
  L.a(this, "Учетная запись, которая дает доступ ко всем сервисам Apple")
}
