/*
 * Supplies one of two builder-made objects on each invoke, chosen by the kind fixed at
 * construction. The app serves as the Context for both.
 */
package app.signage;

import android.content.Context;

import dev.signage.tv.SignageTvApp;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import okio.Path;

public final class ImageLoaderFactory implements Function0 {
    public final int kind;
    public final SignageTvApp app;

    public ImageLoaderFactory(final SignageTvApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // The app object is the Context here, so both branches use the application rather than an
        // activity.
        Context context = this.app;
        // Kind 0 builds with 0.1. Every other kind, including negatives, builds a
        // "coil_image_cache" directory under the cache dir with 0.05.
        switch (this.kind) {
            case 0 -> {
                p3.a_2 builder = new p3.a_2(context);
                builder.b = 0.1;
                return builder.a();
            }
            default -> {
                k3.a_2 builder = new k3.a_2();
                File cacheDir = context.getCacheDir();
                // resolve only joins the path, giving <cacheDir>/coil_image_cache; nothing here
                // creates the directory.
                File dir = FilesKt.resolve(cacheDir, "coil_image_cache");
                builder.a = Path.get(dir);
                builder.c = 0.05;
                return builder.a();
            }
        }
    }
}
