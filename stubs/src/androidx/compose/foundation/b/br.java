// Facade: shrunk name for Compose's RowKt; hands the call, with its $composer and $changed, on to the real library.
package androidx.compose.foundation.b;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class br {
    private br() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): how a Row measures and places its children. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
