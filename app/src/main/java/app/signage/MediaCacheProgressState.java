/*
 * Immutable snapshot of media cache progress: ready and total item counts, an optional label and
 * percent for the current item, an overall percent and a warming flag. equals, hashCode and
 * toString all cover the same six fields, so snapshots with identical values compare equal, hash
 * alike and print alike.
 */
package app.signage;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCacheProgressState {
    public final int itemsReady;
    public final int itemsTotal;
    public final String currentLabel;
    public final Integer currentPercent;
    public final int overallPercent;
    public final boolean isWarming;

    /**
     * currentLabel and currentPercent may be null; no range check is applied to the counts or
     * percentages.
     */
    public MediaCacheProgressState(
        final int itemsReady,
        final int itemsTotal,
        final String currentLabel,
        final Integer currentPercent,
        final int overallPercent,
        final boolean isWarming
    ) {
        this.itemsReady = itemsReady;
        this.itemsTotal = itemsTotal;
        this.currentLabel = currentLabel;
        this.currentPercent = currentPercent;
        this.overallPercent = overallPercent;
        this.isWarming = isWarming;
    }

    @Override
    public boolean equals(final Object other) {
        // Comparing an instance with itself returns at once, before any field is read.
        if (this == other) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false.
        if (!(other instanceof MediaCacheProgressState)) {
            return false;
        }
        final MediaCacheProgressState that = (MediaCacheProgressState) other;
        // Nullable fields compare null-safely, so two states that both have a null label can still
        // be equal.
        return this.itemsReady == that.itemsReady
            && this.itemsTotal == that.itemsTotal
            && Intrinsics.areEqual(this.currentLabel, that.currentLabel)
            && Intrinsics.areEqual(this.currentPercent, that.currentPercent)
            && this.overallPercent == that.overallPercent
            && this.isWarming == that.isWarming;
    }

    @Override
    public int hashCode() {
        // For example, itemsReady = 1 with every other field zero, null or false gives 31^5 + 1237
        // = 28630388, because false hashes to 1237.
        int result = Integer.hashCode(this.itemsReady);
        result = 31 * result + Integer.hashCode(this.itemsTotal);
        // A null label adds 0, which agrees with the null-safe comparison in equals, so equal
        // states always get equal hashes.
        result = 31 * result + (this.currentLabel == null ? 0 : this.currentLabel.hashCode());
        result = 31 * result + (this.currentPercent == null ? 0 : this.currentPercent.hashCode());
        result = 31 * result + Integer.hashCode(this.overallPercent);
        // True hashes to 1231 and false to 1237, so flipping only isWarming changes the result by
        // 6.
        result = 31 * result + Boolean.hashCode(this.isWarming);
        return result;
    }

    @Override
    public String toString() {
        // A null label or percent prints as the text null, because string concatenation converts
        // null that way.
        return "MediaCacheProgressState(itemsReady=" + this.itemsReady
            + ", itemsTotal=" + this.itemsTotal
            + ", currentLabel=" + this.currentLabel
            + ", currentPercent=" + this.currentPercent
            + ", overallPercent=" + this.overallPercent
            + ", isWarming=" + this.isWarming
            + ")";
    }
}
