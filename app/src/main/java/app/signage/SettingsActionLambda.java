/*
 * Restart lambda for two settings composables, chosen by kind. The constructor that takes a
 * Function0 sets kind 0 and later calls Screens.SettingsAction. The constructor that takes a
 * Modifier and a String sets kind 1 and calls ui.SettingsRows.ValueRow. Both paths set bit 0 on
 * the captured changed value, pass it through updateChangedFlags and take the composer from the
 * first argument.
 */
package app.signage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsActionLambda implements Function2 {
   // Selects which lambda body runs.
   public final int kind;
   public final Integer positionX;
   public final String title;
   /**
    * Holds an Integer for kind 0 and the Modifier for kind 1. invoke casts it to match, so each
    * constructor must stay paired with its kind.
    */
   public final Object positionY;
   public final Object onClick;
   public final int changed;

   /**
    * ValueRow form: positionY must be the Modifier value and onClick the label String.
    */
   public SettingsActionLambda(Integer positionX, String title, Modifier positionY, String onClick, int changed) {
      this.kind = 1;
      this.positionX = positionX;
      this.title = title;
      this.positionY = positionY;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         // title comes first here, while ValueRow below takes positionX first.
         Screens.SettingsAction(this.title, this.positionX, (Integer)this.positionY, (Function0)this.onClick, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         Modifier modifier = (Modifier)this.positionY;
         String label = (String)this.onClick;
         ui.SettingsRows.ValueRow(this.positionX, this.title, modifier, label, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }

   public SettingsActionLambda(String title, Integer positionX, Integer positionY, Function0 onClick, int changed) {
      this.kind = 0;
      this.title = title;
      this.positionX = positionX;
      this.positionY = positionY;
      this.onClick = onClick;
      this.changed = changed;
   }
}
