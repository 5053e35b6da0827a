// Stands for androidx.compose.runtime.MutableState.
package I;

public interface e0_2<T> extends h1_2<T> {
    void setValue(T value);
}
