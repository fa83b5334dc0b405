/*
 * Adapts either a VerticalButtonModule or a SideButtonModule view to the ButtonModule contract of
 * AbsRichActionSheetFragment, so callers can work with a primary and a secondary button whatever
 * the layout. The constructor puts a click listener on the view that forwards clicks to the
 * onPrimaryBtnClick and onSecondaryBtnClick handlers, and it rejects any other view type. Each
 * property then routes by the view's runtime type: the top or right button is primary, and the
 * bottom or left button is secondary. Only the two handlers are stored here; text, enabled and
 * disabled-clickable values are read from and written to the view directly.
 */
package com.quarolor.android.safe.actionsheet.rich

import android.view.View
import androidx.core.view.isVisible
import com.quarolor.android.safe.button.module.SideButtonModule
import com.quarolor.android.safe.button.module.VerticalButtonModule

/**
 * Forwards module click to set primary/secondary button handler.
 */
class ButtonModuleWrapper(
    private val buttonModule: View
) : AbsRichActionSheetFragment.ButtonModule {

    /**
     * This runs before the handler properties below are initialized, which is fine because the
     * listener lambdas read those properties only when a click arrives, not while the listener is
     * being built.
     */
    init {
        if (buttonModule is VerticalButtonModule) {
            buttonModule.onClickListener = object : VerticalButtonModule.OnVerticalButtonClickListener {
                override fun onClickMain() = onPrimaryBtnClick.invoke()
                override fun onClickAlternate() = onSecondaryBtnClick.invoke()
            }
        } else if (buttonModule is SideButtonModule) {
            buttonModule.onClickListener = object : SideButtonModule.OnSideButtonClickListener {
                // In the side layout the left button is secondary and the right one is primary;
                // the text and enabled mappings below follow the same pairing.
                override fun onClickLeft() = onSecondaryBtnClick.invoke()
                override fun onClickRight() = onPrimaryBtnClick.invoke()
            }
        } else {
            // After this check, every constructed instance wraps one of the two supported view
            // types.
            throw IllegalArgumentException("Unsupported ButtonModule View: $buttonModule")
        }
    }

    /**
     * Both handlers default to no-ops, so a click before the fragment assigns handlers does
     * nothing. Reassigning a handler later takes effect on the next click, because the listener
     * reads the current value each time.
     */
    override var onPrimaryBtnClick: () -> Unit = {}
    override var onSecondaryBtnClick: () -> Unit = {}

    /**
     * The androidx isVisible extension reports true only for VISIBLE, and setting it to false
     * makes the view GONE, so hiding the module also frees its layout space.
     */
    override var isVisible: Boolean
        get() = buttonModule.isVisible
        set(value) { buttonModule.isVisible = value }

    override var primaryBtnText: CharSequence?
        get() = when (buttonModule) {
            is VerticalButtonModule -> buttonModule.topText
            is SideButtonModule -> buttonModule.rightText
            else -> null
        }
        set(value) {
            when (buttonModule) {
                is VerticalButtonModule -> buttonModule.topText = value
                is SideButtonModule -> buttonModule.rightText = value
            }
        }

    override var secondaryBtnText: CharSequence?
        get() = when (buttonModule) {
            is VerticalButtonModule -> buttonModule.bottomText
            is SideButtonModule -> buttonModule.leftText
            else -> null
        }
        set(value) {
            when (buttonModule) {
                is VerticalButtonModule -> buttonModule.bottomText = value
                is SideButtonModule -> buttonModule.leftText = value
            }
        }

    override var primaryBtnEnabled: Boolean
        get() = when (buttonModule) {
            is VerticalButtonModule -> buttonModule.topButtonEnabled
            is SideButtonModule -> buttonModule.rightButtonEnabled
            else -> throw IllegalArgumentException("Unsupported ButtonModule View: $buttonModule")
        }
        set(value) {
            when (buttonModule) {
                is VerticalButtonModule -> buttonModule.topButtonEnabled = value
                is SideButtonModule -> buttonModule.rightButtonEnabled = value
            }
        }

    override var secondaryBtnEnabled: Boolean
        get() = when (buttonModule) {
            is VerticalButtonModule -> buttonModule.bottomButtonEnabled
            is SideButtonModule -> buttonModule.leftButtonEnabled
            else -> throw IllegalArgumentException("Unsupported ButtonModule View: $buttonModule")
        }
        set(value) {
            when (buttonModule) {
                is VerticalButtonModule -> buttonModule.bottomButtonEnabled = value
                is SideButtonModule -> buttonModule.leftButtonEnabled = value
            }
        }

    override var primaryBtnDisabledClickable: Boolean
        get() = when (buttonModule) {
            is VerticalButtonModule -> buttonModule.topButtonDisabledClickable
            is SideButtonModule -> buttonModule.rightButtonDisabledClickable
            else -> throw IllegalArgumentException("Unsupported ButtonModule View: $buttonModule")
        }
        set(value) {
            when (buttonModule) {
                is VerticalButtonModule -> buttonModule.topButtonDisabledClickable = value
                is SideButtonModule -> buttonModule.rightButtonDisabledClickable = value
            }
        }

    override var secondaryBtnDisabledClickable: Boolean
        get() = when (buttonModule) {
            is VerticalButtonModule -> buttonModule.bottomButtonDisabledClickable
            is SideButtonModule -> buttonModule.leftButtonDisabledClickable
            else -> throw IllegalArgumentException("Unsupported ButtonModule View: $buttonModule")
        }
        set(value) {
            when (buttonModule) {
                is VerticalButtonModule -> buttonModule.bottomButtonDisabledClickable = value
                is SideButtonModule -> buttonModule.leftButtonDisabledClickable = value
            }
        }
}
