/*
 * Saves the progress of a suspended MainViewModel.fetch call, with slots for the view model and a
 * string key. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * fetch with this object.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationG extends ContinuationImpl {
   public MainViewModel self;
   public String key;
   public Object result;
   public int label;
   public final MainViewModel repository;

   public RepoCallContinuationG(MainViewModel repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MainViewModel.fetch(this.repository, null, this);
   }
}
