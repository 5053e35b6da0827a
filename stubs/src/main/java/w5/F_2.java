// Shared R8 class: a Compose member (Q).
package w5;

public final class F_2 {
    /** Compose IntSize.toSize (only in library code merged into a project class; compile shape). */
    public static long Q(long intSize) { throw new UnsupportedOperationException(); }
}
