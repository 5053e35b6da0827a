package app.signage;

import android.app.Application;
import android.net.Uri;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Mode 0 checks that the media cache holds the whole entry for the url; other modes check the image disk cache.
public final class AppCachedUrlPredicate implements Function1 {
   public final int mode;

   public final Application application;

   public AppCachedUrlPredicate(Application application, int mode) {
      this.mode = mode;
      this.application = application;
   }

   public final Object invoke(Object value) {
      switch (mode) {
         case 0: {
            String it = (String)value;
            Application application = this.application;
            Intrinsics.checkNotNullParameter(it, "url");
            boolean it2 = false;

            // A blank url is reported as not cached without opening either cache.
            if (!StringsKt.isBlank(it)) {
               U1.t_2 dataSource = DataStoreHolder.INSTANCE.getCache(application);
               // The cache is queried with the string form of the parsed Uri.
               String key = Uri.parse(it).toString();
               long expected = U1.n_2.a(dataSource.i(key));

               // A non-positive length cannot confirm a complete entry, so it counts as not
               // cached.
               if (expected > 0L && expected != -1L) {
                  long actual = dataSource.g(0L, expected, key);
                  // The url counts as cached only when the bytes held from offset 0 reach the
                  // expected length; a partial entry gives false.
                  if (actual >= expected) {
                     it2 = true;
                  }
               }
            }

            return it2;
         }
         default: {
            String it = (String)value;
            Application application = this.application;
            Intrinsics.checkNotNullParameter(it, "url");
            boolean it3 = false;
            if (!StringsKt.isBlank(it)) {
               k3.i diskCache = (k3.i)h3.a_2.a(application).d.getValue();
               if (diskCache != null) {
                  k3.h_2 entry = diskCache.a(it);
                  if (entry != null) {
                     // The entry is closed at once, because only its existence matters.
                     CloseableKt.closeFinally(entry, null);
                     it3 = true;
                  }
               }
            }

            return it3;
         }
      }
   }

}
