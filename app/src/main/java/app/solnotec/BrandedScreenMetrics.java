/*
 * Holds the sizing values shared by the branded screens: a scale factor, two layout flags and a
 * logo height. BrandedLayoutContent reads an instance from a composition local. It uses the stored
 * scale for spacing and most text, and getScale() for the larger title and the step items. equals,
 * hashCode and toString treat the object as a value made of all four fields.
 */
package app.solnotec;

public final class BrandedScreenMetrics {
    public final float scale;
    public final boolean isCompact;
    public final boolean isShortViewport;
    /**
     * Affects getScale() only when isCompact is true; otherwise it is read only by equals,
     * hashCode and toString.
     */
    public final float logoHeight;

    public BrandedScreenMetrics(float scale, boolean isCompact, boolean isShortViewport, float logoHeight) {
        this.scale = scale;
        this.isCompact = isCompact;
        this.isShortViewport = isShortViewport;
        this.logoHeight = logoHeight;
    }

    /**
     * On compact screens this is logoHeight / 52 with bounds 0.68 and 1.0 passed to RangesKt.coerceIn; a
     * logoHeight of 39 gives 0.75. Other screens return the stored scale unchanged.
     */
    public final float getScale() {
        return isCompact ? kotlin.ranges.RangesKt.coerceIn(logoHeight / 52.0f, 0.68f, 1.0f) : scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandedScreenMetrics)) {
            return false;
        }
        BrandedScreenMetrics brandedScreenMetrics = (BrandedScreenMetrics) other;
        // scale is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // logoHeight is compared through Q0.f_2.b instead.
        if (Float.compare(this.scale, brandedScreenMetrics.scale) != 0 || this.isCompact != brandedScreenMetrics.isCompact || this.isShortViewport != brandedScreenMetrics.isShortViewport || !Q0.f_2.b(this.logoHeight, brandedScreenMetrics.logoHeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. logoHeight's hash is added
        // last without a further multiply.
        int hash = ((Float.hashCode(this.scale) * 31 + Boolean.hashCode(this.isCompact)) * 31 + Boolean.hashCode(this.isShortViewport)) * 31;
        return Float.hashCode(this.logoHeight) + hash;
    }

    @Override
    public final String toString() {
        // logoHeight is formatted through Q0.f_2.c rather than appended as a raw float.
        String logoHeightText = Q0.f_2.c(this.logoHeight);
        StringBuilder sb = new StringBuilder("BrandedScreenMetrics(scale=");
        sb.append(this.scale);
        sb.append(", isCompact=");
        sb.append(this.isCompact);
        sb.append(", isShortViewport=");
        sb.append(this.isShortViewport);
        sb.append(", logoHeight=");
        sb.append(logoHeightText);
        sb.append(")");
        return sb.toString();
    }
}
