/*
 * Provides two unrelated UI helpers that share no state: a Compose button with fixed size and
 * theme styling, and a Swing error dialog for native-library load failures. AppButton forwards
 * clicks straight to the caller and swaps its label for a progress indicator while busy.
 * showErrorDialog builds an HTML message from the OS values it is given and shows it in a modal
 * dialog.
 */
package app.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.JOptionPane
import javax.swing.SwingConstants

/**
 * Every elevation state is set to 0 dp, so the button stays flat when pressed, hovered, focused or
 * disabled; enabled goes straight to Button.
 */
@Composable
fun AppButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    progress: Boolean = false
) = Button(
    onClick = onClick,
    modifier = modifier.width(400.dp).height(56.dp), enabled = enabled,
    shape = AppTheme.shapes.small,
    colors = ButtonDefaults.buttonColors(AppTheme.colors.primary),
    elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp,
        hoveredElevation = 0.dp, focusedElevation = 0.dp
    ),
) {

    // While progress is true the label is not shown at all; the 24 dp indicator takes its place.
    if (progress) {
        drawProgressIndicator(Modifier.size(24.dp), 0L, currentComposer, 0, 2)
    } else Text(
        text = label,
        modifier = Modifier.padding(vertical = 10.dp),
        fontWeight = FontWeight.Bold
    )
}

/**
 * Does nothing unless e is an UnsatisfiedLinkError with a non-null message; any other throwable
 * returns silently with no dialog.
 */
fun showErrorDialog(
    e: Throwable,
    osArch: String,
    osArchVersion: String,
    osArchBits: String,
    osArchBitsDetalization: String,
    vSionVer: String
) {
    if (e is UnsatisfiedLinkError && e.message != null) {
        // A message containing "x64" gets the unsupported-OS text; for example, osArchBits "64
        // bit" filters to "64". Any other message gets the generic error word.
        val msgOrError: String = when (e.message!!.contains("x64")) {
            true -> {
                // Keep only the digits of the bitness string
                val bitsPattern = osArchBits.filter { it.isDigit() }
                "ОС $osArch-$osArchVersion ($bitsPattern-bit) не поддерживается.\n"
            }

            else -> "Ошибка"
        }
        // Create a new JFrame
        val frame = JFrame()
        frame.setSize(300, 300) // Set size as needed
        frame.setLocationRelativeTo(null) // Center the frame on the screen
        // Format the message with osArchBitsDetalization on a new line
        val formattedMessage =
            "<html><center>$msgOrError" + "<br>" + " ( $osArchBitsDetalization )" + "</center><html>"
        // Create a JLabel with the formatted message
        val label = JLabel(formattedMessage)
        // Centers the HTML text inside the label; the dialog title carries vSionVer.
        label.horizontalAlignment = SwingConstants.CENTER
        // Show an error dialog
        JOptionPane.showMessageDialog(
            frame, label, "Ошибка (v.$vSionVer)",
            JOptionPane.ERROR_MESSAGE
        )
    }
}
