// Stands for androidx.core WindowInsetsControllerCompat.Impl26.
package o1;

import android.view.Window;

public final class q0 extends p0_2 {
    public q0(Window window, j7.d_2 keyboard, int kind) { super(window, keyboard, kind); }
}
