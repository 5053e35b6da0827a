// Stands for androidx.core.view.SoftwareKeyboardControllerCompat (the real insets controller makes its own for the view).
package j7;

import android.view.View;

public final class d_2 {
    public final View view;

    public d_2(View view) { this.view = view; }
}
