// Stands for androidx.core WindowInsetsControllerCompat.Impl35.
package o1;

import android.view.Window;

public final class r0 extends p0_2 {
    public r0(Window window, j7.d_2 keyboard, int kind) { super(window, keyboard, kind); }
}
