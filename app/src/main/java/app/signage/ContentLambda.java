/*
 * Recomposition callback that redraws Screens.AppErrorContent with the dark-mode flag and
 * composable lambda captured when it was built, using whichever Composer the runtime supplies.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final boolean isDark;
   public final ComposableLambda viewModel;
   /**
    * Compose changed-bit flags captured from the original call, passed back through
    * updateChangedFlags on every recomposition.
    */
   public final int changed;

   public ContentLambda(boolean isDark, ComposableLambda viewModel, int changed) {
      this.isDark = isDark;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Recomposition callback for AppErrorContent. Bit 0 is forced on in the captured changed
      // flags, and the incoming flag value is ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ComposableLambda viewModel = this.viewModel;
      Screens.AppErrorContent(this.isDark, viewModel, composer, flags);
      // Unit is returned because Function2 needs an object result; the call matters only for its
      // composition effects.
      return Unit.INSTANCE;
   }
}
