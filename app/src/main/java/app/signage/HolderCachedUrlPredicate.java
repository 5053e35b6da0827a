/*
 * Reports, as a boxed Boolean, whether a url is fully cached, using the application held by a
 * PlaylistCache. Mode 0 looks in the shared media cache and every other mode looks in the image
 * loader's disk cache. A blank url gives false in both modes.
 */
package app.signage;

import android.app.Application;
import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.SimpleCache;

import coil.Coil;
import coil.disk.DiskCache;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Mode 0 checks that the media cache holds the whole entry for the url; other modes check the image disk cache.
public final class HolderCachedUrlPredicate implements Function1 {
   public final int mode;

   public final PlaylistCache holder;

   public HolderCachedUrlPredicate(PlaylistCache holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   public final Object invoke(Object value) {
      switch (mode) {
         case 0: {
            String url = (String)value;
            // The application is read from the holder on each call, so the predicate always sees
            // the holder's current value.
            Application application = this.holder.application;
            // A null url throws here, before any lookup.
            Intrinsics.checkNotNullParameter(url, "url");
            boolean cached = false;

            if (!StringsKt.isBlank(url)) {
               SimpleCache dataSource = DataStoreHolder.INSTANCE.getCache(application);
               // Lookups use the url's Uri string form, so only entries stored under that exact
               // string match.
               String key = Uri.parse(url).toString();
               long expected = ContentMetadata.getContentLength(dataSource.getContentMetadata(key));

               // A missing length (-1) or a zero length both leave the url uncached.
               if (expected > 0L && expected != -1L) {
                  // Counts bytes cached contiguously from offset 0. For example, a 2000-byte entry
                  // with 2000 bytes cached gives true, and one with 1500 cached gives false.
                  long actual = dataSource.getCachedBytes(key, 0L, expected);
                  if (actual >= expected) {
                     cached = true;
                  }
               }
            }

            return cached;
         }
         default: {
            String url = (String)value;
            Application application = this.holder.application;
            Intrinsics.checkNotNullParameter(url, "url");
            boolean cached = false;
            if (!StringsKt.isBlank(url)) {
               DiskCache diskCache = Coil.imageLoader(application).getDiskCache();
               if (diskCache != null) {
                  // The snapshot is only a presence test and is closed at once. A null snapshot or
                  // a null disk cache gives false.
                  DiskCache.Snapshot entry = diskCache.openSnapshot(url);
                  if (entry != null) {
                     CloseableKt.closeFinally(entry, null);
                     cached = true;
                  }
               }
            }

            return cached;
         }
      }
   }

}
