/*
 * Coroutine body for a preferences edit that deletes the stored playlist id and playlist version
 * and leaves every other key as it was. create binds the preferences being edited to a fresh
 * instance, and invoke runs that instance at once without suspending.
 */
package app.signage;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Removes the playlist keys from the preferences being edited.
public final class SlideBatchEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;

   public final Continuation create(Object receiver, Continuation completion) {
      SlideBatchEmitter lambda = new SlideBatchEmitter(2, completion);
      lambda.receiver = receiver;
      return (Continuation)lambda;
   }

   public final Object invoke(Object preferences, Object completion) {
      return ((SlideBatchEmitter)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failure passed in as the start result is rethrown before any key is touched.
      ResultKt.throwOnFailure(result);
      MutablePreferences preferences = (MutablePreferences)this.receiver;
      // Removing a key that is not present leaves the preferences unchanged, so running the edit
      // twice is harmless.
      preferences.remove(StoredKeys.playlistIdKey);
      preferences.remove(StoredKeys.playlistVersionKey);
      return Unit.INSTANCE;
   }

   /**
    * The caller passes the arity; create always uses 2, matching the preferences and continuation
    * pair.
    */
   public SlideBatchEmitter(int arity, Continuation completion) {
      super(arity, completion);
   }
}
