/*
 * Value object for one video request: a source URL, an optional playback cap in seconds, two
 * callbacks and a flag for looping a single item. Two instances compare and hash field by field.
 */
package app.signage;

public final class BoundVideo {
    public final String url;
    public final Integer maxDurationSeconds;
    public final DialogDismissLambda onEnded;
    public final DialogDismissLambda onFirstFrameRendered;
    public final boolean loopSingleItem;

    public BoundVideo(String url, Integer maxDurationSeconds, DialogDismissLambda onEnded, DialogDismissLambda onFirstFrameRendered, boolean loopSingleItem) {
        this.url = url;
        this.maxDurationSeconds = maxDurationSeconds;
        this.onEnded = onEnded;
        this.onFirstFrameRendered = onFirstFrameRendered;
        this.loopSingleItem = loopSingleItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundVideo)) {
            return false;
        }
        BoundVideo video = (BoundVideo) other;
        // Equality covers all five fields. The callbacks count as equal only if their own equals
        // says so, so two requests for the same URL and settings differ when they carry different
        // callback objects. areEqual treats two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, video.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.maxDurationSeconds, video.maxDurationSeconds) && this.onEnded.equals(video.onEnded) && this.onFirstFrameRendered.equals(video.onFirstFrameRendered) && this.loopSingleItem == video.loopSingleItem;
    }

    @Override
    public final int hashCode() {
        int hash = this.url.hashCode() * 31;
        Integer maxDuration = this.maxDurationSeconds;
        // Uses the usual fold with multiplier 31 over the fields in the order url,
        // maxDurationSeconds, onEnded, onFirstFrameRendered, loopSingleItem; a null cap adds 0.
        return Boolean.hashCode(this.loopSingleItem) + ((this.onFirstFrameRendered.hashCode() + ((this.onEnded.hashCode() + ((hash + (maxDuration == null ? 0 : maxDuration.hashCode())) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BoundVideo(url=" + this.url + ", maxDurationSeconds=" + this.maxDurationSeconds + ", onEnded=" + this.onEnded + ", onFirstFrameRendered=" + this.onFirstFrameRendered + ", loopSingleItem=" + this.loopSingleItem + ")";
    }
}
