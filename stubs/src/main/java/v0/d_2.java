// Stands for ApplyOnDeactivatedNodeAssertion (node) -> Unit.
package v0;

public final class d_2 extends compose.bridge.Wrap {
    d_2(kotlin.jvm.functions.Function1 real) { super(real); }
}
