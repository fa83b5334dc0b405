/*
 * A bottom-anchored button bar with one primary button gated by a checkbox, plus an optional
 * pagination label. A change to the checkbox goes first to onCheckChangedListener and then
 * recomputes the button's enabled state. While requiredOption is true, the button is enabled only
 * when the box is checked. During init, layout attributes set the text, the checked state and the
 * flags. A CoordinatorLayout behavior is attached and told when this view's own visibility
 * changes, and a scroll extension is told when the button text changes.
 */
package com.quarolor.android.safe.button.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.databinding.ConfirmationBtnModuleBinding
import com.quarolor.android.safe.button.module.behavior.BottomAnchoredModuleBehavior
import com.quarolor.safe.core.utils.getColorFromAttributes

class ConfirmationButtonModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior, ButtonModule {
    var onButtonClickListener: View.OnClickListener? = null
    var onCheckChangedListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * This is initialized before the init block runs, because property initializers and init run
     * in declaration order, and init uses these views at once.
     */
    private val binding: ConfirmationBtnModuleBinding =
        ConfirmationBtnModuleBinding.inflate(LayoutInflater.from(context), this)

    private val behavior = BottomAnchoredModuleBehavior<ConfirmationButtonModule>()

    /**
     * Assigning this recomputes the enabled state right away. It is also assigned from attributes
     * during init, when binding already exists.
     */
    var requiredOption: Boolean = true
        set(value) {
            field = value
            updatePrimaryButtonState()
        }

    /**
     * Writing a new value fires the checkbox listener set in init, so onCheckChangedListener runs
     * and the enabled state is recomputed as well.
     */
    var isConfirmationChecked: Boolean
        get() = binding.checkbox.isChecked
        set(value) {
            binding.checkbox.isChecked = value
        }

    /**
     * This is assigned only at the end of init, so the buttonText setter must not run before then.
     */
    internal var scrollExtension: ButtonModuleScrollExtension
        private set

    init {
        // The external callback runs before the recompute, so it still sees the button's previous
        // enabled state.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChangedListener?.onCheckedChanged(buttonView, isChecked)
            updatePrimaryButtonState()
        }
        binding.primaryButton.setOnClickListener { v ->
            onButtonClickListener?.onClick(v)
        }
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.ConfirmationButtonModule,
                    defStyleAttr,
                    0
                )
            try {
                binding.primaryButton.text =
                    a.getText(R.styleable.ConfirmationButtonModule_buttonModule_btnText)
                binding.checkbox.text =
                    a.getText(R.styleable.ConfirmationButtonModule_buttonModule_checkBoxText)
                // This can trigger the listener registered above. onCheckChangedListener is still
                // null at this point, so only the enabled recompute runs.
                binding.checkbox.isChecked =
                    a.getBoolean(R.styleable.ConfirmationButtonModule_buttonModule_isChecked, false)
                requiredOption =
                    a.getBoolean(
                        R.styleable.ConfirmationButtonModule_buttonModule_requiredOption,
                        true
                    )
                if (a.hasValue(R.styleable.ConfirmationButtonModule_buttonModule_btnEnabled)) {
                    binding.primaryButton.isEnabled = a.getBoolean(
                        R.styleable.ConfirmationButtonModule_buttonModule_btnEnabled,
                        true
                    )
                }
                // This is applied only when the attribute is present, so otherwise the button
                // keeps its own default.
                if (a.hasValue(R.styleable.ConfirmationButtonModule_buttonModule_btnDisabledClickable)) {
                    binding.primaryButton.isDisabledClickable = a.getBoolean(
                        R.styleable.ConfirmationButtonModule_buttonModule_btnDisabledClickable,
                        false
                    )
                }
                // Recomputes the enabled state once every attribute has been read.
                updatePrimaryButtonState()
            } finally {
                a.recycle()
            }
        }
        // The theme surface color is used only when no background came from XML or the style. The
        // editor preview skips the theme lookup.
        if (background == null && !isInEditMode) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }
        binding.primaryButton.disableAutoSizing()
        // Wraps only the primary button; null stands in the place of a second button.
        scrollExtension = ButtonModuleScrollExtensionImpl(
            this,
            binding.primaryButton,
            null
        )
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<ConfirmationButtonModule> = behavior

    /**
     * The setter tells the scroll extension after the text changes. checkBoxText does not.
     */
    var buttonText: CharSequence?
        get() = binding.primaryButton.text
        set(text) {
            binding.primaryButton.text = text
            scrollExtension.primaryTextUpdated()
        }

    var checkBoxText: CharSequence?
        get() = binding.checkbox.text
        set(text) {
            binding.checkbox.text = text
        }

    /**
     * A direct write can be replaced later, because checkbox toggles and requiredOption changes
     * recompute isEnabled.
     */
    var buttonEnabled: Boolean
        get() = binding.primaryButton.isEnabled
        set(value) {
            binding.primaryButton.isEnabled = value
        }

    var buttonDisabledClickable: Boolean
        get() = binding.primaryButton.isDisabledClickable
        set(value) {
            binding.primaryButton.isDisabledClickable = value
        }

    /**
     * A null label hides the view. Any non-null label shows it, an empty one included.
     */
    override var paginationLabel: CharSequence?
        get() = binding.tvPagination.text
        set(label) {
            binding.tvPagination.text = label
            binding.tvPagination.isVisible = label != null
        }

    /**
     * The resource is formatted with args. For example, "%1$d of %2$d" with (2, 5) gives "2 of 5",
     * which then goes through the paginationLabel setter and becomes visible.
     */
    override fun setPagination(
        @StringRes labelId: Int,
        vararg args: Any
    ) {
        paginationLabel = context.getString(labelId, *args)
    }

    fun setCheckBoxText(@StringRes textId: Int) {
        checkBoxText = resources.getString(textId)
    }

    /**
     * This callback also fires when an ancestor's visibility changes. Only changes to this view
     * are passed to the behavior.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this) {
            behavior.onVisibilityChanged(this)
        }
    }

    /**
     * For example, requiredOption true with the box unchecked gives false, and requiredOption
     * false gives true whatever the box shows.
     */
    private fun updatePrimaryButtonState() {
        binding.primaryButton.isEnabled = !requiredOption || binding.checkbox.isChecked
    }
}
