// Stands for kotlin.text.StringsKt (R8 name): isBlank, trim, trimEnd.
package G6;

import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean s0(CharSequence s) { return StringsKt.isBlank(s); }
    public static CharSequence M0(CharSequence s) { return StringsKt.trim(s); }
    public static String N0(String s, char c) { return StringsKt.trimEnd(s, new char[]{c}); }
}
