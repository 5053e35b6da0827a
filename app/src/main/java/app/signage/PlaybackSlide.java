/*
 * Describes one slide of playback: a required url and file type, plus an optional duration in
 * seconds and an optional zoom level. It is serializable with kotlinx.serialization. The mask
 * constructor keeps or nulls fields by their presence bits, while the other constructor takes its
 * values directly.
 */
package app.signage;

import dev.signage.tv.PlaybackSlide$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PlaybackSlide {
   public static final SlideSerializerHolder Companion = new SlideSerializerHolder();
   public final String url;
   public final String fileType;
   public final Integer durationSeconds;
   public final Integer zoomLevel;

   public PlaybackSlide(int seen0, Integer durationSeconds, Integer zoomLevel, String url, String fileType) {
      // The two lowest bits must both be set; otherwise throwMissingFieldException is raised with
      // the serializer's descriptor.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, PlaybackSlide$$serializer.INSTANCE.getDescriptor());
      }

      this.url = url;
      this.fileType = fileType;
      // Bits 4 and 8 decide whether durationSeconds and zoomLevel keep the passed value or become
      // null. For seen0 = 7, durationSeconds is kept and zoomLevel is null.
      if ((seen0 & 4) == 0) {
         this.durationSeconds = null;
      } else {
         this.durationSeconds = durationSeconds;
      }

      if ((seen0 & 8) == 0) {
         this.zoomLevel = null;
      } else {
         this.zoomLevel = zoomLevel;
      }

   }

   public PlaybackSlide(String url, String fileType, Integer durationSeconds, Integer zoomLevel) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(fileType, "fileType");
      this.url = url;
      this.fileType = fileType;
      this.durationSeconds = durationSeconds;
      this.zoomLevel = zoomLevel;
   }

   public String toString() {
      return "PlaybackSlide(url=" + this.url + ", fileType=" + this.fileType + ", durationSeconds=" + this.durationSeconds + ", zoomLevel=" + this.zoomLevel + ")";
   }

   public int hashCode() {
      int result = this.url.hashCode();
      // The hash folds the fields in the order url, fileType, durationSeconds, zoomLevel,
      // multiplying by 31 between each step, with a null Integer counting as 0.
      result = (result * 31 + this.fileType.hashCode()) * 31;
      Integer value = this.durationSeconds;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.zoomLevel;
      return result + (value == null ? 0 : value.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackSlide)) {
         return false;
      } else {
         PlaybackSlide that = (PlaybackSlide)other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileType, that.fileType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationSeconds, that.durationSeconds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.zoomLevel, that.zoomLevel);
         }
      }
   }

}
