// Stands for the class of Composer.Empty, the remember sentinel that I.s_2.M() returns for the real one.
package I;

public final class h_2 {
    public static final h_2 INSTANCE = new h_2();
    private h_2() {}
    @Override public String toString() { return "Empty"; }
}
