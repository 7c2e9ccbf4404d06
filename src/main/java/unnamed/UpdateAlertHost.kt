/*
 * Wraps screen content in a Box and overlays an update dialog when a fetched config announces a
 * newer version. UpdateAlertHost loads UpdateInfo once through a Koin-resolved ConfigLoader inside
 * LaunchedEffect, keeps it in remembered state, and raises a flag when the parsed latest version
 * is greater than the installed one. UpdateAlert turns the description into an AnnotatedString via
 * linkify, which colours and annotates each URL match. TextWithLinks maps a tap offset back to
 * that annotation to open the browser.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.unit.dp
import feature.config.ConfigLoader
import feature.config.model.PackageVersion
import feature.config.model.UpdateInfo
import app.theme.BrandColor as brandColor
import app.util.BrowserOpener
import org.koin.core.context.GlobalContext

@Composable
fun UpdateAlertHost(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Resolve the config loader through Koin on first use.
    val config: ConfigLoader by lazy {
        GlobalContext.get().get(ConfigLoader::class)
    }

    // Keep the latest fetched config.
    var versionConfig by remember { mutableStateOf<UpdateInfo?>(null) }
    var showAlert by remember { mutableStateOf(false) }

    // Load config asynchronously and evaluate version.
    LaunchedEffect(config) {
        val fetched = config.load()
        versionConfig = fetched
        val latest = PackageVersion.parse(fetched.latestVersion)
        // If the published version fails to parse, the config is still stored but the alert stays
        // hidden.
        if (latest != null) {
            // Show the alert only when the published version is newer than 1.2.8.
            val installed = PackageVersion.parse("1.2.8")
            // The comparison is strict, so a published version equal to the installed one leaves
            // the alert hidden.
            if (installed != null && latest > installed) {
                showAlert = true
            }
        }
    }

    Box(modifier = modifier) {
        content()

        // The dialog needs both the stored config and the flag; dismissing clears only the flag,
        // so it stays closed unless the effect sets it again.
        versionConfig?.let { cfg ->
            if (showAlert) {
                UpdateAlert(
                    config = cfg,
                    onDismiss = { showAlert = false },
                )
            }
        }
    }
}

@Composable
private fun UpdateAlert(
    config: UpdateInfo,
    onDismiss: () -> Unit,
) {
    // Keyed on the description, so linkify reruns only when that text changes, not on every
    // recomposition.
    val annotated = remember(config.latestUpdateDescription) {
        linkify(config.latestUpdateDescription)
    }

    // There are no buttons, so the dialog closes only through onDismissRequest or by tapping a
    // link, which both opens the URL and dismisses.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {},
        title = { DialogSingletons.getLambda2().invoke(currentComposer, 0) },
        text = {
            TextWithLinks(
                annotated = annotated,
                onLinkClick = { url ->
                    BrowserOpener.openUrl(url)
                    onDismiss()
                },
            )
        },
        shape = RoundedCornerShape(20.dp),
    )
}

@OptIn(ExperimentalTextApi::class)
@Composable
fun TextWithLinks(
    annotated: AnnotatedString,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Querying with start equal to end returns annotations covering the tapped offset; taps
    // outside any link do nothing.
    ClickableText(
        text = annotated,
        modifier = modifier,
        onClick = { offset ->
            val annotation = annotated.getUrlAnnotations(
                start = offset,
                end = offset,
            ).firstOrNull()
            if (annotation != null) {
                onLinkClick(annotation.item.url)
            }
        },
    )
}

@OptIn(ExperimentalTextApi::class)
private fun linkify(text: String): AnnotatedString {
    // Empty input returns at once with no styles or annotations.
    if (text.isEmpty()) return AnnotatedString("")

    val builder = AnnotatedString.Builder()
    builder.append(text)

    URL_REGEX.findAll(text).forEach { match ->
        val start = match.range.first
        // range.last is inclusive, so adding one gives the exclusive end; a match over 4..22
        // becomes a span from 4 to 23.
        val end = match.range.last + 1
        builder.addStyle(
            style = SpanStyle(
                color = brandColor,
            ),
            start = start,
            end = end,
        )
        // The annotation holds the matched text verbatim, and that exact string is what
        // TextWithLinks hands to the browser.
        builder.addUrlAnnotation(
            urlAnnotation = UrlAnnotation(match.value),
            start = start,
            end = end,
        )
    }

    return builder.toAnnotatedString()
}

/**
 * Matching ignores case and needs one of the listed schemes, a colon and slashes; a match ends at
 * the first character outside the class, such as a space.
 */
private val URL_REGEX = Regex(
    """((https?|ftp|gopher|telnet|file):((//)|(\\))+[\w\d:#@%/;$()~_?\+-=\\\.&]*)""",
    RegexOption.IGNORE_CASE,
)
