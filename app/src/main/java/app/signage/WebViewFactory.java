/*
 * One Function1 with three bodies chosen by kind, all reading the single captured string. Kind 0
 * builds a WebView from a Context, kind 1 sets pairing-code semantics, and any other kind adds a
 * captcha token to a JSON object builder.
 */
package app.signage;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class WebViewFactory implements Function1 {
   // Selects which lambda body runs.
   public final int kind;
   public final String url;

   public WebViewFactory(String url, int kind) {
      this.kind = kind;
      this.url = url;
   }

   @Override
   public final Object invoke(Object it) {
      switch(this.kind) {
      case 0: {
         Context context = (Context)it;
         Intrinsics.checkNotNullParameter(context, "context");
         WebView view = new WebView(context);
         // -1 is MATCH_PARENT for both width and height, so the view fills its parent.
         view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
         view.getSettings().setJavaScriptEnabled(true);
         view.getSettings().setDomStorageEnabled(true);
         view.getSettings().setLoadWithOverviewMode(true);
         view.getSettings().setUseWideViewPort(true);
         // A plain WebViewClient keeps link navigation inside this view rather than handing it to
         // another app. Loading starts before the view is returned.
         view.setWebViewClient(new WebViewClient());
         view.loadUrl(this.url);
         return view;
      }
      case 1: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)it;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         C0.t_2.a(receiver, 0);
         // For the string 123456 the description becomes "Pairing code 123456", set as a one-item
         // list.
         String description = "Pairing code " + this.url;
         receiver.set(SemanticsProperties.INSTANCE.getContentDescription(), CollectionsKt.listOf(description));
         return Unit.INSTANCE;
      }
      default: {
         JsonObjectBuilder builder = (JsonObjectBuilder)it;
         String token = this.url;
         Intrinsics.checkNotNullParameter(token, "$token");
         Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
         JsonElementBuildersKt.put(builder, "captcha_token", token);
         return Unit.INSTANCE;
      }
      }
   }
}
