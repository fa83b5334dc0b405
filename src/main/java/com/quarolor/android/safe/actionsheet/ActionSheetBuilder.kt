package com.quarolor.android.safe.actionsheet

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

/**
 * Builds an [ActionSheetFragment]; every setter returns this builder, so calls chain.
 */
@ActionSheetDsl
class ActionSheetBuilder {

    private var id: Int = BaseActionSheetFragment.DIALOG_ID_DEFAULT
    private val header = HeaderItem()
    private val items = ITEMS()
    private var mode = ActionSheetFragment.Mode.SINGLE
    private var actionButton: Button? = null

    fun id(id: Int): ActionSheetBuilder = apply { this.id = id }

    fun title(@StringRes resId: Int): ActionSheetBuilder = apply { header.text = resourceText(resId) }

    fun title(title: CharSequence): ActionSheetBuilder = apply { header.text = rawText(title) }

    fun description(@StringRes resId: Int): ActionSheetBuilder = apply { header.subText = resourceText(resId) }

    fun description(description: CharSequence): ActionSheetBuilder = apply { header.subText = rawText(description) }

    /**
     * Adds the items built in [block], after any added before.
     */
    fun items(block: ITEMS.() -> Unit): ActionSheetBuilder = apply { items.block() }

    fun mode(mode: ActionSheetFragment.Mode): ActionSheetBuilder = apply { this.mode = mode }

    /**
     * The action button, shown in [ActionSheetFragment.Mode.MULTI] to confirm the choice.
     */
    fun actionButton(block: Button.Builder.() -> Unit): ActionSheetBuilder = apply {
        actionButton = Button.Builder().apply(block).build()
    }

    fun build(): ActionSheetFragment {
        // Built outside the fragment's scope, where id would name the fragment's own id.
        val config = ActionSheetConfig(
            id = id,
            headerItem = header,
            items = items.toList(),
            mode = mode,
            actionButton = actionButton?.textSetter,
            actionButtonEnabled = actionButton?.isEnabled,
        )
        return ActionSheetFragment().apply { arguments = bundleOf(ActionSheetFragment.CONFIG_ARG to config) }
    }
}
