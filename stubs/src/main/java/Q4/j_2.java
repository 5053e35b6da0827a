// Stand-in for Ktor DelegatingMutableSet (compile-only: p = delegate, q = convertTo)
package Q4;

public class j_2 {
    public java.util.Set<?> p;
    public Object q;
}
