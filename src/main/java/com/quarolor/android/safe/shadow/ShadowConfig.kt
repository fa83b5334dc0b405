/*
 * Holds a view's shadow radius, offsets and outline shape, which defaults to a rectangle;
 * ShadowDecoration skips radius zero.
 */
package com.quarolor.android.safe.shadow

import com.quarolor.android.safe.shape.PathProvider
import com.quarolor.android.safe.shape.ShapeAppearance

data class ShadowConfig(var shadowRadius: Int, var shadowOffsetX: Int, var shadowOffsetY: Int, val shadowPath: PathProvider = ShapeAppearance.Rectangle)
