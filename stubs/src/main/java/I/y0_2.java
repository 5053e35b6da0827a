// Stands for ScopeUpdateScope (RecomposeScopeImpl): the project stores its restart block in d, run by the real scope.
package I;

public final class y0_2 {
    public final androidx.compose.runtime.ScopeUpdateScope real;
    /** The restart block, a (composer, changed) function. */
    public Object d;

    y0_2(androidx.compose.runtime.ScopeUpdateScope real) { this.real = real; }
}
