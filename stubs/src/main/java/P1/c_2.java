// Stands for androidx.media3.common.text.CueGroup.
package P1;

import androidx.media3.common.text.CueGroup;

/**
 * Only the empty instance b is offered.
 */
public final class c_2 {
    public static final c_2 b = new c_2(CueGroup.EMPTY_TIME_ZERO);
    public final CueGroup real;

    c_2(CueGroup real) { this.real = real; }
}
