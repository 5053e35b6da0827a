/*
 * Coroutine body for a preferences edit that clears the device id, device token, device name,
 * screen id and user id, so the stored device identity is gone once the edit is applied. create
 * binds the preferences to a fresh instance, and invoke runs it at once without suspending.
 */
package app.signage;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Removes all device keys from the preferences being edited.
public final class SlideFlowEmitAll extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;

   public final Continuation create(Object receiver, Continuation completion) {
      SlideFlowEmitAll lambda = new SlideFlowEmitAll(2, completion);
      lambda.receiver = receiver;
      return (Continuation)lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SlideFlowEmitAll)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failure passed in as the start result is rethrown before any removal, so no key is
      // cleared in that case.
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.receiver;
      // Each removal is independent, and an absent key is skipped without error, so a partly
      // cleared set still ends fully cleared.
      preferences.remove(StoredKeys.deviceIdKey);
      preferences.remove(StoredKeys.deviceTokenKey);
      preferences.remove(StoredKeys.deviceNameKey);
      preferences.remove(StoredKeys.screenIdKey);
      preferences.remove(StoredKeys.userIdKey);
      return Unit.INSTANCE;
   }

   /**
    * create passes 2 as the arity, matching the preferences and continuation pair.
    */
   public SlideFlowEmitAll(int arity, Continuation completion) {
      super(arity, completion);
   }
}
