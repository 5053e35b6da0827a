package app.signage;

public abstract class LazyDependencies {

    /**
     * PlaybackEngine's constructor reads this through getValue() and casts it to OkHttpClient.
     */
    public static final c5.p_2 dependencies = Z6.s_2.E(() -> new g7.u_2(new okhttp3.OkHttpClient.Builder()));
    public static final c5.p_2 httpClient = dependencies;
}
