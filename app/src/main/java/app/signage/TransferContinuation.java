package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of DeviceRepository.transfer.
public final class TransferContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final DeviceRepository outer;

   public DeviceRepository owner;

   public String url;

   public TransferContinuation(DeviceRepository outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit marks a resumption; the null url is not used, since transfer restores owner
      // and url from this continuation.
      this.labelState |= Integer.MIN_VALUE;
      return DeviceRepository.transfer(this.outer, (String)null, this);
   }
}
