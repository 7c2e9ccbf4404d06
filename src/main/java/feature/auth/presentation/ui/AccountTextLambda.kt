package feature.auth.presentation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Puts the description text into the node's string semantics property.
internal val AccountText: SemanticsPropertyReceiver.() -> Unit = {
  contentDescription = "Учетная запись, которая дает доступ ко всем сервисам Apple"
}
