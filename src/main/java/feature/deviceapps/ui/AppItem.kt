/*
 * Renders one device app as a row: a 64 dp clipped icon, then a column with the app's name, its
 * formatted version and an install button driven by the item's status. The kind of icon decides
 * which painter is used, and both click callbacks pass straight through to the button.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import common.resource.LocalResource
import common.resource.RemoteResource
import feature.deviceapps.model.DeviceAppUi
import app.theme.AppThemeValues
import app.util.VersionFormatter

@Composable
fun AppItem(
    item: DeviceAppUi,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // As an expression this when must be exhaustive, so the compiler checks that these two
        // branches cover the icon's type; a local icon is loaded by its path, a remote one by its
        // URL.
        val painter = when (val icon = item.app.icon) {
            is LocalResource -> {
                painterResource(icon.path)
            }

            is RemoteResource -> {
                // Coil loads the image asynchronously and the painter is remembered across
                // recompositions, so the row draws before the download finishes.
                rememberAsyncImagePainter(icon.url)
            }
        }

        Image(
            painter = painter,
            contentDescription = "App icon",
            modifier = Modifier
                .size(64.dp)
                .clip(AppThemeValues.shapes.appIcon)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Name and version are each capped at one line with an ellipsis, so long values
                // never grow the row's height.
                Text(
                    text = item.app.name,
                    modifier = Modifier,
                    color = AppThemeValues.colors.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppThemeValues.typography.appName
                )
                Text(
                    text = VersionFormatter.formatVersion(item.version),
                    modifier = Modifier,
                    color = AppThemeValues.colors.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppThemeValues.typography.appVersion
                )
            }

            // onClick becomes the button's primary action and onLongClick its secondary one; the
            // row itself handles no clicks.
            AppInstallButton(
                status = item.status,
                onPrimaryClick = onClick,
                onSecondaryClick = onLongClick,
                modifier = Modifier
            )
        }
    }
}
