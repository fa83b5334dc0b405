package com.talnonex.blink.network

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.talnonex.blink.R

import kotlin.jvm.JvmStatic

object BlinkCloudErrorDialog {
    /**
     * Lets Java callers use BlinkCloudErrorDialog.create without INSTANCE.
     */
    @JvmStatic
    fun create(context: Context, error: Throwable, action: (() -> Unit)? = null): AlertDialog {
        val message = error.toBlinkCloudLocalizedError(context)

        // With no action, the OK button only dismisses the dialog.
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, action?.let { DialogInterface.OnClickListener { _, _ -> it() } })
            .create()
    }
}
