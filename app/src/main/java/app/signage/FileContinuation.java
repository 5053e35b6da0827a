/*
 * Holds the suspended state of MainViewModel.checkForUpdate between resumptions: the label, the
 * latest resume value and public fields for the locals it keeps across suspensions. invokeSuspend
 * records the resume value, flags the label and calls checkForUpdate again with this same object.
 */
package app.signage;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

// Continuation of MainViewModel.checkForUpdate.
public final class FileContinuation extends ContinuationImpl {
   public int labelState;
   public Object result;
   public final MainViewModel outer;

   public TvCheckAppUpdateResult session;

   public MainViewModel client;

   /**
    * A shared mutable holder, so a file reference can be updated across resumptions.
    */
   public Ref.ObjectRef fileCursor;

   public Iterator iterator;

   public String path;

   public File tempFile;

   public Object entry;

   public Object value;

   public FileContinuation(MainViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object value) {
      this.value = value;
      // The high bit marks a resumption, so checkForUpdate restores its locals from the fields
      // above.
      this.labelState |= Integer.MIN_VALUE;
      return MainViewModel.checkForUpdate(this.outer, this);
   }
}
