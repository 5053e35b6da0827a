// Stands for Composer.Companion: a = Composer.Empty.
package I;

public final class m_2 {
    public static final h_2 a = h_2.INSTANCE;
}
