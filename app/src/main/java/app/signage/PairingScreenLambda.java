/*
 * Captures every argument of Screens.PairingScreen so that a caller holding only a Composer can
 * run the screen again with the same inputs. invoke forwards the captured values unchanged, in
 * constructor order, puts the composer and the adjusted flags last, and returns Unit.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairingScreenLambda implements Function2 {
   public final String tag;
   public final Integer pairingCode;
   public final String statusText;
   public final boolean busy;
   public final long attemptCountdown;
   public final Function0 onRetry;
   public final PlaybackEngine engine;
   public final int changed;

   public PairingScreenLambda(String tag, Integer pairingCode, String statusText, boolean busy, long attemptCountdown, Function0 onRetry, PlaybackEngine engine, int changed) {
      this.tag = tag;
      this.pairingCode = pairingCode;
      this.statusText = statusText;
      this.busy = busy;
      this.attemptCountdown = attemptCountdown;
      this.onRetry = onRetry;
      this.engine = engine;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is forced on in the captured changed flags before they go through updateChangedFlags.
      // The incoming second argument is unboxed, but its value is ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The composer comes only from the first argument. All fields are final, so each invoke
      // passes the screen the same captured values.
      Screens.PairingScreen(this.tag, this.pairingCode, this.statusText, this.busy, this.attemptCountdown, this.onRetry, this.engine, composer, flags);
      return Unit.INSTANCE;
   }
}
