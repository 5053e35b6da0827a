package app.signage;

/**
 * Holds one static state instance that every caller shares.
 */
public abstract class AppStateHolder {
   // The shared Ktor client, created on first access.
   public static final kotlin.Lazy state = kotlin.LazyKt.lazy(SharedHttpClientKt::createSharedHttpClient);
}
