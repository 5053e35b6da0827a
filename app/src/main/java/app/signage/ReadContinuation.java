/*
 * Keeps the suspended state of MainViewModel.read and, when resumed, calls read again with itself
 * as the continuation.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of MainViewModel.read.
public final class ReadContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final MainViewModel outer;

   public MainViewModel owner;

   public ReadContinuation(MainViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption, so read reuses this object rather than
      // allocating a new one.
      this.labelState |= Integer.MIN_VALUE;
      return this.outer.read(this);
   }
}
