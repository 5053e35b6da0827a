// Stand-in for Ktor HttpRequestBuilder (compile-only: a = url, b = method, c = headers, d = body, b(..) = setBodyType)
package H4;

public class d_2 {
    public Url a;
    public L4.w_2 b;
    public G5.b_2 c;
    public Object d;

    public void b(Object typeInfo) {}

    // URLBuilder: j = encoded parameters builder
    public static class Url { public z7.b_2 j; }
}
