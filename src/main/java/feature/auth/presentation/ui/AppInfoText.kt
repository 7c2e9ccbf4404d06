/*
 * Lays out the information block: a full-width box centres a padded column that holds a plain
 * paragraph and then a multi-styled line. The multi-styled line gets the theme's body-text colour
 * as its text style and the brand colour as its link style. It gets HelpLinkOpener as its click
 * handler, which opens one fixed help page whatever range is clicked.
 */
package feature.auth.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.components.AppMultiStyledText
import app.theme.AppThemeValues
import app.theme.BrandColor as LinkColor

internal val AppInfoText: @Composable () -> Unit = {
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    // The 18 dp padding sits inside the full-width box, so both texts stay 18 dp from every edge.
    Column(
      modifier = Modifier.padding(18.dp),
    ) {
      Text(
        text = "С помощью T-Mazing вы можете установить приложения Примербанка на вашем iPhone или iPad. Используйте учетную запись AppleID, в которой ранее уже устанавливались необходимые приложения.",
      )
      // The 8 dp vertical padding keeps this line apart from the paragraph above.
      AppMultiStyledText(
        text = "С подробной информацией о T-Mazing можете ознакомиться на {{нашем сайте}}",
        modifier = Modifier.padding(
          vertical = 8.dp,
        ),
        textStyle = SpanStyle(
          color = AppThemeValues.colors.bodyText,
        ),
        linkStyle = SpanStyle(
          color = LinkColor,
        ),
        onClick = HelpLinkOpener,
      )
    }
  }
}
