// Stands for the LayoutNode constructor (() -> node).
package v0;

public final class y_2 extends compose.bridge.Wrap {
    y_2(kotlin.jvm.functions.Function0 real) { super(real); }
}
