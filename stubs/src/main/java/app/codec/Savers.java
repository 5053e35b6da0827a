// Stands for the text Savers of androidx.compose.ui.text.SaversKt.
package app.codec;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.*;
import androidx.compose.ui.unit.TextUnit;
import compose.bridge.SaverRef;

/**
 * Each field wraps one Compose text Saver from SaversKt and keeps only its restore function;
 * saving is not exposed.
 */
public final class Savers {
    public static final SaverRef textAlignSaver = new SaverRef(SaversKt.getSaver(TextAlign.Companion));
    public static final SaverRef textDirectionSaver = new SaverRef(SaversKt.getSaver(TextDirection.Companion));
    public static final SaverRef textUnitSaver = new SaverRef(SaversKt.getSaver(TextUnit.Companion));
    public static final SaverRef textIndentSaver = new SaverRef(SaversKt.getSaver(TextIndent.Companion));
    public static final SaverRef lineHeightStyleSaver = new SaverRef(SaversKt.getSaver(LineHeightStyle.Companion));
    public static final SaverRef hyphensSaver = new SaverRef(SaversKt.getSaver(Hyphens.Companion));
    public static final SaverRef fontWeightSaver = new SaverRef(SaversKt.getSaver(FontWeight.Companion));
    public static final SaverRef fontStyleSaver = new SaverRef(SaversKt.getSaver(FontStyle.Companion));
    public static final SaverRef fontSynthesisSaver = new SaverRef(SaversKt.getSaver(FontSynthesis.Companion));
    public static final SaverRef baselineShiftSaver = new SaverRef(SaversKt.getSaver(BaselineShift.Companion));
    public static final SaverRef textGeometricTransformSaver = new SaverRef(SaversKt.getSaver(TextGeometricTransform.Companion));
    public static final SaverRef localeListSaver = new SaverRef(SaversKt.getSaver(LocaleList.Companion));
    public static final SaverRef textDecorationSaver = new SaverRef(SaversKt.getSaver(TextDecoration.Companion));
    public static final SaverRef shadowSaver = new SaverRef(SaversKt.getSaver(Shadow.Companion));
}
