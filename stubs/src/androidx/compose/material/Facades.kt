// Facade: shrunk names for Compose Material composables (Text, CircularProgressIndicator, Scaffold, TextButton, TextField)
// and their colour defaults. Each call hands its explicit $composer/$changed/$default masks and raw value-class slots on
// to the real Compose 1.7.3 JVM method, so defaults keep their meaning.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.jvmMethod
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** Text(String, ...) with minLines. */
object eg {
    private val text = jvmMethod("androidx.compose.material.TextKt", "Text--4IGK_g", String::class.java)

    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        this.text.invokeWithArguments(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
        )
    }
}

/** The indeterminate CircularProgressIndicator. */
object ca {
    private val indicator = jvmMethod("androidx.compose.material.ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w")

    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        indicator.invokeWithArguments(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults)
    }
}

/** Scaffold (without window insets). */
object ch {
    private val scaffold = jvmMethod("androidx.compose.material.ScaffoldKt", "Scaffold-27mzLpw")

    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?, snackbarHost: Function3<SnackbarHostState, Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Function3<ColumnScope, Composer, Int, Any?>?, drawerGesturesEnabled: Boolean, drawerShape: Shape?,
        drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long,
        contentColor: Long, content: Function3<PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        scaffold.invokeWithArguments(
            modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
            isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor,
            drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, defaults
        )
    }
}

/** TextButton. */
object V {
    private val textButton = jvmMethod("androidx.compose.material.ButtonKt", "TextButton")

    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int
    ) {
        textButton.invokeWithArguments(
            onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults
        )
    }
}

/** ButtonDefaults: textButtonColors and the class's stability flags. */
object T {
    private val textButtonColors = jvmMethod("androidx.compose.material.ButtonDefaults", "textButtonColors-RGew2ao")

    /** ButtonDefaults.$stable */
    @JvmField
    val b: Int = ButtonDefaults::class.java.getField("\$stable").getInt(null)

    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, disabledContentColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        textButtonColors.invokeWithArguments(
            ButtonDefaults, backgroundColor, contentColor, disabledContentColor, composer, changed, defaults
        ) as ButtonColors
}

/** TextField(String, ...) with minLines. */
object bL {
    private val textField = jvmMethod(
        "androidx.compose.material.TextFieldKt", "TextField", String::class.java, Function1::class.java, Modifier::class.java,
        Boolean::class.java, Boolean::class.java, TextStyle::class.java, Function2::class.java, Function2::class.java,
        Function2::class.java, Function2::class.java, Boolean::class.java, VisualTransformation::class.java,
        KeyboardOptions::class.java, KeyboardActions::class.java, Boolean::class.java, Int::class.java, Int::class.java
    )

    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) {
        textField.invokeWithArguments(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
            composer, changed, changed1, defaults
        )
    }
}

/** TextFieldDefaults.textFieldColors: 21 packed colours; the caller's two $changed words and $default mask. */
object dx {
    private val textFieldColors = jvmMethod("androidx.compose.material.TextFieldDefaults", "textFieldColors-dx8h9Zs")

    /**
     * The library method takes a third $changed word, but this facade has no parameter for it. The
     * facade passes 0 for that word, which marks the change state of the last parameters as
     * uncertain. The library therefore compares those parameters itself rather than using anything
     * the caller knew about them.
     */
    @JvmStatic
    fun a(
        textColor: Long, disabledTextColor: Long, backgroundColor: Long, cursorColor: Long, errorCursorColor: Long,
        focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long, errorIndicatorColor: Long,
        leadingIconColor: Long, disabledLeadingIconColor: Long, errorLeadingIconColor: Long, trailingIconColor: Long,
        disabledTrailingIconColor: Long, errorTrailingIconColor: Long, focusedLabelColor: Long, unfocusedLabelColor: Long,
        disabledLabelColor: Long, errorLabelColor: Long, placeholderColor: Long, disabledPlaceholderColor: Long,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ): TextFieldColors =
        textFieldColors.invokeWithArguments(
            TextFieldDefaults, textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorColor,
            unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, leadingIconColor, disabledLeadingIconColor,
            errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
            unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor,
            composer, changed, changed1, 0, defaults
        ) as TextFieldColors
}
