/*
 * Builds and fills a title-less dialog for a DialogFragment from a DialogConfig. getDialog picks
 * the theme, makes the window background transparent and can add FLAG_SECURE. onSetup runs through
 * LayoutSetup.setup and binds the image, icon, title, description, buttons and the
 * don't-show-again row. Each click publishes two fragment results on the parent fragment manager,
 * one Serializable Interaction and one parcelable counterpart, then calls the fragment's optional
 * listeners. update applies later Change lists to the already bound view. The checkbox state lives
 * in dontShowAgainChecked, which the binding code and the click handler share.
 */
package com.quarolor.android.safe.feedback.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.quarolor.android.safe.button.SafeButton
import com.quarolor.android.safe.feedback.Action
import com.quarolor.android.safe.feedback.Change
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.dialog.parcelable.DontShowAgainClick as ParcelableDontShowAgainClick
import com.quarolor.android.safe.feedback.dialog.parcelable.Interaction as ParcelableInteraction
import com.quarolor.android.safe.feedback.dialog.parcelable.OnPrimaryButtonClick as ParcelableOnPrimaryButtonClick
import com.quarolor.android.safe.feedback.dialog.parcelable.OnSecondaryButtonClick as ParcelableOnSecondaryButtonClick
import com.quarolor.android.safe.feedback.themeIdFromAttr
import com.quarolor.safe.core.common.ImageSetter
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.utils.getColorListFromAttrs
import com.quarolor.safe.core.utils.isAccessibilityEnabled
import com.quarolor.safe.core.utils.setTalkBackAction

/**
 * The config given here is also passed to LayoutSetup, which hands it back to onSetup as
 * configuration. Through setup, config and configuration are therefore the same object.
 */
internal class DialogLayoutSetup internal constructor(
    private val dialogFragment: DialogFragment,
    private val config: DialogConfig,
    dontShowAgainChecked: Boolean
) : LayoutSetup(config) {

    /**
     * Starts from the constructor value and flips on each click of the don't-show-again row. It is
     * read whenever that row is bound, so binding again after a toggle shows the toggled value.
     */
    var dontShowAgainChecked: Boolean = dontShowAgainChecked

    override fun getDialog(context: Context, theme: Int): Dialog {
        // A theme of 0 means no explicit theme was given, so the theme id is read from the
        // safeDialogTheme attribute of the context's theme.
        val selectedTheme = if (theme == 0) {
            context.themeIdFromAttr(R.attr.safeDialogTheme)
        } else {
            theme
        }

        // This is the inner title-less subclass declared at the end of this class, not the
        // platform AlertDialog.
        val dialog = AlertDialog(context, selectedTheme)
        // If the dialog has no window, neither the transparent background nor the secure flag is
        // applied.
        dialog.window?.let { window ->
            // Make dialog's window background transparent
            window.setBackgroundDrawableResource(android.R.color.transparent)

            if (config.windowSecureFlag) {
                // Preventing dialog from being shown in screenshots, screen recordings, mirroring
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        return dialog
    }

    /**
     * The layout must contain containerDialog, btnPrimary, btnSecondary, containerDontShowAgain,
     * divider, tvTitle and cardDialog, because these are looked up as non-null views. ivImage,
     * vImageBg and ivIcon may be absent.
     */
    override fun onSetup(view: View, configuration: DialogConfig) {
        if (configuration.isCancelable) {
            // The outside tap listener is installed only for cancelable configs. Otherwise no
            // listener is set, and tapping the container does nothing here.
            view.findViewById<View>(R.id.containerDialog).setOnClickListener { dialogFragment.dismiss() }
        }
        view.findViewById<ImageView>(R.id.ivImage)?.let { imageView ->
            imageView.isVisible = configuration.imageSetter != null
            // Visibility was just set from imageSetter != null, so this branch runs only when a
            // setter exists.
            if (imageView.isVisible) {
                // Full-width images are cropped to fill the view. Other images are fitted inside
                // it without cropping.
                imageView.scaleType = if (configuration.isFullWidthImage) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.CENTER_INSIDE
                }
                configuration.imageSetter?.setImage(imageView)

                // A null description, or a null text from it, leaves the image's existing content
                // description unchanged.
                configuration.imageContentDescription?.getText(imageView.context)
                    ?.let { contentDescription ->
                        imageView.contentDescription = contentDescription
                    }

                // The background view is shown only behind images that are not full width. It is
                // hidden for full-width ones.
                view.findViewById<View?>(R.id.vImageBg)?.let { vImageBg ->
                    vImageBg.isVisible =
                        !configuration.isFullWidthImage
                }
            }
        }

        view.setIcon(configuration.iconSetter)
        view.setTitle(configuration.title)
        view.setDescription(configuration.description)

        val primaryButton = view.findViewById<SafeButton>(R.id.btnPrimary)
        // The button is hidden when no primary text is configured. In that case no click listener
        // or severe styling is applied either.
        primaryButton.isVisible = configuration.primary != null
        configuration.primary?.run {
            setText(primaryButton)
            primaryButton.setOnClickListener {
                with(dialogFragment) {
                    // A click runs four steps in this order: the Serializable result, the
                    // parcelable result, the two direct listeners, then an optional dismiss. Both
                    // results use request keys derived from the same dialogId. For example,
                    // dialogId 7 gives Serializable#Interaction#7 for the first result.
                    parentFragmentManager.setFragmentResult(
                        Interaction.generateResultTag(config.dialogId),
                        bundleOf(
                            Interaction.KEY_BUNDLE to
                                    OnPrimaryButtonClick(
                                        dialogId = config.dialogId,
                                        payload = config.payload
                                    )
                        )
                    )

                    parentFragmentManager.setFragmentResult(
                        ParcelableInteraction.generateResultTag(config.dialogId),
                        bundleOf(
                            ParcelableInteraction.KEY_BUNDLE to
                                    ParcelableOnPrimaryButtonClick(
                                        dialogId = config.dialogId,
                                        payload = config.payloadParcelable
                                    )
                        )
                    )

                    onPrimaryButtonClickListener?.onPrimaryButtonClick(
                        dialogId = configuration.dialogId,
                        payload = configuration.payload
                    )

                    onPrimaryButtonClickListenerParcelable?.onPrimaryButtonClick(
                        dialogId = configuration.dialogId,
                        payload = configuration.payloadParcelable
                    )

                    // Dismiss is skipped when the fragment is no longer added, for example if one
                    // of the listeners above already removed it.
                    if (configuration.dismissOnClick && dialogFragment.isAdded) {
                        dismiss()
                    }
                }
            }
            // Severe colours are applied only when the flag is set. Nothing resets them when it is
            // not.
            if (configuration.isPrimarySevere) {
                primaryButton.backgroundTintList =
                    AppCompatResources.getColorStateList(primaryButton.context, R.color.bg_severe_main_button)
                primaryButton.rippleColor = primaryButton.context.getColorListFromAttrs(R.attr.colorNegativePress)
            }
        }

        val secondaryButton = view.findViewById<SafeButton>(R.id.btnSecondary)
        secondaryButton.isVisible = configuration.secondary != null
        if (secondaryButton.isVisible) {
            // The primary button's bottom margin is set to 0 only when a secondary button follows
            // it. With a single button, the layout's own margin stays.
            primaryButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
            }
            configuration.secondary?.run {
                setText(secondaryButton)
                // Follows the same four-step order as the primary click, but emits secondary-click
                // results and calls the secondary listeners.
                secondaryButton.setOnClickListener {
                    with(dialogFragment) {
                        parentFragmentManager.setFragmentResult(
                            Interaction.generateResultTag(config.dialogId),
                            bundleOf(
                                Interaction.KEY_BUNDLE to
                                        OnSecondaryButtonClick(
                                            dialogId = config.dialogId,
                                            payload = config.payload
                                        )
                            )
                        )

                        parentFragmentManager.setFragmentResult(
                            ParcelableInteraction.generateResultTag(config.dialogId),
                            bundleOf(
                                ParcelableInteraction.KEY_BUNDLE to
                                        ParcelableOnSecondaryButtonClick(
                                            dialogId = config.dialogId,
                                            payload = config.payloadParcelable
                                        )
                            )
                        )

                        onSecondaryButtonClickListener?.onSecondaryButtonClick(
                            configuration.dialogId,
                            configuration.payload
                        )

                        onSecondaryButtonClickListenerParcelable?.onSecondaryButtonClick(
                            configuration.dialogId,
                            configuration.payloadParcelable
                        )

                        if (configuration.dismissOnClick && dialogFragment.isAdded) {
                            dismiss()
                        }
                    }
                }
                // A severe secondary button changes its text colour and ripple, not its background
                // tint as the primary does.
                if (configuration.isSecondarySevere) {
                    secondaryButton.setTextColor(
                        AppCompatResources.getColorStateList(
                            secondaryButton.context,
                            R.color.txt_severe_alternate_button
                        )
                    )
                    secondaryButton.rippleColor = secondaryButton.context.getColorListFromAttrs(R.attr.colorNegativeMuted)
                }
            }
        }

        val containerDontShowAgain = view.findViewById<View>(R.id.containerDontShowAgain)
        // The row and its divider are shown or hidden together.
        containerDontShowAgain.isVisible = configuration.dontShowAgain
        view.findViewById<View>(R.id.divider).isVisible = configuration.dontShowAgain
        if (configuration.dontShowAgain) {
            val cbDontShowAgain = view.findViewById<CheckBox>(R.id.cbDontShowAgain)
            containerDontShowAgain.apply {
                // The selected state, the checkbox and the TalkBack action label are all set from
                // the same value so that they agree. Each click flips the value and updates all
                // three again.
                isSelected = dontShowAgainChecked
                cbDontShowAgain.isChecked = dontShowAgainChecked
                setTalkBackAction(
                    if (dontShowAgainChecked) R.string.safe_action_deselect else R.string.safe_action_select
                )
                // Clicking toggles the state first, then publishes results and calls listeners
                // with the new isChecked. For example, starting from false, the first click
                // reports true.
                setOnClickListener {
                    dontShowAgainChecked = !dontShowAgainChecked
                    isSelected = dontShowAgainChecked
                    cbDontShowAgain.isChecked = dontShowAgainChecked

                    dialogFragment.parentFragmentManager.setFragmentResult(
                        Interaction.generateResultTag(config.dialogId),
                        bundleOf(
                            Interaction.KEY_BUNDLE to
                                    DontShowAgainClick(
                                        dialogId = config.dialogId,
                                        payload = config.payload,
                                        isChecked = dontShowAgainChecked
                                    )
                        )
                    )

                    dialogFragment.parentFragmentManager.setFragmentResult(
                        ParcelableInteraction.generateResultTag(config.dialogId),
                        bundleOf(
                            ParcelableInteraction.KEY_BUNDLE to
                                    ParcelableDontShowAgainClick(
                                        dialogId = config.dialogId,
                                        payload = config.payloadParcelable,
                                        isChecked = dontShowAgainChecked
                                    )
                        )
                    )

                    dialogFragment.dontShowAgainListener?.onCheckedChanged(
                        dialogId = configuration.dialogId,
                        payload = configuration.payload,
                        isChecked = dontShowAgainChecked
                    )
                    dialogFragment.dontShowAgainListenerParcelable?.onCheckedChanged(
                        dialogId = configuration.dialogId,
                        payload = configuration.payloadParcelable,
                        isChecked = dontShowAgainChecked
                    )

                    // The action label describes the next action: "deselect" when the row is now
                    // checked, "select" when it is not.
                    setTalkBackAction(
                        if (dontShowAgainChecked) R.string.safe_action_deselect else R.string.safe_action_select
                    )

                    // Only unchecking sends a spoken confirmation. Checking announces nothing from
                    // here.
                    if (!dontShowAgainChecked) {
                        sendDeselectionConfirmation()
                    }
                }
            }
        }
    }

    /**
     * Changes are applied in list order, so a later change of the same kind overwrites an earlier
     * one.
     */
    override fun update(view: View, changeActions: List<Change>) {
        changeActions.forEach { change ->
            when (change) {
                is Change.TitleChange -> changeTitle(view, change)
                is Change.DescriptionChange -> changeDescription(view, change)
                is Change.IconChange -> changeIcon(view, change)
            }
        }
    }

    private fun changeTitle(view: View, titleChange: Change.TitleChange) {
        when (val action = titleChange.action) {
            is Action.Update -> view.setTitle(action.value)
            is Action.Remove -> Unit // Title is kept
        }
    }

    private fun changeDescription(view: View, descriptionChange: Change.DescriptionChange) {
        when (val action = descriptionChange.action) {
            is Action.Update -> {
                view.setDescription(action.value)
            }
            is Action.Remove -> {
                // Remove only hides the description view and keeps its text. A later Update goes
                // through setDescription, which shows the view again only if the new text is not
                // blank.
                view.findViewById<View>(R.id.tvDescription).apply {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun changeIcon(view: View, iconChange: Change.IconChange) {
        when (val action = iconChange.action) {
            is Action.Update -> {
                view.setIcon(action.value)
            }
            is Action.Remove -> {
                // The icon view is optional, so Remove does nothing when the layout has no ivIcon.
                view.findViewById<View?>(R.id.ivIcon)?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun View.setTitle(title: Text?) {
        // A null title clears both the title text and the card's accessibility pane title, because
        // both receive the null from title?.getText.
        val convertedTitle = title?.getText(context)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        tvTitle.text = convertedTitle

        val cardDialog = findViewById<View>(R.id.cardDialog)
        cardDialog.accessibilityPaneTitle = convertedTitle
    }

    private fun View.setDescription(description: Text?) {
        // A null description returns early and leaves the previous text and visibility in place.
        // Blank text is stored but hides the view.
        val descriptionText = description?.getText(context) ?: return
        val tvDescription = findViewById<TextView>(R.id.tvDescription)
        tvDescription.text = descriptionText
        tvDescription.isVisible = descriptionText.isNotBlank()
    }

    private fun View.setIcon(iconSetter: ImageSetter?) {
        // A null setter hides the icon. A non-null setter shows it and loads the image into it.
        findViewById<ImageView?>(R.id.ivIcon)?.apply {
            isVisible = iconSetter != null
            if (isVisible) {
                iconSetter?.setImage(this)
            }
        }
    }

    private fun View.sendDeselectionConfirmation() {
        // The announcement is built and sent on this view only when accessibility is enabled.
        // Otherwise the call does nothing.
        if (isAccessibilityEnabled) {
            AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                text.add(
                    resources.getString(R.string.safe_action_confirmation_deselected)
                )
                sendAccessibilityEventUnchecked(this)
            }
        }
    }

    /**
     * Dialog without a title bar
     */
    private inner class AlertDialog(context: Context, theme: Int = 0) : AppCompatDialog(context, theme) {
        init {
            // Runs in init, before any content view is set, because a window feature must be
            // requested before content is added.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }
}
