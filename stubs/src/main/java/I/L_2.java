// Stands for androidx.compose.runtime.DisposableEffectResult: a = dispose.
package I;

public interface L_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();
    @Override default void dispose() { a(); }
}
