/*
 * Stores the suspended state of MainViewModel.transfer and resumes it by calling transfer again
 * with a null url and itself as the continuation.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of MainViewModel.transfer.
public final class TransferContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final MainViewModel outer;

   public MainViewModel owner;

   public String url;

   public TransferContinuation(MainViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption, so transfer picks up from this object
      // instead of starting afresh.
      this.labelState |= Integer.MIN_VALUE;
      return MainViewModel.transfer(this.outer, (String)null, this);
   }
}
