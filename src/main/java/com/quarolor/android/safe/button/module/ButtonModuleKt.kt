/*
 * Extension that turns off automatic text sizing on a SafeButton by setting its auto-size type to
 * none through TextViewCompat.
 */
@file:JvmName("ButtonModuleKt")

package com.quarolor.android.safe.button.module

import androidx.core.widget.TextViewCompat
import com.quarolor.android.safe.button.SafeButton

fun SafeButton.disableAutoSizing() = TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
