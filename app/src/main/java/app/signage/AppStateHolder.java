package app.signage;

/**
 * Holds one static state instance that every caller shares.
 */
public abstract class AppStateHolder {
   // Created on first access.
   public static final c5.p_2 state = Z6.s_2.E(new A.b_2(10));
}
