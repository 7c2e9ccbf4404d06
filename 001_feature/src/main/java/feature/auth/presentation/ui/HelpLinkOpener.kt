package feature.auth.presentation.ui

import androidx.compose.ui.text.AnnotatedString
import java.awt.Desktop
import java.net.URI

/**
 * The clicked range is ignored and one fixed page opens in the system browser. These calls throw
 * where desktop browsing is unsupported.
 */
internal val HelpLinkOpener: (AnnotatedString.Range<String>) -> Unit = { _: AnnotatedString.Range<String> ->
  val desktop = Desktop.getDesktop()
  val uri = URI.create("https://www.bank.example/bank/help/interfaces/bank-app/get/t-mazing/?internal_source=t-mazing_bank.help_022024&card=instructions")
  desktop.browse(uri)
}
