/*
 * One Function1 with three bodies chosen by kind. libraryUrl holds a String URL for kind 0, an
 * Integer percentage for kind 1 and an animation object for kind 2, and invoke casts it to match.
 * Kind 0 updates a WebView, kind 1 draws on a Canvas draw scope, and kind 2 handles a frame time.
 * The two-argument constructor is the only one that fixes kind 2.
 */
package app.signage;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class WebViewScaleLambda implements Function1 {
   // Selects which lambda body runs.
   public final int kind;
   public final float scale;
   public final Object libraryUrl;

   public WebViewScaleLambda(float scale, Object libraryUrl, int kind) {
      this.kind = kind;
      this.scale = scale;
      this.libraryUrl = libraryUrl;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         WebView webView = (WebView)arg;
         Intrinsics.checkNotNullParameter(webView, "webView");
         float scale = this.scale;
         webView.setScaleX(scale);
         webView.setScaleY(scale);
         // A pivot at 0,0 makes scaling grow from the top-left corner, so the content keeps its
         // origin.
         webView.setPivotX(0.0F);
         webView.setPivotY(0.0F);
         String currentUrl = webView.getUrl();
         String targetUrl = (String)this.libraryUrl;
         // Loading only when the URL differs keeps repeated updates from reloading the same page.
         if(!Intrinsics.areEqual(currentUrl, targetUrl)) {
            webView.loadUrl(targetUrl);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         f0.d_2 drawScope = (f0.d_2)arg;
         Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
         float minDimension = c0.e_2.c(drawScope.c());
         float scale = this.scale;
         float radius = (minDimension - drawScope.s(scale)) / 2.0F;
         // A value of 25 gives a sweep of 25 / 100 * 360 = 90 degrees, starting from -90.
         long color = d0.p_2.c;
         f0.d_2.r(drawScope, d0.p_2.b(color, 0.12F), radius, 0L, new f0.g_2(drawScope.s(scale), 0.0F, 0, 0, 30), 108);
         // Sweep angle is the percentage value mapped to a full circle.
         f0.d_2.O(drawScope, color, -90.0F, ((Integer)this.libraryUrl).intValue() / 100.0F * 360.0F, 0L, 0L,
               new f0.g_2(drawScope.s(scale), 0.0F, 1, 0, 26), 880);
         return Unit.INSTANCE;
      }
      default: {
         long frameTime = (Long)arg;
         r.a0_2 animation = (r.a0_2)this.libraryUrl;
         if(!animation.e()) {
            I.m0_2 startTime = animation.e;
            if(((I.W0_2)U.n_2.t(startTime.q, startTime)).c == Long.MIN_VALUE) {
               startTime.f(frameTime);
               Boolean started = Boolean.TRUE;
               ((I.o0_2)animation.a.q).setValue(started);
            }
            long elapsed = frameTime - ((I.W0_2)U.n_2.t(startTime.q, startTime)).c;
            float scale = this.scale;
            // A scale of 0 skips the division. Otherwise elapsed is divided by scale, so 1000 at
            // scale 2 passes 500.0 to MathKt.roundToLong.
            if(scale != 0.0F) {
               elapsed = MathKt.roundToLong((double)elapsed / scale);
            }
            animation.d.f(elapsed);
            // The second argument is true exactly when scale is 0, which is the case where elapsed
            // was not divided.
            animation.f(elapsed, scale == 0.0F);
         }
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Builds the kind 2 form, with the animation stored in libraryUrl.
    */
   public WebViewScaleLambda(r.a0_2 animation, float scale) {
      this.kind = 2;
      this.libraryUrl = animation;
      this.scale = scale;
   }
}
