/*
 * Saves the progress of a suspended Screens.captureView call, with a slot for the view.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls captureView again
 * with this object.
 */
package app.signage;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewCaptureContinuation extends ContinuationImpl {
   public View view;
   public Object result;
   public int label;

   public ViewCaptureContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Screens.captureView(null, this);
   }
}
