/*
 * Shows a required-update screen built from a tutorial template, where the toolbar has no back or
 * close buttons and system back finishes the activity, so the user can only update or leave. The
 * primary button sends Amazon devices to UrlKey.STORE_FIREOS and other devices to the Play Store
 * app through a market URI, using UrlKey.STORE_ANDROID when no app handles that intent.
 */
package com.talnonex.blink.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppUpdateFragment :
    Hilt_AppUpdateFragment<FragmentTutorialTemplateBinding>(FragmentTutorialTemplateBinding::inflate) {

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the whole activity instead of returning to the previous screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
        with(binding) {
            tutorialTemplate.config = (
                TutorialTemplateConfig.Builder().apply {
                    toolbar {
                        // With both toolbar buttons off, the primary button is the only in-screen
                        // action, and the callback above handles the hardware back key.
                        isBackButtonEnabled = false
                        isCloseButtonEnabled = false
                        title(R.string.app_update)
                    }
                    descriptionArea {
                        icon(R.drawable.info_outline, R.color.blink_primary_base)
                        text(R.string.app_update_required)
                        // The same isAmazonDevice check picks this subtitle and the store the
                        // button opens, so the text matches the store the user reaches.
                        subText(
                            if (BuildUtils.isAmazonDevice) {
                                R.string.app_update_title_amazon
                            } else {
                                R.string.app_update_title_google
                            }
                        )
                    }
                    buttonModule {
                        primaryButton(R.string.update_now)
                        onPrimaryButtonClickListener {
                            if (BuildUtils.isAmazonDevice) {
                                openUrl(UrlKey.STORE_FIREOS)
                            } else {
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=${requireContext().packageName}")
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    // Reached when no installed app handles market URIs, for
                                    // example on a device without the Play Store.
                                    openUrl(UrlKey.STORE_ANDROID)
                                }
                            }
                        }
                    }
                }.build()
            )
        }
    }
}
