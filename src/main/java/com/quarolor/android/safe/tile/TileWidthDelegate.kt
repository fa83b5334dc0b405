/*
 * Computes how many extra pixels each tile gets by spreading twice the divider width over a tile
 * count that depends on the divider flags and on how the remainder fits.
 */
package com.quarolor.android.safe.tile

internal object TileWidthDelegate {

    fun getAdditionalTileWidth(
        totalWidth: Int,
        dividerWidth: Int,
        defaultTileWidth: Int,
        beginningDivider: Boolean,
        middleDivider: Boolean,
    ): Int {
        val tileWithDivider = defaultTileWidth + dividerWidth

        // For example, with width 340, tile 100 and divider 10, 340 % 110 = 10. With both dividers
        // that gives 3 tiles, and 20 / 3 = 6 extra pixels.
        val reminder = totalWidth % tileWithDivider
        val numberOfTiles = when {
            beginningDivider && middleDivider && reminder <= dividerWidth -> {
                totalWidth / tileWithDivider
            }
            beginningDivider.not() && middleDivider && reminder == 0 -> {
                totalWidth / tileWithDivider
            }
            beginningDivider.not() && middleDivider && reminder >= defaultTileWidth -> {
                totalWidth / tileWithDivider + 1
            }
            else -> 0
        }

        return if (numberOfTiles > 0) (dividerWidth * 2) / numberOfTiles else 0
    }
}
