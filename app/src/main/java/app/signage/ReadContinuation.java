package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of DeviceRepository.read.
public final class ReadContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final DeviceRepository outer;

   public DeviceRepository owner;

   public ReadContinuation(DeviceRepository outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit marks a resumption, so read restores its state from this continuation.
      this.labelState |= Integer.MIN_VALUE;
      return this.outer.read(this);
   }
}
