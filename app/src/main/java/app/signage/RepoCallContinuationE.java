/*
 * Keeps the state of a suspended MainViewModel.callRpc call between resumptions. Its mutable
 * fields give callRpc room for a token, a converter, references, counters and a caught error.
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters callRpc with
 * this object.
 */
package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RepoCallContinuationE extends ContinuationImpl {
   public int label;
   public MainViewModel self;
   public String token;
   public Function1 converter;
   public Ref.ObjectRef ref;
   public Ref.BooleanRef refB;
   public Object value;
   public Throwable error;
   public int total;
   public int count;
   public int index;
   public Object result;
   public final MainViewModel repository;

   public RepoCallContinuationE(MainViewModel repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.callRpc(null, null, this);
   }
}
