// Shared stand-in (R8 merged class): Compose members g = checkArithmetic(TextUnit), L = pack; other members belong to their own libraries.
package y7;

import androidx.compose.ui.unit.TextUnitKt;

public final class e_2 {
    public static void g(long textUnit) { compose.bridge.Calls.st(TextUnitKt.class, "checkArithmetic--R2X_6o", textUnit); }
    public static long L(long unitType, float value) { return TextUnitKt.pack(unitType, value); }
}
