package feature.auth.presentation.ui

import androidx.compose.ui.text.AnnotatedString
import app.util.BrowserOpener
import java.net.URI

/**
 * The clicked range is ignored and one fixed page opens in the system browser. Where desktop
 * browsing is unsupported nothing opens.
 */
internal val HelpLinkOpener: (AnnotatedString.Range<String>) -> Unit = { _: AnnotatedString.Range<String> ->
  val uri = URI.create("https://www.bank.example/bank/help/interfaces/bank-app/get/t-mazing/?internal_source=t-mazing_bank.help_022024&card=instructions")
  BrowserOpener.openUrl(uri.toString())
}
