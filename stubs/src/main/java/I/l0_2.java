// Stands for androidx.compose.runtime.MutableIntState: f = getIntValue, g = setIntValue.
package I;

public interface l0_2 {
    int f();
    void g(int value);
}
