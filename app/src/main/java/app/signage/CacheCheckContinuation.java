/*
 * Holds the suspended state of MainViewModel.checkCache and re-enters it on resume with the stored
 * result.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of MainViewModel.checkCache.
public final class CacheCheckContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final MainViewModel outer;

   public CacheCheckContinuation(MainViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the label's sign bit marks the call as a resumption, so checkCache reuses this
      // object instead of wrapping a new one.
      this.labelState |= Integer.MIN_VALUE;
      return MainViewModel.checkCache(outer, (String)null, this);
   }
}
