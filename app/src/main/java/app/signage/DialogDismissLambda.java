/*
 * One Function0 serves two dismiss actions, chosen by kind: 0 runs the Function0 held in the
 * state, and any other value sets the state to true. The state is read only when invoke runs.
 */
package app.signage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissLambda implements Function0 {
   // Selects which lambda body runs.
   public final int kind;
   public final MutableState onDismiss;

   public DialogDismissLambda(MutableState onDismiss, int kind) {
      this.kind = kind;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((Function0)this.onDismiss.getValue()).invoke();
         return Unit.INSTANCE;
      default:
         this.onDismiss.setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
