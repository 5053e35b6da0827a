// Stand-in for supabase-kt's AtomicMutableList of realtime callbacks (compile-only)
package K;

public class b_2 extends java.util.ArrayList<Object> {}
