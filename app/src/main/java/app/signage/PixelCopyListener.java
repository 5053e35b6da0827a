/*
 * Bridges a PixelCopy callback to a coroutine that is waiting for a bitmap. A result code of 0
 * (PixelCopy.SUCCESS) resumes the continuation with the filled bitmap. Any other code recycles the
 * bitmap first and resumes with null, so the waiter gets either the bitmap or null.
 */
package app.signage;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final kotlinx.coroutines.CancellableContinuation continuation;
   public final Bitmap bitmap;

   public PixelCopyListener(kotlinx.coroutines.CancellableContinuation continuation, Bitmap bitmap) {
      this.continuation = continuation;
      this.bitmap = bitmap;
   }

   @Override
   public final void onPixelCopyFinished(int copyResult) {
      Bitmap bitmap = this.bitmap;
      kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
      if(copyResult == 0) {
         continuation.resumeWith(bitmap);
      } else {
         bitmap.recycle();
         continuation.resumeWith(null);
      }

   }
}
