/*
 * Coroutine body that posts a device's WebP screenshot as multipart form data to the backend's
 * live-screenshot endpoint, with a bearer token, and returns a Boolean. create copies the captured
 * device id, image bytes and token into a fresh instance, and invoke runs that instance's
 * invokeSuspend with Unit. invokeSuspend has no suspension point of its own. It builds the body,
 * hands the request to the client held in LazyDependencies.httpClient, reads the result and closes
 * the response whether that read succeeds or throws.
 */
package app.signage;

import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.ByteString;

public final class UploadScreenshotAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String deviceId;
   public final byte[] imageBytes;
   public final String accessToken;

   public UploadScreenshotAction(String deviceId, byte[] imageBytes, String accessToken, Continuation completion) {
      super(2, completion);
      this.deviceId = deviceId;
      this.imageBytes = imageBytes;
      this.accessToken = accessToken;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte[] imageBytes = this.imageBytes;
      String accessToken = this.accessToken;
      return new UploadScreenshotAction(this.deviceId, imageBytes, accessToken, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UploadScreenshotAction)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Uploads the screenshot as a multipart form and returns whether the server accepted it.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Whitespace is trimmed before trailing slashes, so " api// " becomes "api". A blank result
      // returns false without sending anything.
      String baseUrl = StringsKt.trimEnd(StringsKt.trim(BackendSettings.INSTANCE.getWebApiBaseUrl()).toString(), new char[]{'/'});
      if(StringsKt.isBlank(baseUrl)) {
         return Boolean.FALSE;
      }
      // A random UUID serves as the multipart boundary, so each request gets its own boundary.
      String boundary = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(boundary, "randomUUID().toString()");
      ByteString emptyBytes = ByteString.EMPTY;
      ByteString boundaryBytes = ByteString.encodeUtf8(boundary);
      MediaType formType = MultipartBody.FORM;
      ArrayList parts = new ArrayList<>();
      MediaType type = MultipartBody.FORM;
      Intrinsics.checkNotNullParameter(type, "type");
      if(!type.type().equals("multipart")) {
         String message = "multipart != " + type;
         throw new IllegalArgumentException(message.toString());
      }
      String deviceId = this.deviceId;
      Intrinsics.checkNotNullParameter(deviceId, "value");
      // The device id is sent as UTF-8 bytes over the full range from 0 to its length, with no
      // filename and no media type.
      byte[] deviceIdBytes = deviceId.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(deviceIdBytes, "this as java.lang.String).getBytes(charset)");
      int length = deviceIdBytes.length;
      long byteCount = deviceIdBytes.length;
      long offset = 0;
      Util.checkOffsetAndCount(byteCount, offset, length);
      parts.add(MultipartBody.Part.createFormData("deviceId", null, RequestBody.create(deviceIdBytes, null, 0, length)));
      Pattern typePattern = g7.q_2.c;
      MediaType imageType = MediaType.get("image/webp");
      byte[] imageBytes = this.imageBytes;
      int imageLength = imageBytes.length;
      Util.checkOffsetAndCount(imageBytes.length, offset, imageLength);
      // The image part is named file, with filename live.webp and type image/webp, and carries the
      // whole byte array.
      parts.add(MultipartBody.Part.createFormData("file", "live.webp", RequestBody.create(imageBytes, imageType, 0, imageLength)));
      if(parts.isEmpty()) {
         throw new IllegalStateException("Multipart body must have at least one part.");
      }
      MultipartBody body = new MultipartBody(boundaryBytes, type, Util.toImmutableList(parts));
      Request.Builder builder = new Request.Builder();
      // The endpoint path is appended to the trimmed base URL, and the token follows the Bearer
      // prefix unchanged.
      builder.url(baseUrl.concat("/api/devices/live-screenshot"));
      builder.header("Authorization", "Bearer " + this.accessToken);
      builder.method("POST", body);
      Request request = builder.build();
      // An exception thrown while sending propagates before any response exists, so nothing is
      // closed on that path.
      g7.A_2 response = ((g7.u_2)LazyDependencies.httpClient.getValue()).b(request).f();
      Boolean success;
      // closeFinally receives the response on both paths. It gets the caught error before that error
      // is rethrown, and null after success is read.
      try {
         // success is the Boolean read from the response, and it is returned only after the
         // response is closed.
         success = response.b();
      } catch(Throwable error) {
         try {
            throw error;
         } finally {
            CloseableKt.closeFinally(response, error);
         }
      }
      CloseableKt.closeFinally(response, null);
      return success;
   }
}
