// Stand-in for Ktor HeadersBuilder (compile-only: E0 = appendAll, T0 = set)
package G5;

public class b_2 {
    public void E0(L4.o_2 headers) {}
    public void T0(String name, String value) {}
}
