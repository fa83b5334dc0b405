package com.quarolor.android.safe.feedback.butterbar

/**
 * DSL marker for butter bar builders; restricts implicit access to outer receivers in nested builder blocks.
 */
@DslMarker
annotation class ButterBarDsl
