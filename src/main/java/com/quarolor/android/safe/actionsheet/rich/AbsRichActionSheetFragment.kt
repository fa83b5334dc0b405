package com.quarolor.android.safe.actionsheet.rich

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.OnCancelListener
import com.quarolor.android.safe.actionsheet.OnCloseListener
import com.quarolor.android.safe.actionsheet.OnDismissListener
import com.quarolor.android.safe.actionsheet.databinding.ViewRichActionSheetBinding
import com.quarolor.android.safe.actionsheet.parcelable.OnCancelListener as OnCancelListenerParcelable
import com.quarolor.android.safe.actionsheet.parcelable.OnCloseListener as OnCloseListenerParcelable
import com.quarolor.android.safe.actionsheet.parcelable.OnDismissListener as OnDismissListenerParcelable
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.module.SideButtonModule
import com.quarolor.android.safe.button.module.VerticalButtonModule
import com.quarolor.android.safe.recycler.decoration.DividerItemDecoration
import com.quarolor.safe.core.utils.isTouchExplorationModeEnabled

/**
 * The base class for a fragment to be displayed in an action sheet dialog with a navigation bar.
 * Sub-classes must implement [provideAdapter] to supply a [RecyclerView.Adapter].
 * Additionally, sub-classes may optionally implement [provideItemTouchHelper] to augment the items in the list with gesture-supported swipe-away and reordering behavior.
 */
abstract class AbsRichActionSheetFragment : BaseActionSheetFragment() {
    protected var onShowListener: DialogInterface.OnShowListener? = null
    protected var onCancelListener: OnCancelListener? = null
    protected var onCancelListenerParcelable: OnCancelListenerParcelable? = null
    protected var onDismissListener: OnDismissListener? = null
    protected var onDismissListenerParcelable: OnDismissListenerParcelable? = null
    protected var onCloseListener: OnCloseListener? = null
    protected var onCloseListenerParcelable: OnCloseListenerParcelable? = null

    private var _binding: ViewRichActionSheetBinding? = null
    /**
     * This is valid only from onCreateView until onDestroy, and it throws outside that window.
     */
    protected val binding: ViewRichActionSheetBinding get() = _binding!!
    protected val actionButton: Button get() = binding.actionButton

    /**
     * This is reused on every slide callback instead of allocating a new rectangle.
     */
    private val footerRect = Rect()
    private val rect = Rect()
    private var actionSheetId: Int? = null

    private lateinit var internalButtonModule: ButtonModule

    protected val buttonModule: ButtonModule
        get() = internalButtonModule

    /**
     * This is null when there are no arguments or no config under CONFIG_ARG. Every use then falls
     * back to defaults.
     */
    private val configuration: RichActionSheetConfig? by lazy {
        arguments?.getParcelable(CONFIG_ARG)
    }

    /**
     * The type of footer that should be displayed by this navigation bar action sheet:
     * `0` for no footer, `1` for the sticky action button, `2` for the button module.
     */
    protected open val footerType: Int by lazy {
        // Only 0 or 1 comes from the configuration. Type 2 requires a subclass override.
        if (configuration?.bottomBar != null) {
            1
        } else {
            0
        }
    }

    /** Provide the recycler view with an appropriate adapter. Sub-classes must implement this. */
    protected abstract fun provideAdapter(): RecyclerView.Adapter<*>

    /**
     * Provide the recycler view with an appropriate item touch helper. Sub-classes may override it.
     * @return the custom [ItemTouchHelper] to use with the recycler view, or `null` if no item touch helper is needed.
     */
    protected open fun provideItemTouchHelper(): ItemTouchHelper? = null

    /**
     * Provide the recycler view with an appropriate item decoration. Default divider is used if method is not overridden.
     * @return the custom [RecyclerView.ItemDecoration] to use with the recycler view, or default divider decoration if method is not overridden.
     */
    protected open fun provideItemDecoration(): RecyclerView.ItemDecoration = DividerItemDecoration(requireContext(), false)

    private fun getFooter(): View? =
        when (footerType) {
            0 -> null
            1 -> binding.stickyButtonModule
            2 -> binding.buttonModuleHolder.buttonModule
            else -> null
        }

    private fun isTouchExplorationModeEnabled() = context?.isTouchExplorationModeEnabled ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence. The host context is only checked when there is no
        // parent. One object may fill several listener slots.
        val listener = parentFragment ?: context
        if (listener is DialogInterface.OnShowListener) {
            onShowListener = listener
        }
        if (listener is OnCancelListener) {
            onCancelListener = listener
        }
        if (listener is OnCancelListenerParcelable) {
            onCancelListenerParcelable = listener
        }
        if (listener is OnDismissListener) {
            onDismissListener = listener
        }
        if (listener is OnDismissListenerParcelable) {
            onDismissListenerParcelable = listener
        }
        if (listener is OnCloseListener) {
            onCloseListener = listener
        }
        if (listener is OnCloseListenerParcelable) {
            onCloseListenerParcelable = listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewRichActionSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any later access to binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // The close button is read after the list by default. showFooter moves it after the
        // footer's button.
        closeButton.setAccessibilityTraversalAfter(recyclerView.id)
        // initFooter must run first because it initialises internalButtonModule, which hideFooter
        // and showFooter use.
        initFooter()
        // This runs after the footer is set up, so the configured text and enabled state end up on
        // the sticky action button.
        readArguments(arguments)

        recyclerView.adapter = provideAdapter()
        recyclerView.addItemDecoration(provideItemDecoration())
        provideItemTouchHelper()?.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true once the list has scrolled away from its top.
                // The close button then shows a shadow over the content.
                val canUnTrappedScrollVertically = binding.recyclerView.canScrollVertically(-1)
                binding.closeButton.showShadow = canUnTrappedScrollVertically

                updateShadows()
            }
        })

        closeButton.setOnClickListener {
            // Close listeners fire only when a configuration supplied an id. The sheet is
            // dismissed either way.
            actionSheetId?.let { id ->
                onCloseListener?.onClose(this@AbsRichActionSheetFragment, id, configuration?.payload)
                onCloseListenerParcelable?.onClose(this@AbsRichActionSheetFragment, id, configuration?.payloadParcelable)
            }
            dismiss()
        }
    }

    private fun initFooter() {
        binding.buttonModuleHolder.buttonModule.let {
            internalButtonModule = ButtonModuleWrapper(it)
        }

        when (footerType) {
            0 -> {
                hideFooter()
            }
            1 -> {
                showFooter()
            }
            2 -> {
                showFooter()
            }
        }
    }

    protected fun hideFooter() = with(binding) {
        stickyButtonModule.isVisible = false
        internalButtonModule.isVisible = false

        closeButton.setAccessibilityTraversalAfter(recyclerView.id)
    }

    protected fun showFooter() = with(binding) {
        when (footerType) {
            1 -> {
                stickyButtonModule.isVisible = true
                internalButtonModule.isVisible = false
                closeButton.setAccessibilityTraversalAfter(actionButton.id)
            }
            2 -> {
                stickyButtonModule.isVisible = false
                internalButtonModule.isVisible = true

                // The id of the last button in the module depends on its layout orientation.
                val buttonId = when (buttonModuleHolder.buttonModule) {
                    is VerticalButtonModule -> R.id.bottomButton
                    is SideButtonModule -> R.id.rightButton
                    else -> 0
                }
                closeButton.setAccessibilityTraversalAfter(requireView().findViewById<View>(buttonId).id)
            }
            else -> { }
        }
    }

    override fun onShow(dialog: DialogInterface, behavior: BottomSheetBehavior<*>) {
        if (isTouchExplorationModeEnabled()) {
            // With touch exploration on, the peek height is set to the full screen height so the
            // sheet opens at its full height.
            behavior.peekHeight = resources.displayMetrics.heightPixels
        }

        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Only offsets from 0 to 1 (between collapsed and expanded) move the footer.
                    // Negative offsets, while the sheet slides below its peek height, are ignored.
                    if (slideOffset >= 0f) {
                        accommodateFooter()
                        updateShadows()
                    }
                }
            }
        )

        // Posting defers the footer placement, shadows and focus until after layout, so the view
        // sizes and the recycler view's children exist.
        requireView().post {
            // The posted block can run after onDestroy has cleared the binding, and the binding
            // getter would then throw.
            if (_binding == null) return@post
            accommodateFooter()
            updateShadows()
            requestAccessibilityFocus()
        }

        onShowListener?.onShow(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // As with close, cancel listeners are skipped when no configuration id exists.
        actionSheetId?.let { id ->
            onCancelListener?.onCancel(this, id, configuration?.payload)
            onCancelListenerParcelable?.onCancel(this, id, configuration?.payloadParcelable)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        actionSheetId?.let { id ->
            onDismissListener?.onDismiss(this, id, configuration?.payload)
            onDismissListenerParcelable?.onDismiss(this, id, configuration?.payloadParcelable)
        }
    }

    protected open fun readArguments(arguments: Bundle?) {
        configuration?.let { configuration ->
            this.actionSheetId = configuration.id

            configuration.bottomBar?.let {
                actionButton.text = it.actionButtonText
                actionButton.isEnabled = it.actionButtonEnabled
            }
            // The dim flag is cleared only when the scrim is turned off. It is never re-added
            // here.
            if (!configuration.hasBackgroundScrim) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * This method is called after the dialog is shown in [onShow], or as a result of the positioning of the bottom sheet changing.
     * It moves the footer into place at the lowest visible point of the container, together with the bottom shadow and depth border.
     *
     * **Note** This method should not be called by a sub-class.
     */
    internal fun accommodateFooter() {
        // With no footer, getFooter() returns null and the checkNotNull calls below would throw,
        // so this early return is required.
        if (footerType == 0) {
            return
        }

        binding.container.getLocalVisibleRect(footerRect)
        // The visible bottom of the container and the footer's bottom are compared as if in the
        // same coordinates. For example, a visible bottom of 800 and a footer bottom of 1000 give
        // -200, which lifts the footer, shadow and border 200 px to the visible edge.
        val yDelta = footerRect.bottom - checkNotNull(getFooter()).bottom
        checkNotNull(getFooter()).translationY = yDelta.toFloat()
        binding.shadowableBottom.translationY = yDelta.toFloat()
        binding.depthBorderBottom.translationY = yDelta.toFloat()
        requireView().invalidate()
    }

    /**
     * This method is called as part of [onShow], when the bottom sheet slides, or when the recycler view scrolls. The method must keep the
     * state of the shadowable bottom view in sync with the recycler view.
     *
     * If the recycler view can still scroll down, the drop shadow and depth border are made visible. Otherwise, they are hidden.
     *
     * **Note** This method should not be called by a sub-class.
     */
    internal fun updateShadows() = with(binding) {
        // canScrollVertically(1) is true while more content lies below, so the bottom shadow marks
        // that the list continues.
        val shouldShowShadow = recyclerView.canScrollVertically(1)
        shadowableBottom.isVisible = shouldShowShadow
        depthBorderBottom.isVisible = shouldShowShadow
    }

    /**
     * Set accessibility focus to the first visible child of the recycler view.
     */
    private fun requestAccessibilityFocus() {
        // The holder at position 0 is null if the list has not laid out its first item, and then
        // no focus is requested.
        binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.apply {
            requestFocus()
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    /**
     * The configured id wins. Without a configuration the base class id is used.
     */
    override val dialogId: Int get() = configuration?.id ?: super.dialogId

    override fun generateTag(dialogId: Int): String = Companion.generateTag(this.dialogId)

    /**
     * Listeners are dropped on detach so the fragment keeps no reference to its former host.
     */
    override fun onDetach() {
        super.onDetach()
        onShowListener = null
        onCancelListener = null
        onCancelListenerParcelable = null
        onDismissListener = null
        onDismissListenerParcelable = null
        onCloseListener = null
        onCloseListenerParcelable = null
    }

    companion object {
        const val CONFIG_ARG = "RICH_ACTION_SHEET_CONFIG"
        private const val TAG = "RICH_ACTION_SHEET"

        @JvmStatic
        fun bundleOf(config: RichActionSheetConfig) = bundleOf(CONFIG_ARG to config)

        @JvmStatic
        fun find(fragmentManager: FragmentManager, dialogId: Int): AbsRichActionSheetFragment? =
            fragmentManager.findFragmentByTag(generateTag(dialogId)) as? AbsRichActionSheetFragment

        /**
         * For example, dialogId 5 gives "RICH_ACTION_SHEET#5". find looks fragments up by the same
         * format.
         */
        internal fun generateTag(dialogId: Int) = "$TAG#$dialogId"
    }

    interface ButtonModule {
        var primaryBtnText: CharSequence?
        var secondaryBtnText: CharSequence?
        var primaryBtnEnabled: Boolean
        var secondaryBtnEnabled: Boolean

        /**
         * Enable the primary button to be clickable even though it is disabled.
         */
        var primaryBtnDisabledClickable: Boolean

        /**
         * Enable the secondary button to be clickable even though it is disabled.
         */
        var secondaryBtnDisabledClickable: Boolean
        var onPrimaryBtnClick: () -> Unit
        var onSecondaryBtnClick: () -> Unit

        /**
         * Set module visibility.
         */
        var isVisible: Boolean
    }
}
