package com.quarolor.android.safex.base.slider

import androidx.compose.runtime.Stable

/**
 * Start and end of a range packed into a single [Long]: start in the upper 32 bits, end in the lower 32 bits.
 */
@JvmInline
public value class SliderRange(public val packedValue: Long) {

    @Stable
    public val start: Float
        get() {
            // Value-class equality compares packedValue bits, so the NaN sentinel matches itself
            // here even though NaN never equals NaN.
            if (this == Unspecified) error("SliderRange is unspecified")
            return Float.fromBits((packedValue shr 32).toInt())
        }

    @Stable
    public val endInclusive: Float
        get() {
            if (this == Unspecified) error("SliderRange is unspecified")
            // The low 32 bits hold the end's float bits.
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    override fun toString(): String =
        if (isSpecified) "$start..$endInclusive" else "FloatRange.Unspecified"

    public companion object {
        @Stable
        public val Unspecified: SliderRange = SliderRange(Float.NaN, Float.NaN)
    }
}

/**
 * Packs [start] and [endInclusive] into a [SliderRange]. Both NaN gives [SliderRange.Unspecified].
 */
public fun SliderRange(start: Float, endInclusive: Float): SliderRange {
    val isUnspecified = start.isNaN() && endInclusive.isNaN()
    require(isUnspecified || start <= endInclusive) {
        "start($start) must be less than or equal to endInclusive($endInclusive)"
    }
    val packed = (start.toRawBits().toLong() shl 32) or (endInclusive.toRawBits().toLong() and 0xFFFFFFFFL)
    return SliderRange(packed)
}

/**
 * False only for [SliderRange.Unspecified].
 */
public val SliderRange.isSpecified: Boolean
    get() = packedValue != SliderRange.Unspecified.packedValue
