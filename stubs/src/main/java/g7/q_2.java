// Stands for okhttp3.MediaType.
package g7;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class q_2 {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType real;
    public final String b;

    /**
     * b is the top-level type, e.g. text for text/plain.
     */
    public q_2(MediaType real) { this.real = real; b = real.type(); }

    @Override
    public String toString() { return real.toString(); }
}
