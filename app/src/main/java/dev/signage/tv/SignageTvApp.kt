package dev.signage.tv

import a4.a_2
import android.app.Application
import android.util.Log
import app.signage.DataStoreHolder
import app.signage.ImageLoaderFactory
import app.signage.LazyDependencies
import h3.b_2
import h3.l_2
import j3.t_2
import l.U0_2

class SignageTvApp : Application(), coil.ImageLoaderFactory {

    // Builds the shared loader: a component registry with a single extra entry,
    // the lazily created client and two lazily created caches.
    override fun newImageLoader(): l_2 {
        val builder = U0_2(this, 2)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // Only the decoder list gets an entry; the other four lists stay empty.
        decoderFactories.add(t_2())
        builder.u = b_2(
            a_2.M(interceptors),
            a_2.M(mappers),
            a_2.M(keyers),
            a_2.M(fetcherFactories),
            a_2.M(decoderFactories),
        )
        val value = LazyDependencies.dependencies.value
        builder.t = lazyOf(value)
        // The two CacheFactory instances differ only in the second argument, 0 and 1.
        builder.r = lazy(ImageLoaderFactory(this, 0))
        builder.s = lazy(ImageLoaderFactory(this, 1))
        return builder.a()
    }

    override fun onCreate() {
        super.onCreate()
        // Warm up the SimpleCache early; a failure is only logged.
        runCatching { DataStoreHolder.getCache(this) }
            .onFailure { Log.e("SignageTvApp", "Early SimpleCache init failed", it) }
    }
}
