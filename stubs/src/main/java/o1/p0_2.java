// Stands for androidx.core WindowInsetsControllerCompat.Impl30 / Impl20 (R8-merged): the real controller for the window.
package o1;

import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class p0_2 extends Z6.s_2 {
    final WindowInsetsControllerCompat real;

    /**
     * kind is ignored; WindowCompat.getInsetsController picks the implementation by API level.
     */
    public p0_2(Window window, j7.d_2 keyboard, int kind) { real = WindowCompat.getInsetsController(window, keyboard.view); }

    @Override
    public void A() { real.hide(WindowInsetsCompat.Type.systemBars()); }

    @Override
    public void K() { real.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); }
}
