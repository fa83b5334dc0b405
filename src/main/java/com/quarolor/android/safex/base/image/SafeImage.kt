package com.quarolor.android.safex.base.image

import androidx.compose.ui.graphics.painter.Painter

object SafeImage {
    /**
     * Width divided by height, passed to Modifier.aspectRatio. With R16_9 (about 1.778), a
     * 360dp-wide image gets a height of 202.5dp.
     */
    enum class AspectRatio(internal val ratio: Float) {
        /** 1/1 ratio. */
        R1_1(1f),

        /** 16/9 ratio. */
        R16_9(16f / 9f)
    }

    /**
     * Draw state of a [SafeImage].
     */
    sealed interface State {
        /**
         * A default loading placeholder of [SafeImage], passed when it is loading and has no [Painter] loaded. Drawn with
         * [SafeImageDefaults.loadingPlaceholder].
         */
        object Loading : State

        /**
         * A default error placeholder of [SafeImage], passed when it encountered an error on loading. Drawn with
         * [SafeImageDefaults.errorPlaceholder].
         */
        object Error : State

        /**
         * A [Success] state of [SafeImage], holder for actual image data.
         *
         * @param painter [Painter] with actual image data.
         */
        data class Success(
            val painter: Painter
        ) : State
    }
}
