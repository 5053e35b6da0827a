package tvui

/** Text scale of the TV layouts: factor against a 960x540 dp screen, compact (small) and wide (over 2:1) screens. */
class TvScale(@JvmField val factor: Float, @JvmField val compact: Boolean, @JvmField val wide: Boolean)
