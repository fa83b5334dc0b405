package com.quarolor.safe.report.view

import android.view.View

import com.quarolor.android.safe.resources.R

/**
 * True when the view's tag contains the sensitive data marker, false otherwise (also when there is no tag).
 */
val View.hasSensitiveData: Boolean
    get() = tag?.toString()?.contains(resources.getString(R.string.tag_sensitive_data)) ?: false
