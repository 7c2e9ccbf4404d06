/*
 * Renders the install control for one app by choosing a widget from the runtime type of the
 * InstallStatus passed in. Nested when branches split on InitialStatus, ActiveStatus and
 * FinalStatus first, then on the concrete status type, and each branch emits one chip, row or
 * spinner inside the shared Box. The composable holds no state of its own: it redraws from
 * whatever status the caller supplies, and user actions leave only through the two click
 * callbacks. Colours and typography come from AppThemeValues. A FailureWithCause that matches none
 * of the three earlier checks leaves the Box empty.
 */
package feature.deviceapps.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.TooltipArea
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.unit.dp
import feature.deviceapps.domain.status.ActiveStatus
import feature.deviceapps.domain.status.FailureStatus
import feature.deviceapps.domain.status.FailureWithCause
import feature.deviceapps.domain.status.FailureWithMessage
import feature.deviceapps.domain.status.FinalStatus
import feature.deviceapps.domain.status.InProgress
import feature.deviceapps.domain.status.InProgressStatus
import feature.deviceapps.domain.status.InitialStatus
import feature.deviceapps.domain.status.InstallStatus
import feature.deviceapps.domain.status.PausedState
import feature.deviceapps.domain.status.RetryStatus
import feature.deviceapps.domain.status.Starting
import feature.deviceapps.domain.status.SuccessStatus
import app.theme.AppThemeValues
import java.awt.Cursor

/**
 * Maps each InstallStatus to one control. onPrimaryClick is wired only for InitialStatus and
 * FailureStatus. onSecondaryClick is wired only for the FailureWithMessage retry chip and the
 * PausedState chip.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun AppInstallButton(
    status: InstallStatus,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied once to this Box, so it affects every state's control the
    // same way.
    Box(modifier) {
        // Branch order matters: a status matching several `is` checks takes the first matching
        // branch, so a type that is both InitialStatus and ActiveStatus renders as the primary
        // chip.
        when (status) {
            is InitialStatus -> Chip(
                onClick = onPrimaryClick,
                colors = ChipDefaults.chipColors(backgroundColor = AppThemeValues.colors.installButton)
            ) {
                // The wording comes from the status's own label, so this branch shows whatever
                // text each initial status carries.
                Text(status.label)
            }
            is ActiveStatus -> {
                // SuccessStatus, InProgressStatus and RetryStatus render as chips whose clicks do
                // nothing; only their label and colour differ.
                when (status) {
                    is SuccessStatus -> Chip(
                        onClick = {},
                        colors = ChipDefaults.chipColors(backgroundColor = AppThemeValues.colors.successButton),
                        leadingIcon = { Icon(Icons.Default.Check, contentDescription = null) }
                    ) {
                        // The check icon sits ahead of the label, and the success colour marks the
                        // finished state; because onClick is empty, tapping the chip has no
                        // effect.
                        Text(status.label)
                    }
                    is InProgressStatus -> Chip(
                        onClick = {},
                        colors = ChipDefaults.chipColors(backgroundColor = Color.Transparent)
                    ) {
                        // With a transparent background only the label stands out, which sets this
                        // chip apart from the themed install and retry chips.
                        Text(status.label)
                    }
                    is RetryStatus -> Chip(
                        onClick = {},
                        colors = ChipDefaults.chipColors(backgroundColor = Color.Transparent)
                    ) {
                        // This looks the same as the in-progress chip, so a RetryStatus shows its
                        // label but gives the user no way to act from here.
                        Text(status.label)
                    }
                    is FailureWithMessage -> {
                        // The retry chip and the info icon are centred vertically and kept 6 dp
                        // apart, so the icon lines up with the chip's middle.
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // Retry here calls onSecondaryClick, while the FailureStatus retry
                            // chip below calls onPrimaryClick, so callers must handle retry in
                            // both callbacks.
                            Chip(
                                onClick = onSecondaryClick,
                                colors = ChipDefaults.chipColors(backgroundColor = AppThemeValues.colors.secondaryButton)
                            ) {
                                // The chip holds only an icon with a null contentDescription, so
                                // it has no text or accessibility label of its own.
                                Icon(Icons.Default.Refresh, contentDescription = null)
                            }
                            // Tooltip with the failure details next to the retry chip
                            TooltipArea(
                                tooltip = { Text(status.message) },
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .pointerHoverIcon(PointerIcon(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR))),
                                delayMillis = 100
                            ) {
                                // Hovering this icon for 100 ms shows status.message, and the
                                // pointer stays the default arrow instead of changing to a hand.
                                Icon(Icons.Default.Info, contentDescription = null)
                            }
                        }
                    }
                    is PausedState -> Chip(
                        onClick = onSecondaryClick,
                        colors = ChipDefaults.chipColors(backgroundColor = AppThemeValues.colors.secondaryButton)
                    ) {
                        // A paused install shows only a play icon, and resuming goes through
                        // onSecondaryClick, so the caller decides what resume does.
                        Icon(Icons.Default.PlayArrow, contentDescription = null)
                    }
                }
            }
            is FinalStatus -> when (status) {
                is Starting -> {
                    // No vertical alignment is set, so Row's default top alignment applies and the
                    // spinner and label sit 8 dp apart along their top edges.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Starting has no progress value, so an indeterminate spinner is shown
                        // instead of InstallProgressIndicator.
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = AppThemeValues.colors.progress,
                            strokeCap = StrokeCap.Round
                        )
                        // The label is plain text in body style and the status text colour, not a
                        // chip, so nothing in this state can be clicked.
                        Text(
                            text = status.label,
                            style = AppThemeValues.typography.body,
                            color = AppThemeValues.colors.statusText
                        )
                    }
                }
                is InProgress -> {
                    // This uses the same layout and spacing as Starting, so moving from Starting
                    // to InProgress only swaps the spinner for the progress indicator.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Only InProgress supplies a progress value for the indicator.
                        InstallProgressIndicator(status.value)
                        // The styling matches the Starting label, which keeps the text steady
                        // while the indicator beside it changes.
                        Text(
                            text = status.label,
                            style = AppThemeValues.typography.body,
                            color = AppThemeValues.colors.statusText
                        )
                    }
                }
                is FailureStatus -> Chip(
                    onClick = onPrimaryClick,
                    colors = ChipDefaults.chipColors(backgroundColor = AppThemeValues.colors.secondaryButton)
                ) {
                    // Unlike FailureWithMessage, this retry chip has no info tooltip, so the user
                    // sees only a refresh icon with no failure details.
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
            is FailureWithCause -> {}
        }
    }
}
