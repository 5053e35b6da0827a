// Stands for androidx.core ViewGroupKt's descendants lambda: a view's children iterator (null for a leaf).
package o1;

import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

public final class N_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> q = v -> v instanceof ViewGroup ? ViewGroupKt.getChildren((ViewGroup) v).iterator() : null;
}
