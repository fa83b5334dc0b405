package com.talnonex.blink.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import coil.ImageLoader
import kotlin.math.abs

/**
 * ClipListCell
 *
 * This cell is where the UI lives, all the dynamic ViewProperties are bound using
 * ClipCellBindingUtils.kt if you need more parameters to be dynamic make a new BindingAdapter
 * function and then bind.
 */
abstract class ClipListCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Set on ACTION_DOWN; later moves are measured from it to detect a horizontal drag.
     */
    private var initialX = 0f
    var onSwipeClipAction: ((List<Long>, Boolean) -> Unit)? = null

    protected var shareActionTapped by mutableStateOf(false)
    protected var newMediaIdSet by mutableStateOf(false)

    var isHighlighted by mutableStateOf(false)
    var thumbnailUrl: String? by mutableStateOf(null)
    var isNonMediaEvent by mutableStateOf(false)
    var isLocalStorageEvent by mutableStateOf(false)
    var title by mutableStateOf("")
    var systemName by mutableStateOf("")
    var isWatched by mutableStateOf(true)
    var time by mutableStateOf("")
    var imageLoader: ImageLoader? by mutableStateOf(null)
    /**
     * Starts false, so horizontal drags are intercepted until a binding enables swiping.
     */
    var isSwipeEnabled by mutableStateOf(false)
    var onClick: () -> Unit = {}
    /**
     * The default returns false, so long presses go unconsumed.
     */
    var onLongClick: View.OnLongClickListener = View.OnLongClickListener { false }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - initialX

                // Horizontal drags are taken from the children when swiping is disabled
                if (abs(deltaX) > touchSlop && !isSwipeEnabled && this !is RecordingCell) {
                    // Intercepting cancels the children's gesture. With a slop of 8 px, a 10 px
                    // move either way is taken. RecordingCell is exempt and keeps its drags.
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
