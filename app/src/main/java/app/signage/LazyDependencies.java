package app.signage;

public abstract class LazyDependencies {

    /**
     * PlaybackEngine's constructor reads this through getValue() and casts it to OkHttpClient.
     */
    public static final kotlin.Lazy dependencies = kotlin.LazyKt.lazy(() -> new g7.u_2(new okhttp3.OkHttpClient.Builder()));
    public static final kotlin.Lazy httpClient = dependencies;
}
