// Stands for the ComposeUiNode.Companion instance read (class init only).
package v0;

public final class g_2 {
    public static final Object o = androidx.compose.ui.node.ComposeUiNode.Companion;
}
