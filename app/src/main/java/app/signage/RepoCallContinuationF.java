package app.signage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoCallContinuationF extends ContinuationImpl {
   public DeviceRepository self;
   public long id;
   public Object result;
   public int label;
   public final DeviceRepository repository;

   public RepoCallContinuationF(DeviceRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters poll with the sign bit set on label. self and id hold state saved across
      // suspension.
      return this.repository.poll(this);
   }
}
