package com.quarolor.android.safe.tile

/**
 * Style types for a tile.
 * @param raw internal int representation.
 */
public enum class Type(
    internal val raw: Int,
) {
    /**
     * Regular type tile.
     */
    REGULAR(0),

    /**
     * Outline type tile.
     */
    OUTLINE(1),
}
