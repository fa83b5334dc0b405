package com.quarolor.android.safe.template.dsl

/**
 * DSL marker for [VideoViewConfig.Builder].
 */
@DslMarker
annotation class VideoViewDsl
