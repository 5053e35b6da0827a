/*
 * Keeps the suspended state of MainViewModel.runGuarded and, on resume, re-enters it with null
 * arguments and this object as the continuation.
 */
package app.signage;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

// Continuation of MainViewModel.runGuarded; boxes a finished outcome into a Result.
public final class ResultWrapperContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final MainViewModel owner;

   public MainViewModel currentOwner;

   public Function1 transform2;

   public Object transform;

   public ResultWrapperContinuation(MainViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells runGuarded that this is a resumption, so it reuses this object.
      this.labelState |= Integer.MIN_VALUE;
      Object outcome = owner.runGuarded(null, null, this);
      // The suspension marker passes through unwrapped so the caller keeps suspending; any
      // finished value is wrapped before it is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : c5.n_2.box(outcome);
   }
}
