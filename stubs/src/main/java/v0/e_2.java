// Stands for a ComposeUiNode setter (node, value) -> Unit.
package v0;

public final class e_2 extends compose.bridge.Wrap {
    e_2(kotlin.jvm.functions.Function2 real) { super(real); }
}
