/*
 * Saves the progress of a suspended MainViewModel.poll call, with slots for the view model and a
 * long id. invokeSuspend stores the resumed value, sets the sign bit of label and calls poll
 * again.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationF extends ContinuationImpl {
   public MainViewModel self;
   public long id;
   public Object result;
   public int label;
   public final MainViewModel repository;

   public RepoCallContinuationF(MainViewModel repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.poll(this);
   }
}
