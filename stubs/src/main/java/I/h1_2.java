// Stands for androidx.compose.runtime.State.
package I;

public interface h1_2<T> {
    T getValue();
}
