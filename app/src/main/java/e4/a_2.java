// The app's branded colours (packed Compose colour longs): a accent, b on-accent, e text, f muted text.
package e4;

public final class a_2 {
    public static final long a = theme.ThemeColors.accent, b = 0xFFFFFFFF00000000L, e = theme.ThemeColors.brandText, f = 0xFF9AA3B200000000L;
}
