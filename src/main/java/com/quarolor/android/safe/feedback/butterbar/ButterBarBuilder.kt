package com.quarolor.android.safe.feedback.butterbar

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText
import java.io.Serializable

/**
 * Class to build [ButterBarFragment] with provided params.
 */
@ButterBarDsl
class ButterBarBuilder {

    /**
     * Zero means no ID was assigned. It is also the value the config gets when dialogId() is never
     * called.
     */
    private var dialogId: Int = 0
    private var titleText: Text? = null
    private var descriptionText: Text? = null
    /**
     * Only this button's textSetter reaches the config in build(). No other part of the button is
     * copied.
     */
    private var button: Button? = null
    /**
     * Both payload kinds can be set at once. Each is kept in its own config field.
     */
    private var payload: Serializable? = null
    private var payloadParcelable: Parcelable? = null

    /**
     * If `true` butter bar will be dismissed when button is clicked.
     * Defaults to true.
     * */
    @Deprecated(
        message = "Has no effect. Changed to be always true.",
        level = DeprecationLevel.WARNING
    )
    /**
     * build() never reads this flag, so setting it has no effect on the fragment.
     */
    var isDismissOnButtonClick = true

    /** For callers that set it as a builder step; the property setter keeps its Java name. */
    @Suppress("DEPRECATION")
    @JvmName("dismissOnButtonClick")
    fun setDismissOnButtonClick(isDismissOnClick: Boolean): ButterBarBuilder = apply { isDismissOnButtonClick = isDismissOnClick }

    /**
     * Setter that is used to customize image (icon/gif) within butter bar.
     * See [ImageSetter]
     */
    private var imageSetter: ImageSetter? = null

    /**
     * Parameter that defines if pressing back with hardware or software button will dismiss butter bar.
     * Defaults to true.
     */
    var isCancelable = true

    /**
     * Butter bar view will be not be focusable and blocking if this is set to false,
     * allowing to interact with any views under butter bar despite it being
     * rendered on top of all other views.
     */
    var isBlocking = true

    /**
     * If this is set to true, screenshots will be disabled
     * while butter bar is shown.
     * Defaults to false.
     */
    var windowSecureFlag: Boolean = false

    /**
     * Sets an **identifier ID** for a [ButterBarFragment], which will be assigned to the fragment when it is built.
     *
     * By default, the dialog ID is `0`, indicating that no specific ID has been assigned.
     * Use this property to associate a custom ID with a dialog if needed.
     *
     * @param dialogId The **integer** ID to be associated with the dialog.
     */
    fun dialogId(@IntRange(from = 1) dialogId: Int): ButterBarBuilder = apply {
        // @IntRange is only a lint hint, so zero or negative values are stored as given.
        this.dialogId = dialogId
    }

    /**
     * Sets title for a [ButterBarFragment], which will be shown as bold primary text.
     * @param resId String resource ID of title
     */
    fun title(@StringRes resId: Int): ButterBarBuilder = apply {
        // All title overloads write the same field, so the last title call wins.
        titleText = resourceText(resId)
    }

    /**
     * Sets title for a [ButterBarFragment], which will be shown as bold primary text.
     * @param resId String resource ID of title
     * @param args Arguments that will be used in [String.format]
     */
    fun title(@StringRes resId: Int, vararg args: Any): ButterBarBuilder = apply {
        titleText = resourceText(resId, *args)
    }

    /**
     * Sets title for a [ButterBarFragment], which will be shown as bold primary text.
     * @param title Raw title
     */
    fun title(title: String): ButterBarBuilder = apply {
        titleText = rawText(title)
    }


    /**
     * Sets description for a [ButterBarFragment], which will be shown as regular secondary text.
     * @param resId String resource ID of description
     */
    fun description(@StringRes resId: Int): ButterBarBuilder = apply {
        // All description overloads share this field, so a later call replaces an earlier one.
        descriptionText = resourceText(resId)
    }

    /**
     * Sets description to be displayed as explanation in butter bar.
     * @param resId Res resource ID of descriptionText
     * @param args Arguments that will be used in [String.format]
     */
    fun description(@StringRes resId: Int, vararg args: Any): ButterBarBuilder = apply {
        descriptionText = resourceText(resId, *args)
    }

    /**
     * Sets description for a [ButterBarFragment], which will be shown as regular secondary text.
     * @param description Raw description
     */
    fun description(description: String): ButterBarBuilder = apply {
        descriptionText = rawText(description)
    }

    /**
     * Set action button
     * @param button the action button. See [Button]
     *
     * @see [com.quarolor.android.safe.feedback.butterbar.Button.Builder]
     */
    fun addButton(button: Button): ButterBarBuilder = apply {
        // Only one button is kept. A second call replaces the first.
        this.button = button
    }

    /**
     * Sets icon to be displayed as a part of butter bar
     * @param resId Drawable resource ID of icon
     * @param animate Parameter that defines if icon should be animated or not
     */
    @JvmOverloads
    fun icon(@DrawableRes resId: Int, animate: Boolean = false): ButterBarBuilder =
        imageSetter(ImageSetter.ResImageSetter(resId = resId, animate = animate))

    /**
     * Sets icon tinted by color to be displayed as a part of butter bar
     * @param resId Drawable resource ID of icon
     * @param colorResId Color resource ID of icon tint color
     * @param animate Parameter that defines if icon should be animated or not
     */
    @JvmOverloads
    fun icon(@DrawableRes resId: Int, @ColorRes colorResId: Int, animate: Boolean = false): ButterBarBuilder =
        imageSetter(ImageSetter.ResImageSetter(resId, colorResId, animate))

    /**
     * Setter that is used to customize image (icon/gif) within butter bar.
     * See [ImageSetter]
     */
    fun imageSetter(imageSetter: ImageSetter): ButterBarBuilder = apply {
        // Both icon overloads end here, so a later icon call replaces a custom setter, and the
        // reverse.
        this.imageSetter = imageSetter
    }

    /**
     * Sets payload to be passed along with the butter bar.
     * @param payload Any serializable object
     */
    fun payload(payload: Serializable?): ButterBarBuilder = apply {
        // Passing null clears a Serializable payload set earlier. The Parcelable payload is
        // untouched.
        this.payload = payload
    }

    /**
     * Sets payload to be passed along with the butter bar.
     * @param payload Any parcelable object
     */
    fun payload(payload: Parcelable?): ButterBarBuilder = apply {
        // Passing null clears only the Parcelable payload.
        this.payloadParcelable = payload
    }

    /**
     * @return [ButterBarFragment] with provided params
     */
    fun build(): ButterBarFragment = ButterBarFragment().apply {
        // Builder values are captured now. Builder calls made after build() do not change this
        // fragment. The config is stored as a Parcelable under the "config" key in the arguments
        // Bundle.
        arguments = Bundle().apply {
            putParcelable(
                "config",
                ButterBarConfig(
                    dialogId = dialogId,
                    title = titleText,
                    description = descriptionText,
                    buttonText = button?.textSetter,
                    iconSetter = imageSetter,
                    isCancelable = isCancelable,
                    blocking = isBlocking,
                    payload = payload,
                    windowSecureFlag = windowSecureFlag,
                    payloadParcelable = payloadParcelable,
                ),
            )
        }
    }
}
