/*
 * Immutable decoded form of a playback response built through kotlinx.serialization. A synthetic
 * constructor takes a presence bitmask plus one argument per field. It rejects input that lacks ok
 * and gives each absent field a fixed default. $childSerializers supplies the list serializer that
 * slides needs, and the descriptor used in the missing-field error comes from
 * TvGetPlaybackResult$$serializer. equals, hashCode and toString each work over the fourteen
 * fields from ok through showTrialWatermark, in constructor parameter order.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackResult$$serializer;
import dev.signage.tv.TvGetPlaybackSlide$$serializer;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Playback response. Only ok is required, and every other field has a default, so partial payloads
 * still decode.
 */
@Serializable
public final class PlaybackResult {
    /**
     * Slot 8 matches slides, which needs a list serializer. The other fields use built-in
     * serializers, so their slots stay null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, new ArrayListSerializer(TvGetPlaybackSlide$$serializer.INSTANCE), null, null, null, null, null};
    public static final PlaybackResultCompanion Companion = new PlaybackResultCompanion();
    /**
     * Every field is public and final, so a result cannot change after construction, and the
     * seenFields bits in the constructor decide whether each field keeps its argument or its
     * default.
     */
    public final boolean blankWhenOffHours;
    public final String contentRevision;
    public final String deviceName;
    public final String playbackBlockReason;
    public final boolean playbackDisabled;
    public final String playbackSecret;
    public final String playlistId;
    public final String playlistName;
    public final boolean ok;
    public final boolean outsideOperatingHours;
    public final boolean shuffleEnabled;
    public final List<TvGetPlaybackSlide> slides;
    public final boolean showTrialWatermark;
    public final String transitionStyle;
    /**
     * accountState and playlistUpdatedAt use bits 14 and 15 and take no part in equals, hashCode
     * or toString, so two results that differ only in these two fields compare equal, hash alike
     * and print the same.
     */
    public final String accountState;
    public final String playlistUpdatedAt;

    /**
     * Bit n of seenFields is set when field n was present, in declaration order: bit 0 is ok, bit
     * 8 is slides, bit 13 is showTrialWatermark. For example, 0x101 means only ok and slides
     * arrived.
     */
    public PlaybackResult(int seenFields, boolean ok, String deviceName, boolean playbackDisabled, String playbackBlockReason, String playbackSecret, String playlistName, String contentRevision, String playlistId, List slides, String transitionStyle, boolean shuffleEnabled, boolean outsideOperatingHours, boolean blankWhenOffHours, boolean showTrialWatermark, String accountState, String playlistUpdatedAt) {
        // Bit 0 marks the required "ok" field; missing optional fields take their defaults.
        if ((seenFields & 1) == 0) {
            // This is called with the seen mask and a required mask of 1, so it throws a
            // MissingFieldException that names ok, and construction stops before any field is
            // assigned.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TvGetPlaybackResult$$serializer.INSTANCE.getDescriptor());
        }
        // ok is copied without a bit check, because reaching this line means bit 0 was set.
        this.ok = ok;
        // Each optional field tests its own bit in constructor parameter order, from 2 for
        // deviceName and 4 for playbackDisabled up to 0x8000 for playlistUpdatedAt. With
        // seenFields 0x3, only ok and deviceName keep their arguments.
        if ((seenFields & 2) == 0) {
            // A missing string becomes null and a missing boolean becomes false, even if the
            // argument carried a value.
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((seenFields & 4) == 0) {
            this.playbackDisabled = false;
        } else {
            this.playbackDisabled = playbackDisabled;
        }
        if ((seenFields & 8) == 0) {
            this.playbackBlockReason = null;
        } else {
            this.playbackBlockReason = playbackBlockReason;
        }
        if ((seenFields & 16) == 0) {
            this.playbackSecret = null;
        } else {
            this.playbackSecret = playbackSecret;
        }
        if ((seenFields & 32) == 0) {
            this.playlistName = null;
        } else {
            this.playlistName = playlistName;
        }
        if ((seenFields & 64) == 0) {
            this.contentRevision = null;
        } else {
            this.contentRevision = contentRevision;
        }
        if ((seenFields & 128) == 0) {
            this.playlistId = null;
        } else {
            this.playlistId = playlistId;
        }
        // Missing slides become an empty list, never null, so callers can iterate without a null
        // check.
        this.slides = (seenFields & 256) == 0 ? EmptyList.INSTANCE : slides;
        // A missing transitionStyle becomes the literal "none", not null.
        this.transitionStyle = (seenFields & 512) == 0 ? "none" : transitionStyle;
        if ((seenFields & 1024) == 0) {
            this.shuffleEnabled = false;
        } else {
            this.shuffleEnabled = shuffleEnabled;
        }
        if ((seenFields & 2048) == 0) {
            this.outsideOperatingHours = false;
        } else {
            this.outsideOperatingHours = outsideOperatingHours;
        }
        // The hex masks continue the same doubling: 0x1000 is bit 12, blankWhenOffHours, and
        // 0x2000 is bit 13, showTrialWatermark.
        if ((seenFields & 0x1000) == 0) {
            this.blankWhenOffHours = false;
        } else {
            this.blankWhenOffHours = blankWhenOffHours;
        }
        if ((seenFields & 0x2000) == 0) {
            this.showTrialWatermark = false;
        } else {
            this.showTrialWatermark = showTrialWatermark;
        }
        // Bits 14 and 15 are the highest in use, so the whole mask fits in the low 16 bits of the
        // int.
        this.accountState = (seenFields & 0x4000) == 0 ? null : accountState;
        this.playlistUpdatedAt = (seenFields & 0x8000) == 0 ? null : playlistUpdatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once. Otherwise the other object must be a
        // PlaybackResult, and fields are compared in constructor order, returning false at the
        // first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackResult)) {
            return false;
        }
        PlaybackResult other = (PlaybackResult) o;
        boolean ok = other.ok;
        if (this.ok != ok) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a string
        // field absent on both sides still matches.
        if (!Intrinsics.areEqual(deviceName, other.deviceName)) {
            return false;
        }
        if (playbackDisabled != other.playbackDisabled) {
            return false;
        }
        if (!Intrinsics.areEqual(playbackBlockReason, other.playbackBlockReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(playbackSecret, other.playbackSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlistName, other.playlistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentRevision, other.contentRevision)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlistId, other.playlistId)) {
            return false;
        }
        // slides compares through List.equals, element by element, so an EmptyList default equals
        // any other empty list.
        if (!Intrinsics.areEqual(slides, other.slides)) {
            return false;
        }
        if (!Intrinsics.areEqual(transitionStyle, other.transitionStyle)) {
            return false;
        }
        if (shuffleEnabled != other.shuffleEnabled) {
            return false;
        }
        if (outsideOperatingHours != other.outsideOperatingHours) {
            return false;
        }
        if (blankWhenOffHours != other.blankWhenOffHours) {
            return false;
        }
        return showTrialWatermark == other.showTrialWatermark;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the 31 multiplier in declaration order, and a null string adds 0.
        // Adding or reordering a field means updating equals, hashCode and toString together.
        int okHash = Boolean.hashCode(ok) * 31;
        String deviceName = this.deviceName;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With ok true and deviceName
        // null, okHash is 38161, and adding 0 then multiplying by 31 gives 1182991 before
        // playbackDisabled is added. Later steps wrap past the int range without error.
        int afterDisabled = ((okHash + (deviceName == null ? 0 : deviceName.hashCode())) * 31 + Boolean.hashCode(playbackDisabled)) * 31;
        String playbackBlockReason = this.playbackBlockReason;
        int afterReason = (afterDisabled + (playbackBlockReason == null ? 0 : playbackBlockReason.hashCode())) * 31;
        String playbackSecret = this.playbackSecret;
        int afterSecret = (afterReason + (playbackSecret == null ? 0 : playbackSecret.hashCode())) * 31;
        String playlistName = this.playlistName;
        int afterName = (afterSecret + (playlistName == null ? 0 : playlistName.hashCode())) * 31;
        String contentRevision = this.contentRevision;
        int afterRevision = (afterName + (contentRevision == null ? 0 : contentRevision.hashCode())) * 31;
        String playlistId = this.playlistId;
        int afterPlaylistId = (afterRevision + (playlistId != null ? playlistId.hashCode() : 0)) * 31;
        // slides and transitionStyle are dereferenced without a null check. When they are absent,
        // the constructor's EmptyList and "none" defaults keep them non-null.
        int afterFlags = (((((this.slides.hashCode() + afterPlaylistId) * 31 + this.transitionStyle.hashCode()) * 31 + Boolean.hashCode(shuffleEnabled)) * 31 + Boolean.hashCode(outsideOperatingHours)) * 31 + Boolean.hashCode(blankWhenOffHours)) * 31;
        // The last field is added without a further multiply.
        return Boolean.hashCode(showTrialWatermark) + afterFlags;
    }

    @Override
    public final String toString() {
        // Prints the same fourteen fields that equals and hashCode use, under the label
        // TvGetPlaybackResult. A null string prints as the text null.
        return "TvGetPlaybackResult(ok=" + ok + ", deviceName=" + deviceName + ", playbackDisabled=" + playbackDisabled + ", playbackBlockReason=" + playbackBlockReason + ", playbackSecret=" + playbackSecret + ", playlistName=" + playlistName + ", contentRevision=" + contentRevision + ", playlistId=" + playlistId + ", slides=" + slides + ", transitionStyle=" + transitionStyle + ", shuffleEnabled=" + shuffleEnabled + ", outsideOperatingHours=" + outsideOperatingHours + ", blankWhenOffHours=" + blankWhenOffHours + ", showTrialWatermark=" + showTrialWatermark + ")";
    }
}
