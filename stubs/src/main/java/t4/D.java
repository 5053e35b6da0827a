// Stand-in for supabase-kt RealtimeChannelImpl (compile-only: f = callback registry, e = client changes)
package t4;

public class D {
    public A5.E_2 f;
    public java.util.List<Object> e;
}
