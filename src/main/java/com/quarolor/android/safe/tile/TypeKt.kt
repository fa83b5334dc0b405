/*
 * Maps a stored int back to its Type, throwing IllegalArgumentException for unknown values.
 */
package com.quarolor.android.safe.tile

internal val Int.asType: Type
    get() = when (this) {
        Type.REGULAR.raw -> Type.REGULAR
        Type.OUTLINE.raw -> Type.OUTLINE
        else -> throw IllegalArgumentException("Unknown type for int=$this")
    }
