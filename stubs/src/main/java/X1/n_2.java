// Stands for R8-merged Guava Supplier lambdas of ExoPlayer.Builder and ExoPlayerImplInternal.
package X1;

import com.google.common.base.Supplier;

public final class n_2 implements Supplier<Object> {
    final int k;
    final Object t;

    public n_2(int kind, Object target) { k = kind; t = target; }

    @Override
    public Object get() { return k == 3 ? (Object) ((G_2) t).R : t; }
}
