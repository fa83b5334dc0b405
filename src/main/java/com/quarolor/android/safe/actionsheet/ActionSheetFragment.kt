/*
 * Shows a bottom-sheet dialog with a header and a list of choices, all read from an
 * ActionSheetConfig stored in the fragment arguments, in either single-tap or multi-select mode.
 * Listeners are looked up once in onAttach on the parent fragment or, failing that, the host
 * context, in a plain flavour and a parcelable-payload flavour, and all are released in onDetach.
 * onViewCreated builds the adapter, with the header at adapter position 0 followed by the config
 * items, and wires the close and action buttons. In multi mode the selected positions and payloads
 * live in two fragment-level collections that the cell callback updates and the action button
 * reports. onShow and the scroll listener keep the footer pinned to the visible bottom of the
 * sheet and toggle the edge shadows.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarolor.android.safe.actionsheet.databinding.ViewActionSheetBinding
import com.quarolor.android.safe.area.DescriptionArea
import com.quarolor.android.safe.cell.DividerDecoration
import com.quarolor.android.safe.cell.DividerOffsets
import com.quarolor.android.safe.cell.IconValueCell
import com.quarolor.android.safe.cell.ItemCellDecorate
import com.quarolor.android.safe.cell.SectionCellDecorate

/**
 * The component allows us to display a short set of questions or choices to the user.
 * The user can complete an action either by selecting one choice from a list or pressing “Cancel”.
 */
@Suppress("TooManyFunctions", "LargeClass")
class ActionSheetFragment: BaseActionSheetFragment() {

    /**
     * Defines the [mode] of the action sheet.
     *
     * [SINGLE]: Only one item can be selected.
     * [MULTI]: You can select several items. After that, you have to press the action button to complete the process.
     */
    enum class Mode { SINGLE, MULTI }

    /**
     * Backing view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ViewActionSheetBinding? = null
    /**
     * Throws NullPointerException outside the view lifecycle, so delayed callbacks check _binding
     * instead of using this.
     */
    internal val binding: ViewActionSheetBinding get() = _binding!!

    /**
     * Resolved on first use, which needs the fragment to be attached.
     */
    private val footerHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.footer_height) }
    /**
     * Reused buffer for the container's visible bounds in accommodateFooter.
     */
    private val footerRect = Rect()

    /**
     * Copied from config.id in onViewCreated; while it is null, the close, cancel and dismiss
     * callbacks are skipped.
     */
    private var actionSheetId: Int? = null
    private var mode = Mode.SINGLE
    /**
     * Indices into config.items (the header excluded), shared by reference with both checked-items
     * listeners and both items-selected listeners.
     */
    private val itemsSelectedPositions: MutableSet<Int> = mutableSetOf()
    private val itemsSelectedPayloads: MutableList<Parcelable?> = mutableListOf()
    private val rect = Rect()

    /**
     * Sets/Returns whether the action button is enabled.
     */
    var isActionButtonEnabled: Boolean
        get() = binding.actionButton.isEnabled
        set(value) {
            // Writes the new value into the arguments first, so a sheet recreated on a
            // configuration change starts with the same button state.
            updateActionButtonEnabled(value)
            binding.actionButton.isEnabled = value
        }

    /**
     * Defines the data source for the recycler view.
     */
    var adapter: Adapter? = null
        set(value) {
            field = value
            // Also attaches the adapter to the list, so it must only be set while the view exists.
            binding.recyclerView.adapter = value
        }

    private val config: ActionSheetConfig by lazy {
        // Fails with IllegalArgumentException when the arguments or the config entry are missing;
        // first read in onViewCreated or through dialogId.
        arguments?.getParcelable<ActionSheetConfig>(CONFIG_ARG) ?: throw IllegalArgumentException(
            "There is no configuration in arguments"
        )
    }

    private var onShowListener: DialogInterface.OnShowListener? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var onItemSelectedListenerParcelable: com.quarolor.android.safe.actionsheet.parcelable.OnItemSelectedListener? = null
    private var onItemsSelectedListener: OnItemsSelectedListener? = null
    private var onItemsSelectedListenerParcelable: com.quarolor.android.safe.actionsheet.parcelable.OnItemsSelectedListener? = null
    private var onCheckedItemsChangedListener: OnCheckedItemsChangedListener? = null
    private var onCheckedItemsChangedListenerParcelable: com.quarolor.android.safe.actionsheet.parcelable.OnCheckedItemsChangedListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var onCancelListenerParcelable: com.quarolor.android.safe.actionsheet.parcelable.OnCancelListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var onDismissListenerParcelable: com.quarolor.android.safe.actionsheet.parcelable.OnDismissListener? = null
    private var onCloseListener: OnCloseListener? = null
    private var onCloseListenerParcelable: com.quarolor.android.safe.actionsheet.parcelable.OnCloseListener? = null

    public override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment ?: context).let { listener ->
            if (listener is DialogInterface.OnShowListener) onShowListener = listener

            // Each interface is checked separately, so one host can implement any mix of them; if
            // a parent fragment exists, the host context is not checked at all.
            if (listener is OnItemSelectedListener) onItemSelectedListener = listener
            if (listener is com.quarolor.android.safe.actionsheet.parcelable.OnItemSelectedListener) {
                onItemSelectedListenerParcelable = listener
            }

            if (listener is OnItemsSelectedListener) onItemsSelectedListener = listener
            if (listener is com.quarolor.android.safe.actionsheet.parcelable.OnItemsSelectedListener) {
                onItemsSelectedListenerParcelable = listener
            }

            if (listener is OnCheckedItemsChangedListener) onCheckedItemsChangedListener = listener
            if (listener is com.quarolor.android.safe.actionsheet.parcelable.OnCheckedItemsChangedListener) {
                onCheckedItemsChangedListenerParcelable = listener
            }

            if (listener is OnCancelListener) onCancelListener = listener
            if (listener is com.quarolor.android.safe.actionsheet.parcelable.OnCancelListener) {
                onCancelListenerParcelable = listener
            }

            if (listener is OnDismissListener) onDismissListener = listener
            if (listener is com.quarolor.android.safe.actionsheet.parcelable.OnDismissListener) {
                onDismissListenerParcelable = listener
            }

            if (listener is OnCloseListener) onCloseListener = listener
            if (listener is com.quarolor.android.safe.actionsheet.parcelable.OnCloseListener) {
                onCloseListenerParcelable = listener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here, because the dialog fragment adds it
        // itself.
        return ViewActionSheetBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // Removes the window dimming behind the sheet when the config asks for no scrim.
        if (!config.hasBackgroundScrim) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        config.actionButton?.setText(actionButton)
        mode = config.mode
        actionSheetId = config.id

        // Header first, so adapter position n maps to config.items[n - 1] and the positions handed
        // to listeners index config.items directly.
        val items = buildList {
            add(config.headerItem)
            addAll(config.items)
        }

        if (mode == Mode.MULTI) {
            // Keeps the two selection collections in step and then reports the whole current
            // selection, not just the toggled item, to both checked-items listeners.
            val onMultiSelectionChangedListener: (Int, Boolean) -> Unit = { position, selected ->
                if (selected) {
                    itemsSelectedPositions.add(position)
                    itemsSelectedPayloads.add((config.items[position] as? Item)?.payload)
                } else {
                    itemsSelectedPositions.remove(position)
                    itemsSelectedPayloads.remove((config.items[position] as? Item)?.payload)
                }

                onCheckedItemsChangedListener?.onCheckedItemsChanged(
                    actionSheet = this@ActionSheetFragment,
                    id = config.id,
                    checkedPositions = itemsSelectedPositions,
                    payload = config.payload
                )

                onCheckedItemsChangedListenerParcelable?.onCheckedItemsChanged(
                    actionSheet = this@ActionSheetFragment,
                    id = config.id,
                    selectedPositions = itemsSelectedPositions,
                    actionSheetPayload = config.payloadParcelable,
                    selectedItemsPayloads = itemsSelectedPayloads
                )
            }

            adapter = Adapter(items, mode, onMultiSelectionChangedListener = onMultiSelectionChangedListener)
            // The footer holding the action button appears only in multi mode; the list gets a
            // matching bottom margin so its last item is not hidden behind it.
            footer.visibility = View.VISIBLE
            (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = footerHeight

            // Pre-select items
            config.items.filterIsInstance<Item>().filter { it.selected }.let { preSelectedItems ->
                itemsSelectedPositions.addAll(preSelectedItems.map { config.items.indexOf(it) })
                // Pre-selected items fill the collections without calling the checked-items
                // listeners; the selection is only reported on a later toggle or on the action
                // button.
                itemsSelectedPayloads.addAll(preSelectedItems.map { it.payload })
            }

            // A null value keeps the layout's default enabled state.
            config.actionButtonEnabled?.let { actionButton.isEnabled = it }
            actionButton.setOnClickListener {
                // Reports the accumulated selection; an empty set is passed on when nothing is
                // checked.
                onItemsSelectedListener?.onItemsSelected(
                    actionSheet = this@ActionSheetFragment,
                    id = config.id,
                    selectedPositions = itemsSelectedPositions,
                    payload = config.payload
                )

                onItemsSelectedListenerParcelable?.onItemsSelected(
                    actionSheet = this@ActionSheetFragment,
                    id = config.id,
                    selectedPositions = itemsSelectedPositions,
                    actionSheetPayload = config.payloadParcelable,
                    selectedItemsPayloads = itemsSelectedPayloads
                )

                // Dismissing after the callbacks also triggers onDismiss, so dismiss listeners run
                // after the items-selected ones.
                dismiss()
            }
            // Accessibility focus reaches the close button after the action button in multi mode,
            // and after the list in single mode.
            closeButton.setAccessibilityTraversalAfter(actionButton.id)
        } else {
            // In single mode a tap reports the chosen position and item payload and then closes
            // the sheet at once.
            val onItemSelected = { position: Int ->
                onItemSelectedListener?.onItemSelected(
                    actionSheet = this@ActionSheetFragment,
                    id = config.id,
                    position = position,
                    payload = config.payload
                )

                onItemSelectedListenerParcelable?.onItemSelected(
                    actionSheet = this@ActionSheetFragment,
                    id = config.id,
                    position = position,
                    actionSheetPayload = config.payloadParcelable,
                    itemPayload = (config.items[position] as? Item)?.payload
                )

                dismiss()
            }

            adapter = Adapter(items, mode, onItemSelectedListener = onItemSelected)
            closeButton.setAccessibilityTraversalAfter(recyclerView.id)
        }

        closeButton.setOnClickListener {
            // The sheet closes even when no id is known; only the listeners are skipped.
            actionSheetId?.let { id ->
                onCloseListener?.onClose(
                    actionSheet = this@ActionSheetFragment,
                    id = id,
                    payload = config.payload
                )

                onCloseListenerParcelable?.onClose(
                    actionSheet = this@ActionSheetFragment,
                    id = id,
                    payload = config.payloadParcelable
                )
            }

            dismiss()
        }

        // Adds the list dividers.
        recyclerView.addItemDecoration(DividerDecoration(requireContext()))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true once the list has scrolled away from its top,
                // which switches on the close button's shadow.
                closeButton.showShadow = recyclerView.canScrollVertically(-1)
                updateShadows()
            }
        })

        // Sets the first shadow state after layout but before the first frame, without waiting for
        // a scroll.
        OneShotPreDrawListener.add(view) { updateShadows() }
    }

    override fun onShow(dialog: DialogInterface, behavior: BottomSheetBehavior<*>) {
        // The callback can outlive the view, hence the binding check below.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) { }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets belong to the range between hidden and collapsed; offsets from
                // 0 to 1 (collapsed to expanded) move the visible bottom, so the footer is
                // repositioned.
                if (_binding != null && slideOffset >= 0) {
                    accommodateFooter()
                    updateShadows()
                }
            }
        })

        // Posted so the footer is placed after the sheet has finished laying out following show.
        requireView().post {
            if (_binding == null) return@post
            accommodateFooter()
            updateShadows()
        }

        onShowListener?.onShow(dialog)
    }

    /**
     * The dialog id is the config id, which also feeds the fragment tag.
     */
    override val dialogId: Int
        get() = config.id

    /**
     * Always builds the tag from this sheet's config id; for id 7 the tag is "ACTION_SHEET#7",
     * which find looks up.
     */
    override fun generateTag(dialogId: Int) = Companion.generateTag(this.dialogId)

    /**
     * canScrollVertically(1) is true while content remains below the viewport, and only then the
     * bottom shadow and border are visible.
     */
    internal fun updateShadows() {
        binding.recyclerView.canScrollVertically(1).let { canScrollDown ->
            binding.shadowableBottom.visibility = if (canScrollDown) View.VISIBLE else View.GONE
            binding.depthBorderBottom.visibility = if (canScrollDown) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs when the sheet is cancelled rather than closed with a button; onDismiss is still called
     * afterwards.
     */
    public override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        actionSheetId?.let { id ->
            onCancelListener?.onCancel(
                actionSheet = this,
                id = id,
                payload = config.payload
            )

            onCancelListenerParcelable?.onCancel(
                actionSheet = this,
                id = id,
                payload = config.payloadParcelable
            )
        }
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        actionSheetId?.let { id ->
            onDismissListener?.onDismiss(
                actionSheet = this,
                id = id,
                payload = config.payload
            )

            onDismissListenerParcelable?.onDismiss(
                actionSheet = this,
                id = id,
                payload = config.payloadParcelable
            )
        }
    }

    private fun updateActionButtonEnabled(value: Boolean) {
        // Stores a modified copy of the config in the arguments; the lazily cached config of this
        // instance keeps its old value.
        arguments = arguments?.apply {
            putParcelable(CONFIG_ARG, config.copy(actionButtonEnabled = value))
        }
    }

    /**
     * Calculates the footer position so that [footer] stays at the bottom of the visible part of the sheet.
     */
    internal fun accommodateFooter() = with(binding) {
        // Only the multi-mode footer is moved.
        if (footer.visibility == View.VISIBLE) {
            // Gets the part of the container that is actually on screen, in the container's own
            // coordinates.
            container.getLocalVisibleRect(footerRect)
            // Shifts the footer by the gap between the visible bottom and its laid-out bottom: a
            // visible bottom of 800 px and a footer bottom of 1000 px gives -200, lifting the
            // footer by 200 px; the shadow and border move by the same amount.
            footer.translationY = (footerRect.bottom - footer.bottom).toFloat().also {
                shadowableBottom.translationY = it
                depthBorderBottom.translationY = it
            }
            // Redraws so the moved views do not leave stale pixels.
            requireView().invalidate()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-shows the sheet as a new fragment with the same arguments and tag.
        val fragmentManager = fragmentManager ?: return
        // A fresh instance rebuilds its layout for the new configuration and picks up listeners
        // again in onAttach, but the selection collections of this instance are not carried over.
        val fragment = ActionSheetFragment()
        fragment.arguments = Bundle(arguments)
        // The tag is read before dismiss so the new sheet is registered under the same tag and
        // find still locates it.
        val tag = getTag()
        dismiss()
        fragment.show(fragmentManager, tag)
    }

    public override fun onDetach() {
        super.onDetach()
        // Drops every host reference so the detached fragment keeps no host alive.
        onShowListener = null
        onItemSelectedListener = null
        onItemSelectedListenerParcelable = null
        onItemsSelectedListener = null
        onItemsSelectedListenerParcelable = null
        onCheckedItemsChangedListener = null
        onCheckedItemsChangedListenerParcelable = null
        onCancelListener = null
        onCancelListenerParcelable = null
        onDismissListener = null
        onDismissListenerParcelable = null
        onCloseListener = null
        onCloseListenerParcelable = null
    }

    /**
     * Definition of the recycler view adapter.
     *
     * @param items The array of data for the recycler view.
     * @param mode Depending on this parameter cells will be different. In the multiple mode cells are checkable.
     * @param onItemSelectedListener This callback will be called when the user selected one of the items.
     * @param onMultiSelectionChangedListener This one will be called every time when multiple selection changed.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open class Adapter(
        protected val items: List<AbsItem>,
        protected val mode: Mode,
        protected val onItemSelectedListener: (Int) -> Unit = { _ -> },
        protected val onMultiSelectionChangedListener: (Int, Boolean) -> Unit = { _, _ -> }
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        /**
         * Kind of view for recycler items.
         */
        private enum class ViewType { Header, Cell }

        // Base holder with a no-op bind; through ItemCellDecorate each holder can supply divider
        // offsets.
        open class ViewHolder(view: View) : RecyclerView.ViewHolder(view), ItemCellDecorate {
            open fun bind(item: AbsItem, position: Int) {}
        }

        // Header holder; it fills the description area only when the item is a HeaderItem and
        // leaves other items unbound.
        private class HeaderVH(private val descArea: DescriptionArea) : ViewHolder(descArea), SectionCellDecorate {
            override fun bind(item: AbsItem, position: Int) {
                if (item is HeaderItem) with(descArea) {
                    text = item.text?.getText(context)
                    subText = item.subText?.getText(context)
                    icon = item.icon?.getIcon(context)
                    iconTint = item.icon?.getIconTint(context)
                }
            }
        }

        // Inner class so click handling can read the adapter's mode and callbacks.
        private inner class CellVH(private val cell: IconValueCell) : ViewHolder(cell) {

            /**
             * Divider insets are taken from the cell view itself.
             */
            override fun getLeftOffset() = (itemView as DividerOffsets).dividerLeftOffset()
            override fun getRightOffset() = (itemView as DividerOffsets).dividerRightOffset()

            /**
             * The position received here is already shifted to a config.items index by
             * onBindViewHolder.
             */
            override fun bind(item: AbsItem, position: Int) {
                if (item is Item) with(cell) {
                    setText(item.text?.getText(context))
                    setSubText(item.subText?.getText(context))
                    valueText = item.value?.getText(context)
                    setIcon(item.icon?.getIcon(context))
                    setIconTint(item.icon?.getIconTint(context))
                    background = item.background?.getIcon(context)
                    backgroundTintList = item.background?.getIconTint(context)
                    // Selected and checked state both come from the item, so recycled views show
                    // the stored state.
                    isSelected = item.selected
                    isChecked = item.selected

                    setOnClickListener {
                        // The toggle is written back into the item so a later rebind keeps it; in
                        // single mode the sheet is dismissed right after anyway.
                        isSelected = !isSelected
                        item.selected = isSelected

                        // The position is captured at bind time and sent to the callback for the
                        // current mode.
                        when (mode) {
                            Mode.SINGLE -> onItemSelectedListener(position)
                            Mode.MULTI -> onMultiSelectionChangedListener(position, isSelected)
                        }
                    }
                }
            }
        }

        // Any unknown view type falls back to a regular cell.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == ViewType.Header.ordinal) {
                createHeader(parent)
            } else if (viewType == ViewType.Cell.ordinal) {
                createIconValueCell(parent)
            } else {
                createIconValueCell(parent)
            }

        private fun createHeader(parent: ViewGroup): HeaderVH = HeaderVH(
            DescriptionArea(parent.context).toSheetHeader().apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The header is shown without image mode and without a button.
                isImageMode = false
                buttonText = null
            }
        )

        private fun createIconValueCell(parent: ViewGroup): CellVH = CellVH(
            IconValueCell(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only multi mode draws checkable cells.
                checkable = mode == Mode.MULTI
            }
        )

        // Position 0 is always the header, whatever the first element of items is.
        override fun getItemViewType(position: Int) = if (position == 0) ViewType.Header.ordinal else ViewType.Cell.ordinal

        // Includes the header, so this is config.items.size + 1 for the fragment's list.
        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is HeaderVH) {
                holder.bind(items[0], 0)
            } else if (holder is CellVH) {
                // Subtracts the header, e.g. adapter position 3 binds items[3] and reports
                // position 2, which is config.items[2].
                holder.bind(items[position], position - 1)
            }
        }
    }

    companion object {
        private const val TAG = "ACTION_SHEET"
        const val CONFIG_ARG = "ACTION_SHEET_CONFIG"

        /**
         * The tag format shared by show, recreation on configuration change, and find.
         */
        internal fun generateTag(dialogId: Int) = "$TAG#$dialogId"

        @JvmStatic
        fun newBuilder() = ActionSheetBuilder()

        /**
         * Returns null when no fragment has that tag or the fragment found is of another type.
         */
        @JvmStatic
        fun find(fragmentManager: FragmentManager, dialogId: Int): ActionSheetFragment? =
            fragmentManager.findFragmentByTag(generateTag(dialogId)) as? ActionSheetFragment
    }
}
