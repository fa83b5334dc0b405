package com.quarolor.android.safex.base

/**
 * Annotation used to mark preview methods
 */
annotation class SafeXPreview
