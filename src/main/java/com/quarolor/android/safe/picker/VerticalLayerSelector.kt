/*
 * Shows Layer rows as checkbox items in a bottom-up RecyclerView that is at most five rows tall,
 * with up and down buttons that jump five rows at a time. Callers push a full list through
 * setLayers and get clicked row indexes back through itemSelectedListener. The view never changes
 * a row's isSelected, so a new selection only appears when the caller passes a new list. After
 * each scroll, and after a new list is set, the buttons are enabled only where more content lies,
 * and a caller's extra button listeners run after the built-in scroll. It also supplies a rounded
 * ShadowConfig as a Shadowable.
 */
package com.quarolor.android.safe.picker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.picker.databinding.SafeViewVerticalLayerSelectorBinding
import com.quarolor.android.safe.picker.databinding.SafeViewVerticalLayerSelectorItemBinding
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance

/**
 * Vertical layer selector
 *
 * Shows a list of layers that can be scrolled through and selected
 *
 */
class VerticalLayerSelector(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Shadowable {
    private val binding = SafeViewVerticalLayerSelectorBinding.inflate(
            LayoutInflater.from(context),
            this
    )
    /**
     * itemSelectedListener is read at click time, so assigning it after construction still takes
     * effect, and clicks are ignored while it is null.
     */
    private val adapter = Adapter { itemSelectedListener?.invoke(it) }

    private var scrollUpBtnClickListener: OnClickListener? = null
    private var scrollDownBtnClickListener: OnClickListener? = null

    /**
     * Listener for layer selection
     *
     * Called when a layer is clicked and selected
     */
    var itemSelectedListener: ((index: Int) -> Unit)? = null

    /**
     * The setter keeps the backing field and the indicator's visibility in step. The getter
     * returns only the last value set.
     */
    var showScrollUpBtnAlertIndicator: Boolean = false
        set(value) {
            field = value
            binding.upBtnIndicator.isVisible = value
        }

    /**
     * Has no backing field: the value lives on the indicator view itself.
     */
    var scrollUpBtnAlertIndicatorContentDescription: CharSequence
        get() = binding.upBtnIndicator.contentDescription
        set(value) {
            binding.upBtnIndicator.contentDescription = value
        }

    var showScrollDownBtnAlertIndicator: Boolean = false
        set(value) {
            field = value
            binding.downBtnIndicator.isVisible = value
        }

    var scrollDownBtnAlertIndicatorContentDescription: CharSequence
        get() = binding.downBtnIndicator.contentDescription
        set(value) {
            binding.downBtnIndicator.contentDescription = value
        }

    init {
        setBackgroundResource(R.drawable.safe_vertical_layer_selector_bg)

        orientation = VERTICAL

        val recyclerView = binding.recyclerView
        // reverseLayout true puts index 0 at the bottom, so higher indexes sit above it. The count
        // cap keeps the list five rows tall.
        recyclerView.layoutManager = LimitLayoutManager(
                context,
                VERTICAL,
                true
        ).apply {
            setMaxCount(MAX_VISIBLE_LEVELS)
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateScrollButtonsState(recyclerView)
            }
        })

        binding.scrollUpBtn.setOnClickListener {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Example: last fully visible row 4 gives 4+5 = 9, which is clamped to 6 when there
            // are 7 items. If no row is fully visible, the call returns NO_POSITION (-1), so the
            // target is 4.
            var targetPosition = layoutManager.findLastCompletelyVisibleItemPosition() + MAX_VISIBLE_LEVELS

            targetPosition = if (targetPosition > (adapter.itemCount - 1)) {
                adapter.itemCount - 1
            } else {
                targetPosition
            }

            recyclerView.smoothScrollToPosition(targetPosition)
            // Runs after the scroll has started, whatever the target.
            scrollUpBtnClickListener?.onClick(it)
        }

        binding.scrollDownBtn.setOnClickListener {
            // Example: first fully visible row 8 gives 3, and row 2 gives -3, which is clamped to
            // 0.
            var targetPosition = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition() - MAX_VISIBLE_LEVELS

            targetPosition = if (targetPosition < 0) {
                0
            } else {
                targetPosition
            }

            recyclerView.smoothScrollToPosition(targetPosition)
            scrollDownBtnClickListener?.onClick(it)
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * Rebuilt from dimension resources on each access. The same dimen supplies the integer first
     * argument and the float radius of all four corners.
     */
    override val shadowConfig: ShadowConfig get() {
        val radius = resources.getDimensionPixelSize(R.dimen.safe_vertical_layer_selector_bg_radius)
        val insetY = resources.getDimensionPixelSize(R.dimen.safe_vertical_layer_selector_shadow_y)
        val cornerRadius = resources.getDimension(R.dimen.safe_vertical_layer_selector_bg_radius)
        val shapeAppearance = ShapeAppearance.RoundCorner(arrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
        ))

        return ShadowConfig(
                radius,
                0,
                insetY,
                shapeAppearance
        )
    }

    private fun updateScrollButtonsState(recyclerView: RecyclerView) {
        // -1 checks scrolling up, 1 checks scrolling down
        binding.scrollUpBtn.isEnabled = recyclerView.canScrollVertically(-1)
        binding.scrollDownBtn.isEnabled = recyclerView.canScrollVertically(1)
    }

    /**
     * Sets the list of layers
     */
    fun setLayers(layers: List<Layer>) {
        // notifyDataSetChanged resets the list, so the layout manager's state is saved first and
        // restored afterward to keep the scroll position.
        val savedState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        adapter.setItems(layers)
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedState)

        // With five or fewer layers every row fits inside the cap, so the buttons are hidden. For
        // example, 6 layers show them and 5 hide them.
        val needShowScrollBtn = adapter.itemCount > MAX_VISIBLE_LEVELS
        binding.scrollUpBtn.isVisible = needShowScrollBtn
        binding.scrollDownBtn.isVisible = needShowScrollBtn

        if (needShowScrollBtn) {
            // Posted so the check runs after the new rows are laid out, since canScrollVertically
            // depends on them. While the buttons are hidden, their enabled state is left
            // unchanged.
            binding.recyclerView.post {
                updateScrollButtonsState(binding.recyclerView)
            }
        }
    }

    /**
     * Scrolls to the layer the user selected in one step
     *
     * Once called, it scrolls to the currently selected item
     *
     */
    fun scrollToSelectedLayer() {
        // If several layers are selected, the first one wins. If none is, nothing scrolls.
        val index = adapter.getItems().indexOfFirst { it.isSelected }
        if (index < 0) return

        binding.recyclerView.smoothScrollToPosition(index)
    }

    /**
     * Scrolls to the given position
     *
     */
    fun scrollToPosition(position: Int) {
        // The position is passed through as given, with no clamping against the item count.
        binding.recyclerView.smoothScrollToPosition(position)
    }

    fun setScrollUpBtnClickListener(listener: OnClickListener) {
        scrollUpBtnClickListener = listener
    }

    fun setScrollDownBtnClickListener(listener: OnClickListener) {
        scrollDownBtnClickListener = listener
    }

    private class Adapter(
            val itemSelectedListener: (clickedLayerIndex: Int) -> Unit
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        /**
         * setItems stores the caller's list as given, and getItems returns that same list.
         */
        private var items = listOf<Layer>()

        inner class ViewHolder(val binding: SafeViewVerticalLayerSelectorItemBinding) : RecyclerView.ViewHolder(
            binding.root
        )

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<Layer>) {
            this.items = items
            // Rebinds every row, which also refreshes each row's captured click position.
            notifyDataSetChanged()
        }

        fun getItems(): List<Layer> {
            return items
        }

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): ViewHolder {
            val binding = SafeViewVerticalLayerSelectorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            return ViewHolder(binding)
        }

        /**
         * The click listener captures the position at bind time. This stays correct because every
         * list change goes through setItems, which rebinds all rows.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
            checkBox.text = items[position].text
            checkBox.isChecked = items[position].isSelected
            checkBox.contentDescription = items[position].contentDescription

            indicator.isVisible = items[position].alertIndicator != null
            // This is null when the layer has no alert indicator, in which case the indicator is
            // also hidden.
            indicator.contentDescription = items[position].alertIndicator?.contentDescription
            layer.setOnClickListener {
                itemSelectedListener(position)
            }
        }

        override fun getItemCount() = items.size
    }

    private companion object {
        /**
         * Sets both the row cap on the list height and the number of rows each scroll button
         * jumps.
         */
        private const val MAX_VISIBLE_LEVELS = 5
    }
}
