/*
 * Downloads a url to a file as a coroutine body, writing first to a sibling ".part" file. The part
 * file is moved onto the target only after the whole body was read while the scope was still
 * active. create copies the target, url and progress callback into a fresh instance bound to the
 * scope, and invoke runs that instance at once. Progress goes out as a percentage when the body
 * length is known, as null otherwise, and as 100 on success. The result is TRUE only when a
 * non-empty file reached the target; a failed request, an unsuccessful or bodiless response,
 * cancellation or an empty body all give FALSE.
 */
package app.signage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Downloads sourceUrl into a ".part" file beside target, reporting percent progress, then moves it onto target.
public final class FileDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final File target;
   public final String sourceUrl;
   /**
    * Receives a percent from 0 to 100, or null when the body length is unknown.
    */
   public final kotlin.jvm.functions.Function1 progress;

   public final Continuation create(Object receiver, Continuation completion) {
      FileDownloadCoroutine lambda = new FileDownloadCoroutine(this.target, this.sourceUrl, this.progress, completion);
      lambda.scope = receiver;
      return (Continuation)lambda;
   }

   public final Object invoke(Object scope, Object completion) {
      return ((FileDownloadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.scope;
         File target = this.target;
         // For example, a target of /x/clip.mp4 downloads into /x/clip.mp4.part.
         File partFile = new File(target.getParentFile(), target.getName() + ".part");
         partFile.delete();
         // Both files are removed before the request, so a failed download leaves neither a stale
         // part file nor the old target.
         target.delete();
         // Builds from the shared, lazily created client, keeping its other settings but with
         // 15-minute connect and read timeouts so that long transfers are not cut off.
         OkHttpClient client = ((OkHttpClient)LazyDependencies.httpClient.getValue()).newBuilder().connectTimeout(15L, TimeUnit.MINUTES).readTimeout(15L, TimeUnit.MINUTES).build();
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(this.sourceUrl);
         requestBuilder.method("GET", null);
         Request request = requestBuilder.build();
         Object outcome;
         try {
            // A throw from execute is stored as a failure value instead of escaping, so the check
            // below can return FALSE.
            outcome = client.newCall(request).execute();
         } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
         }

         if (c5.n_2.a(outcome) != null) {
            partFile.delete();
            return Boolean.FALSE;
         }

         Response response = (Response)outcome;
         // Stays false when the response is unusable or the download was cancelled.
         boolean downloaded = false;
         try {
            if (!response.isSuccessful()) {
               partFile.delete();
            } else {
               ResponseBody body = response.body();
               if (body == null) {
                  partFile.delete();
               } else {
                  Long total = body.contentLength();
                  // OkHttp reports -1 when the length is unknown. Zero and negative lengths both
                  // switch progress to null reports.
                  if (total.longValue() <= 0L) {
                     total = null;
                  }

                  InputStream input = body.source().inputStream();
                  try {
                     FileOutputStream output = new FileOutputStream(partFile);
                     try {
                        byte[] buffer = new byte[65536];
                        long totalRead = 0L;
                        // Checked before each read, so cancellation stops the transfer between 64
                        // KiB chunks; a read of -1 at the end of the body also ends the loop.
                        while (CoroutineScopeKt.isActive(scope)) {
                           int bytesRead = input.read(buffer);
                           if (bytesRead <= 0) {
                              break;
                           }

                           output.write(buffer, 0, bytesRead);
                           totalRead += (long)bytesRead;
                           if (total != null) {
                              // For example, 32768 of 65536 bytes gives 100*32768/65536 = 50. The
                              // clamp keeps the value within 0..100 when more bytes arrive than
                              // the header stated.
                              int percent = RangesKt.coerceIn((int)(100L * totalRead / total.longValue()), 0, 100);
                              this.progress.invoke(percent);
                           } else {
                              this.progress.invoke(null);
                           }
                        }
                     } catch (Throwable failure) {
                        // closeFinally closes the stream and attaches any error from closing to
                        // the original failure, which is then rethrown.
                        CloseableKt.closeFinally(output, failure);
                        throw failure;
                     }

                     CloseableKt.closeFinally(output, null);
                  } catch (Throwable failure) {
                     CloseableKt.closeFinally(input, failure);
                     throw failure;
                  }

                  CloseableKt.closeFinally(input, null);
                  // A cancelled scope leaves the loop early, so the part file is incomplete.
                  downloaded = CoroutineScopeKt.isActive(scope);
               }
            }
         } catch (Throwable failure) {
            // The response is closed on every path, whether the body was read or not.
            CloseableKt.closeFinally(response, failure);
            throw failure;
         }

         CloseableKt.closeFinally(response, null);
         if (!downloaded) {
            partFile.delete();
            return Boolean.FALSE;
         }

         // A zero-length part file counts as failure, so an empty body never replaces the target.
         if (partFile.exists() && partFile.length() > 0L) {
            // A rename is tried first because it moves the file in one step; it can fail, for
            // example across filesystems, which leads to the copy below.
            if (!partFile.renameTo(target)) {
               // Rename failed: copy the part file over the target, then drop it.
               if (!partFile.exists()) {
                  throw new NoSuchFileException(partFile, null, "The source file doesn't exist.");
               }

               // An existing target must be deletable; otherwise an exception propagates out of
               // the coroutine instead of FALSE being returned.
               if (target.exists() && !target.delete()) {
                  throw new FileAlreadyExistsException(partFile, target, "Tried to overwrite the destination, but failed to delete it.");
               }

               // When the part file is a directory, only a target directory is created and nothing
               // is copied.
               if (!partFile.isDirectory()) {
                  File parentFile = target.getParentFile();
                  if (parentFile != null) {
                     parentFile.mkdirs();
                  }

                  InputStream copyInput = new FileInputStream(partFile);
                  try {
                     OutputStream copyOutput = new FileOutputStream(target);
                     try {
                        byte[] copyBuffer = new byte[8192];
                        // Copies in 8 KiB chunks until read returns -1.
                        for (int read = copyInput.read(copyBuffer); read >= 0; read = copyInput.read(copyBuffer)) {
                           copyOutput.write(copyBuffer, 0, read);
                        }
                     } catch (Throwable failure) {
                        CloseableKt.closeFinally(copyOutput, failure);
                        throw failure;
                     }

                     CloseableKt.closeFinally(copyOutput, null);
                  } catch (Throwable failure) {
                     CloseableKt.closeFinally(copyInput, failure);
                     throw failure;
                  }

                  CloseableKt.closeFinally(copyInput, null);
               } else if (!target.mkdirs()) {
                  throw new FileSystemException(partFile, target, "Failed to create target directory.");
               }

               partFile.delete();
            }

            // The final 100 is sent even when only null reports went out during the transfer.
            this.progress.invoke(100);
            return Boolean.TRUE;
         }

         partFile.delete();
         return Boolean.FALSE;
      } catch (Throwable thrown) {
         // Every exception, checked ones included, leaves unchanged, so the coroutine fails with
         // the original throwable.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked under erasure, so the throwable is thrown as it is. The
      // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }

   public FileDownloadCoroutine(File target, String sourceUrl, kotlin.jvm.functions.Function1 progress, Continuation completion) {
      // Arity 2 matches the scope and continuation pair that invoke takes.
      super(2, completion);
      this.target = target;
      this.sourceUrl = sourceUrl;
      this.progress = progress;
   }
}
