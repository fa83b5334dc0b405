/*
 * Collects dialog settings through chained calls, each returning the same builder and overwriting
 * what an earlier call set, then packs them into one DialogConfig. build() stores that config in a
 * new fragment's arguments under the "config" key and copies the cancelable flag onto the fragment
 * itself. Title, description and content description each keep one Text, so the last of their
 * overloads wins. Every build() call makes a fresh fragment and bundle, so one builder can produce
 * several dialogs with the same settings.
 */
package com.quarolor.android.safe.feedback.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText
import java.io.Serializable

@DialogDsl
open class DialogBuilder {

    /**
     * Defaults to 0 when never set and is passed to DialogConfig unchanged.
     */
    var dialogId: Int = 0
    var isCancelable: Boolean = false
    /**
     * windowSecureFlag and isDontShowAgain have no chained setter here and are set only through
     * their properties.
     */
    var windowSecureFlag: Boolean = false
    var isDismissOnClick: Boolean = true
    var isDontShowAgain: Boolean = false

    private var titleText: Text? = null
    private var descriptionText: Text? = null
    private var imageSetter: ImageSetter? = null
    private var imageContentDescription: Text? = null
    private var isFullWidthImage: Boolean = false
    private var iconSetter: ImageSetter? = null
    private var primaryButton: Button? = null
    private var secondaryButton: Button? = null
    private var payload: Serializable? = null
    private var payloadParcelable: Parcelable? = null

    /** For callers that set it as a builder step; the property setter keeps its Java name. */
    @JvmName("cancelable")
    fun setCancelable(isCancelable: Boolean): DialogBuilder {
        this.isCancelable = isCancelable
        return this
    }

    fun setDismissOnButtonClick(isDismissOnClick: Boolean): DialogBuilder {
        this.isDismissOnClick = isDismissOnClick
        return this
    }

    fun dialogId(@IdRes dialogId: Int): DialogBuilder {
        this.dialogId = dialogId
        return this
    }

    fun title(@StringRes titleTextRes: Int): DialogBuilder {
        this.titleText = resourceText(titleTextRes)
        return this
    }

    fun title(title: String): DialogBuilder {
        this.titleText = rawText(title)
        return this
    }

    fun title(@StringRes titleTextRes: Int, vararg formatArgs: Any): DialogBuilder {
        this.titleText = resourceText(titleTextRes, *formatArgs)
        return this
    }

    fun description(@StringRes descriptionTextRes: Int): DialogBuilder {
        this.descriptionText = resourceText(descriptionTextRes)
        return this
    }

    fun description(description: String): DialogBuilder {
        this.descriptionText = rawText(description)
        return this
    }

    fun description(@StringRes descriptionTextRes: Int, vararg formatArgs: Any): DialogBuilder {
        this.descriptionText = resourceText(descriptionTextRes, *formatArgs)
        return this
    }

    /**
     * Shares imageSetter with imageUrlSetter, so the later call of the two decides both the image
     * and isFullWidthImage; calling image(res) alone resets isFullWidthImage to false.
     */
    @JvmOverloads
    fun image(@DrawableRes imageRes: Int, isFullWidthImage: Boolean = false): DialogBuilder {
        this.imageSetter = ImageSetter.ResImageSetter(imageRes)
        this.isFullWidthImage = isFullWidthImage
        return this
    }

    fun imageUrlSetter(
        imageUrlSetter: ImageSetter,
        isFullWidthImage: Boolean = false
    ): DialogBuilder {
        this.imageSetter = imageUrlSetter
        this.isFullWidthImage = isFullWidthImage
        return this
    }

    fun imageContentDescription(@StringRes imageContentDescriptionRes: Int): DialogBuilder {
        imageContentDescription = resourceText(imageContentDescriptionRes)
        return this
    }

    fun imageContentDescription(description: String): DialogBuilder {
        imageContentDescription = rawText(description)
        return this
    }

    /**
     * The -1 defaults and shouldAnimate are handed to ResImageSetter as given; this builder does
     * not check them.
     */
    @JvmOverloads
    fun icon(
        @DrawableRes iconRes: Int,
        @ColorRes tintColorRes: Int = -1,
        shouldAnimate: Boolean = false,
        @AttrRes tintColorAttr: Int = -1
    ): DialogBuilder {
        this.iconSetter = ImageSetter.ResImageSetter(
            iconRes,
            tintColorRes,
            shouldAnimate,
            tintColorAttr
        )
        return this
    }

    /**
     * A second call replaces the earlier button instead of adding another.
     */
    fun addPrimaryButton(button: Button): DialogBuilder {
        this.primaryButton = button
        return this
    }

    fun addSecondaryButton(button: Button): DialogBuilder {
        this.secondaryButton = button
        return this
    }

    /**
     * Serializable and Parcelable payloads fill separate slots, so both can be set at once;
     * passing null clears only that slot.
     */
    fun payload(payload: Serializable?): DialogBuilder {
        this.payload = payload
        return this
    }

    fun payload(payload: Parcelable?): DialogBuilder {
        this.payloadParcelable = payload
        return this
    }

    /**
     * Reads each slot at call time, so setters called after build() do not affect the returned
     * fragment.
     */
    fun build(): DialogFragment {
        val dialogFragment = DialogFragment()
        val arguments = Bundle()
        // Each button fills its own slot, so its text shows on the button whose click calls its
        // listener. A missing button gives a null setter and counts as not severe.
        val dialogConfig = DialogConfig(
            dialogId = dialogId,
            title = titleText,
            description = descriptionText,
            primary = primaryButton?.textSetter,
            isPrimarySevere = primaryButton?.isSevere ?: false,
            secondary = secondaryButton?.textSetter,
            isSecondarySevere = secondaryButton?.isSevere ?: false,
            imageSetter = imageSetter,
            isFullWidthImage = isFullWidthImage,
            imageContentDescription = imageContentDescription,
            iconSetter = iconSetter,
            isCancelable = isCancelable,
            dismissOnClick = isDismissOnClick,
            dontShowAgain = isDontShowAgain,
            payload = payload,
            payloadParcelable = payloadParcelable,
            windowSecureFlag = windowSecureFlag
        )

        // Whatever reads the config back from the arguments must use the same "config" key.
        arguments.putParcelable("config", dialogConfig)
        // The flag goes both into the config and onto the fragment property, so both hold the same
        // value at build time.
        dialogFragment.isCancelable = isCancelable
        dialogFragment.arguments = arguments
        return dialogFragment
    }
}
