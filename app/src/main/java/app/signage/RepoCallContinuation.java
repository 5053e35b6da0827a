/*
 * Saves the progress of a suspended MainViewModel.refresh call: result keeps the value it resumes
 * with and label tracks its step. invokeSuspend stores that value, sets the sign bit of label and
 * calls refresh again with this object.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MainViewModel repository;

   public RepoCallContinuation(MainViewModel repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MainViewModel.refresh(this.repository, this);
   }
}
