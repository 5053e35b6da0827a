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
      // Each call builds a fresh instance bound to the new completion and runs it from the start.
      return ((UploadScreenshotAction)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Uploads the screenshot as a multipart form and returns whether the server accepted it.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String baseUrl = StringsKt.trimEnd(StringsKt.trim(BackendSettings.INSTANCE.getWebApiBaseUrl()).toString(), new char[]{'/'});
      // If this check holds for the base URL, false is returned before any request is built.
      if(StringsKt.isBlank(baseUrl)) {
         return Boolean.FALSE;
      }
      // A fresh random UUID is the multipart boundary for each upload.
      String boundary = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(boundary, "randomUUID().toString()");
      u7.m_2 emptyBytes = u7.m_2.s;
      u7.m_2 boundaryBytes = j2.y_2.w(boundary);
      g7.q_2 formType = g7.s_2.e;
      ArrayList parts = new ArrayList<>();
      g7.q_2 type = g7.s_2.e;
      Intrinsics.checkNotNullParameter(type, "type");
      // The form type's major type must be multipart; any other type throws
      // IllegalArgumentException.
      if(!type.b.equals("multipart")) {
         String message = "multipart != " + type;
         throw new IllegalArgumentException(message.toString());
      }
      String deviceId = this.deviceId;
      Intrinsics.checkNotNullParameter(deviceId, "value");
      // The device id is sent as a plain form field. Its bytes are bounds-checked against their
      // own length before they are wrapped.
      byte[] deviceIdBytes = deviceId.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(deviceIdBytes, "this as java.lang.String).getBytes(charset)");
      int length = deviceIdBytes.length;
      long byteCount = deviceIdBytes.length;
      long offset = 0;
      h7.b_2.c(byteCount, offset, length);
      parts.add(g7.y_2.f("deviceId", null, new g7.x_2(null, length, deviceIdBytes, 0)));
      Pattern typePattern = g7.q_2.c;
      g7.q_2 imageType = g7.y_2.j("image/webp");
      byte[] imageBytes = this.imageBytes;
      int imageLength = imageBytes.length;
      h7.b_2.c(imageBytes.length, offset, imageLength);
      // The image goes as a part named file, with filename live.webp and content type image/webp.
      parts.add(g7.y_2.f("file", "live.webp", new g7.x_2(imageType, imageLength, imageBytes, 0)));
      if(parts.isEmpty()) {
         throw new IllegalStateException("Multipart body must have at least one part.");
      }
      g7.s_2 body = new g7.s_2(boundaryBytes, type, h7.b_2.x(parts));
      F0.n_2 builder = new F0.n_2(10);
      builder.Z(baseUrl.concat("/api/devices/live-screenshot"));
      // The access token is sent as a Bearer Authorization header.
      builder.w("Authorization", "Bearer " + this.accessToken);
      builder.O("POST", body);
      okhttp3.Request request = builder.x();
      g7.A_2 response = ((g7.u_2)LazyDependencies.httpClient.getValue()).b(request).f();
      Boolean success;
      // closeFinally receives the response on both paths. It gets the caught error before that error
      // is rethrown, and null after success is read.
      try {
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
