package app.signage;

import dev.signage.tv.TvGetPlaybackSlide$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Bits in seenFields: 1 fileType, 2 durationSeconds, 4 storagePath, 8 zoomLevel. The required mask
 * 5 is 1|4.
 */
@Serializable
public final class TvGetPlaybackSlide {

    public final Integer durationSeconds;

    public final Integer zoomLevel;

    public final String fileType;

    public final String storagePath;

    public static final TvGetPlaybackSlideSerializers Companion = new TvGetPlaybackSlideSerializers();

    public TvGetPlaybackSlide(int seenFields, Integer durationSeconds, Integer zoomLevel, String fileType, String storagePath) {
        // fileType and storagePath are required; the other fields default to null.
        if ((5 & seenFields) != 5) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 5, TvGetPlaybackSlide$$serializer.INSTANCE.getDescriptor());
        }
        this.fileType = fileType;
        // An absent optional field is stored as null, whatever value was passed in. For seenFields
        // 7, zoomLevel becomes null.
        if ((seenFields & 2) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
        this.storagePath = storagePath;
        if ((seenFields & 8) == 0) {
            this.zoomLevel = null;
        } else {
            this.zoomLevel = zoomLevel;
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TvGetPlaybackSlide)) {
            return false;
        }
        TvGetPlaybackSlide other = (TvGetPlaybackSlide) o;
        // The same four fields are compared here, in the same order that hashCode mixes them.
        if (!Intrinsics.areEqual(this.fileType, other.fileType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSeconds, other.durationSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storagePath, other.storagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoomLevel, other.zoomLevel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int fileTypeHash = this.fileType.hashCode();
        Integer duration = this.durationSeconds;
        // Each field is folded in with a factor of 31, and a null optional field adds 0.
        int partial = ((((fileTypeHash * 31) + (duration == null ? 0 : duration.hashCode())) * 31) + this.storagePath.hashCode()) * 31;
        Integer zoom = this.zoomLevel;
        return partial + (zoom != null ? zoom.hashCode() : 0);
    }

    public String toString() {
        return "TvGetPlaybackSlide(fileType=" + this.fileType + ", durationSeconds=" + this.durationSeconds + ", storagePath=" + this.storagePath + ", zoomLevel=" + this.zoomLevel + ")";
    }
}
