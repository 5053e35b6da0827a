// Stands for the Savers of androidx.compose.ui.text.Savers_androidKt.
package app.codec;

import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;
import compose.bridge.Calls;
import compose.bridge.SaverRef;

/**
 * Wraps the platform text Savers as restore functions; linearity comes from a private static field
 * via reflection.
 */
public final class PlatformSavers {
    public static final SaverRef platformParagraphStyleSaver = new SaverRef(Savers_androidKt.getSaver(PlatformParagraphStyle.Companion));
    public static final SaverRef lineBreakSaver = new SaverRef(Savers_androidKt.getSaver(LineBreak.Companion));
    public static final SaverRef textMotionSaver = new SaverRef(Savers_androidKt.getSaver(TextMotion.Companion));
    public static final SaverRef emojiSupportMatchSaver = new SaverRef(Savers_androidKt.getSaver(EmojiSupportMatch.Companion));
    public static final SaverRef linearitySaver = new SaverRef(Calls.field(Savers_androidKt.class, "TextMotionLinearitySaver"));
}
