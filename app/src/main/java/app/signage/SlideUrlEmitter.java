/*
 * Coroutine body for a preferences edit that writes the captured string under the user id key and
 * replaces any earlier value there. create copies that string into a fresh instance bound to the
 * preferences being edited, and invoke runs that instance at once without suspending.
 */
package app.signage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Stores the captured value under the user id key of the preferences being edited.
public final class SlideUrlEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final String value;

   public final Continuation create(Object receiver, Continuation completion) {
      SlideUrlEmitter lambda = new SlideUrlEmitter(this.value, completion);
      lambda.receiver = receiver;
      return (Continuation)lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SlideUrlEmitter)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failure passed in as the start result is rethrown, so nothing is written in that case.
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.receiver;
      Preferences.Key<String> key = StoredKeys.deviceIdKey;
      // Only the user id key is written; every other key keeps its value.
      preferences.set(StoredKeys.userIdKey, this.value);
      return Unit.INSTANCE;
   }

   /**
    * create reuses the value captured here, so every run of this lambda writes the same string.
    */
   public SlideUrlEmitter(String value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }
}
