package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

// When the condition is false, the content is measured but never placed,
// so it keeps its size while staying invisible.
fun Modifier.conditionalModifier(
    condition: Boolean
): Modifier =
    then(
        if (condition)
            Modifier
        else
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Constraints pass through unchanged, so hidden content takes exactly the space it
                // would take when shown.
                layout(placeable.width, placeable.height) {}
            }
    )
