package app.signage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Removes all device keys from the preferences being edited.
public final class SlideFlowEmitAll extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;

   /**
    * A fresh instance per call keeps the receiver field private to a single edit.
    */
   public final Continuation create(Object receiver, Continuation completion) {
      SlideFlowEmitAll lambda = new SlideFlowEmitAll(2, completion);
      lambda.receiver = receiver;
      return (Continuation)lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SlideFlowEmitAll)this.create((B1.c_2)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any key is removed.
      ResultKt.throwOnFailure(result);
      B1.c_2 preferences = (B1.c_2)this.receiver;
      // All five keys are cleared in the same edit, including the user id key that
      // SlideFlowEmitOne removes on its own.
      preferences.d(StoredKeys.deviceIdKey);
      preferences.d(StoredKeys.deviceTokenKey);
      preferences.d(StoredKeys.deviceNameKey);
      preferences.d(StoredKeys.screenIdKey);
      preferences.d(StoredKeys.userIdKey);
      return Unit.INSTANCE;
   }

   public SlideFlowEmitAll(int arity, Continuation completion) {
      super(arity, completion);
   }
}
