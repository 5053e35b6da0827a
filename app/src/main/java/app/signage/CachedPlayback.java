/*
 * Holds a saved playback snapshot for one device and connects it to kotlinx.serialization. The
 * eleven-argument constructor sets the fields exactly as given. The decoding constructor checks a
 * presence bitmask, requires deviceId and savedAtMs, and fills defaults for every other absent
 * field. equals, hashCode and toString all walk the same eleven fields in primary-constructor
 * order. The static initializer sets up the companion and the child-serializer table when the
 * class is first initialized.
 */
package app.signage;

import dev.signage.tv.CachedPlaybackV1$$serializer;
import dev.signage.tv.PlaybackSlide$$serializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable playback snapshot. Only deviceId and savedAtMs are required when decoding; every
 * other field has a default.
 */
@Serializable
public final class CachedPlayback {
    /**
     * Eleven slots, one per field in primary-constructor order; a non-null slot supplies the
     * serializer for that field's nested value.
     */
    public static final KSerializer[] $childSerializers;
    public static final CachedPlaybackCompanion Companion;
    public final boolean showTrialWatermark;
    public final List<PlaybackSlide> slides;
    public final boolean shuffleEnabled;
    public final long savedAtMs;
    public final String playlistName;
    public final String screenOrientation;
    public final String playlistId;
    public final String deviceId;
    public final String contentRevision;
    public final String deviceDisplayName;
    public final String transitionStyle;

    /**
     * Sets every field with no defaults or checks. deviceId, deviceDisplayName, slides,
     * screenOrientation and transitionStyle must be non-null here, because hashCode dereferences
     * each of them and would throw NullPointerException.
     */
    public CachedPlayback(String deviceId, String deviceDisplayName, String playlistName, String contentRevision, String playlistId, long savedAtMs, List slides, String screenOrientation, String transitionStyle, boolean shuffleEnabled, boolean showTrialWatermark) {
        this.deviceId = deviceId;
        this.deviceDisplayName = deviceDisplayName;
        this.playlistName = playlistName;
        this.contentRevision = contentRevision;
        this.playlistId = playlistId;
        this.savedAtMs = savedAtMs;
        this.slides = slides;
        this.screenOrientation = screenOrientation;
        this.transitionStyle = transitionStyle;
        this.shuffleEnabled = shuffleEnabled;
        this.showTrialWatermark = showTrialWatermark;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedPlayback)) {
            return false;
        }
        CachedPlayback cachedPlayback = (CachedPlayback) other;
        // Intrinsics.areEqual treats two nulls as equal, so snapshots whose playlistName,
        // contentRevision or playlistId are all absent still match. slides compares through
        // List.equals, so the same slides in a different order make the snapshots unequal.
        return Intrinsics.areEqual(this.deviceId, cachedPlayback.deviceId) && Intrinsics.areEqual(this.deviceDisplayName, cachedPlayback.deviceDisplayName) && Intrinsics.areEqual(this.playlistName, cachedPlayback.playlistName) && Intrinsics.areEqual(this.contentRevision, cachedPlayback.contentRevision) && Intrinsics.areEqual(this.playlistId, cachedPlayback.playlistId) && this.savedAtMs == cachedPlayback.savedAtMs && Intrinsics.areEqual(this.slides, cachedPlayback.slides) && Intrinsics.areEqual(this.screenOrientation, cachedPlayback.screenOrientation) && Intrinsics.areEqual(this.transitionStyle, cachedPlayback.transitionStyle) && this.shuffleEnabled == cachedPlayback.shuffleEnabled && this.showTrialWatermark == cachedPlayback.showTrialWatermark;
    }

    @Override
    public final int hashCode() {
        // deviceId and slides are hashed directly and must be non-null. playlistName,
        // contentRevision and playlistId may be null and add 0.
        int hash = (this.deviceId.hashCode() * 31 + this.deviceDisplayName.hashCode()) * 31;
        String name = this.playlistName;
        int withName = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String revision = this.contentRevision;
        int withRevision = (withName + (revision == null ? 0 : revision.hashCode())) * 31;
        String id = this.playlistId;
        // Long.hashCode folds the two 32-bit halves of savedAtMs together. For example, savedAtMs
        // = 1 contributes 1, and any timestamp below 2^32 contributes its low 32 bits as an int.
        int withSavedAt = ((withRevision + (id != null ? id.hashCode() : 0)) * 31 + Long.hashCode(this.savedAtMs)) * 31;
        // screenOrientation and transitionStyle are also hashed without a null check, as
        // deviceDisplayName is above. The int arithmetic simply wraps on overflow.
        int withFlags = ((((this.slides.hashCode() + withSavedAt) * 31 + this.screenOrientation.hashCode()) * 31 + this.transitionStyle.hashCode()) * 31 + Boolean.hashCode(this.shuffleEnabled)) * 31;
        return Boolean.hashCode(this.showTrialWatermark) + withFlags;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and appended in primary-constructor order; StringBuilder
        // prints a null field as the text null.
        String deviceId = this.deviceId;
        String deviceDisplayName = this.deviceDisplayName;
        String playlistName = this.playlistName;
        String contentRevision = this.contentRevision;
        String playlistId = this.playlistId;
        long savedAtMs = this.savedAtMs;
        List slides = this.slides;
        String screenOrientation = this.screenOrientation;
        String transitionStyle = this.transitionStyle;
        boolean shuffleEnabled = this.shuffleEnabled;
        boolean showTrialWatermark = this.showTrialWatermark;
        // The text is labelled CachedPlaybackV1, matching the serializer's name rather than the
        // Java class name.
        StringBuilder sb = new StringBuilder("CachedPlaybackV1(deviceId=");
        sb.append(deviceId);
        sb.append(", deviceDisplayName=");
        sb.append(deviceDisplayName);
        sb.append(", playlistName=");
        sb.append(playlistName);
        sb.append(", contentRevision=");
        sb.append(contentRevision);
        sb.append(", playlistId=");
        sb.append(playlistId);
        sb.append(", savedAtMs=");
        sb.append(savedAtMs);
        sb.append(", slides=");
        sb.append(slides);
        sb.append(", screenOrientation=");
        sb.append(screenOrientation);
        sb.append(", transitionStyle=");
        sb.append(transitionStyle);
        sb.append(", shuffleEnabled=");
        sb.append(shuffleEnabled);
        sb.append(", showTrialWatermark=");
        sb.append(showTrialWatermark);
        sb.append(")");
        return sb.toString();
    }

    static {
        // The companion is created and stored first, then the child-serializer table is built once
        // for the class.
        CachedPlaybackCompanion companion = new CachedPlaybackCompanion();
        Companion = companion;
        // Only position 6, slides, has a child serializer: a list of PlaybackSlide. Null entries
        // mark the other positions.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer<>(PlaybackSlide$$serializer.INSTANCE), null, null, null, null};
    }

    /**
     * Decoding constructor. seen has bit n set when the nth field, in primary-constructor order,
     * was present in the input.
     */
    public CachedPlayback(int seen, String deviceId, String deviceDisplayName, String playlistName, String contentRevision, String playlistId, long savedAtMs, List slides, String screenOrientation, String transitionStyle, boolean shuffleEnabled, boolean showTrialWatermark) {
        // 33 is bits 0 and 5, so deviceId and savedAtMs must both be present. For example, seen =
        // 1 lacks bit 5, and decoding fails with a missing-field exception.
        if (33 != (seen & 33)) {
            // Passes the seen bits, the required mask 33 and the serializer's descriptor, so the
            // exception can name which of deviceId and savedAtMs is absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 33, CachedPlaybackV1$$serializer.INSTANCE.getDescriptor());
        }
        // Taken without a presence check because the mask test above has already ensured bit 0.
        this.deviceId = deviceId;
        if ((seen & 2) == 0) {
            // Each optional field tests its own bit, from 2 for this one up to 1024 for
            // showTrialWatermark. Example: seen = 33 | 64 = 97 keeps the decoded slides while
            // every other optional field takes its default. The empty-string default keeps
            // hashCode from meeting a null here.
            this.deviceDisplayName = "";
        } else {
            this.deviceDisplayName = deviceDisplayName;
        }
        if ((seen & 4) == 0) {
            // A missing playlistName, contentRevision or playlistId stays null, which hashCode and
            // equals allow.
            this.playlistName = null;
        } else {
            this.playlistName = playlistName;
        }
        if ((seen & 8) == 0) {
            this.contentRevision = null;
        } else {
            this.contentRevision = contentRevision;
        }
        if ((seen & 16) == 0) {
            this.playlistId = null;
        } else {
            this.playlistId = playlistId;
        }
        // Assigned unconditionally because the check above already guarantees bit 5.
        this.savedAtMs = savedAtMs;
        if ((seen & 64) == 0) {
            // A missing slides list becomes an empty list rather than null, so hashCode and equals
            // never dereference null for it.
            this.slides = CollectionsKt.emptyList();
        } else {
            this.slides = slides;
        }
        if ((seen & 128) == 0) {
            // Defaults when missing: orientation "landscape", transition "none", and both flags
            // false.
            this.screenOrientation = "landscape";
        } else {
            this.screenOrientation = screenOrientation;
        }
        if ((seen & 256) == 0) {
            this.transitionStyle = "none";
        } else {
            this.transitionStyle = transitionStyle;
        }
        if ((seen & 512) == 0) {
            this.shuffleEnabled = false;
        } else {
            this.shuffleEnabled = shuffleEnabled;
        }
        if ((seen & 1024) == 0) {
            this.showTrialWatermark = false;
        } else {
            this.showTrialWatermark = showTrialWatermark;
        }
    }
}
