// Stands for the restore function of the Color Saver in androidx.compose.ui.text.SaversKt.
package app.codec;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.SaversKt;
import kotlin.jvm.functions.Function1;

public final class ColorRestorer {
    public static final Function1<Object, Object> INSTANCE = new compose.bridge.SaverRef(SaversKt.getSaver(Color.Companion)).restore;
}
