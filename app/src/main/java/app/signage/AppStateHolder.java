package app.signage;

/**
 * Holds one static state instance that every caller shares.
 */
public abstract class AppStateHolder {
   // The shared Ktor client, created on first access.
   public static final c5.p_2 state = Z6.s_2.E(SharedHttpClientKt::createSharedHttpClient);
}
