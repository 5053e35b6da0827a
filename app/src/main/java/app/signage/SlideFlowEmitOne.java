/*
 * Coroutine body for a preferences edit that deletes only the stored user id and keeps every other
 * key. create binds the preferences to a fresh instance, and invoke runs it immediately without
 * suspending.
 */
package app.signage;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Removes the stored user id key from the preferences being edited.
public final class SlideFlowEmitOne extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;

   public final Continuation create(Object receiver, Continuation completion) {
      SlideFlowEmitOne lambda = new SlideFlowEmitOne(2, completion);
      lambda.receiver = receiver;
      return (Continuation)lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SlideFlowEmitOne)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failure passed in as the start result is rethrown before the key is touched. A user id
      // that is already absent leaves the preferences unchanged.
      ResultKt.throwOnFailure(result);
      ((MutablePreferences)this.receiver).remove(StoredKeys.userIdKey);
      return Unit.INSTANCE;
   }

   /**
    * create always passes 2 as the arity, matching the preferences and continuation pair.
    */
   public SlideFlowEmitOne(int arity, Continuation completion) {
      super(arity, completion);
   }
}
