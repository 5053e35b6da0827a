// Shared stand-in (R8 merged class): supabase-kt realtime callback registry field s (compile-only); Compose members belong to their own library.
package A5;

public class E_2 {
    public Object s;
    /** Compose CanvasDrawScope draw context (only in library code merged into a project class; compile shape): q transform, K size, z canvas, f0 setSize. */
    public Object q;
    public long K() { throw new UnsupportedOperationException(); }
    public d0.n_2 z() { throw new UnsupportedOperationException(); }
    public void f0(long size) { throw new UnsupportedOperationException(); }
}
