/*
 * Contract for writing a shape's outline into a Path the caller supplies, within the given bounds.
 */
package com.quarolor.android.safe.shape

import android.graphics.Path
import android.graphics.RectF

interface PathProvider {
    fun getPath(path: Path, rectF: RectF)
}
