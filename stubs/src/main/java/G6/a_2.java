// Stands for kotlin.text.Charsets (R8 name): a is the real UTF_8.
package G6;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
