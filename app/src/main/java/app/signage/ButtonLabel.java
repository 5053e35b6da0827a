/*
 * Supplies the text inside a Button's row scope. Which constructor is called decides the variant:
 * (text, scale) gives 0 and (scale, text) gives 1. Both variants style the text from titleMedium
 * in bold, starting at 16 and multiplied by scale. Variant 1 also passes a padding modifier built
 * from 24 * scale and 4 * scale.
 */
package app.signage;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

// Button label content in two variants: plain text (0) or text with
// horizontal/vertical padding (1); the font size follows the given scale.
public final class ButtonLabel implements kotlin.jvm.functions.Function3 {
    /**
     * Only the constructors set this field, so it is only ever 0 or 1.
     */
    public final int variant;
    public final float scale;
    public final String text;

    public ButtonLabel(float scale, String text) {
        this.variant = 1;
        this.scale = scale;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The default branch is the one that handles variant 1.
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // When the composer is skipping and the flags match, nothing is emitted and the
                // earlier text stays.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle baseStyle = composer.consume(F.W_2.a).getTitleMedium();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long fontSize = TextUnitKt.getSp(16);
                    y7.e_2.g(fontSize);
                    // For example, a scale of 1.25 gives 20 as the scaled size value.
                    TextStyle labelStyle = F0.L_2.a(baseStyle, y7.e_2.L(0xff00000000L & fontSize, Q0.n_2.c(fontSize) * this.scale), fontWeight, null, 0L, 0L, null, null, 16777209);
                    F.U_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Variant 1 produces the same style as variant 0 and adds a padding modifier.
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle baseStyle = composer.consume(F.W_2.a).getTitleMedium();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long fontSize = TextUnitKt.getSp(16);
                    y7.e_2.g(fontSize);
                    float sizeValue = Q0.n_2.c(fontSize);
                    float scale = this.scale;
                    TextStyle labelStyle = F0.L_2.a(baseStyle, y7.e_2.L(0xff00000000L & fontSize, sizeValue * scale), fontWeight, null, 0L, 0L, null, null, 16777209);
                    // At scale 2 the padding arguments are 48 and 8.
                    Modifier paddingModifier = x.i.h(Modifier.Companion, 24 * scale, 4 * scale);
                    // This call differs from variant 0 only in passing paddingModifier and using
                    // 65532 as its last mask in place of 65534.
                    F.U_2.b(this.text, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order is the only difference from the other constructor, and it selects variant 0.
     */
    public ButtonLabel(String text, float scale) {
        this.variant = 0;
        this.text = text;
        this.scale = scale;
    }
}
