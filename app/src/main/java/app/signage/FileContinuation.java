package app.signage;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending A call on the request helper.
public final class FileContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final F0.n_2 outer;

   public TvCheckAppUpdateResult session;

   public F0.n_2 client;

   public q5.F_2 fileCursor;

   public Iterator iterator;

   public String path;

   public File tempFile;

   public Object entry;

   public Object value;

   public FileContinuation(F0.n_2 outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object value) {
      this.value = value;
      // The high bit marks a resumption, so A restores its locals from the fields above instead of
      // its null argument.
      this.labelState |= Integer.MIN_VALUE;
      return this.outer.A(null, this);
   }
}
