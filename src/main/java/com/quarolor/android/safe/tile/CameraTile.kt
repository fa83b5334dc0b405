/*
 * Extends the content tile with a snapshot image, a screen-reader description for that image, and
 * a timer badge pinned to the bottom-start corner. The badge is created lazily and added to the
 * tile on first access. That happens in init when its description attribute is present, and
 * otherwise on the first timer or description write. Construction reads the two description
 * attributes and then calls updateSizeConfig, because the base class applies no size config on its
 * own.
 */
package com.quarolor.android.safe.tile

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.quarolor.android.safe.badge.Badge

/**
 * A camera tile composite class showing a snapshot image and an optional timer badge.
 *
 * The Tile is similar to regular [BaseContentTile] but with addition of
 * the specific properties: [snapshotTimerText], [snapshotTimerContentDescription]
 * and [snapshotContentDescription].
 *
 */
@Suppress("UsePropertyAccessSyntax")
public class CameraTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseContentTile(context, attrs, defStyleAttr) {

    /**
     * Sets the timer text on the Badge. Allows null value to hide the badge.
     */
    public var snapshotTimerText: String? = null
        set(value) {
            // The field is stored before the badge updates. Null hides the badge but keeps it
            // attached.
            field = value
            updateSnapshotTimerValue(value)
        }

    /**
     * Lazy creation keeps the badge out of the hierarchy until it is needed. The first read of
     * timeBadge adds it to the tile and applies its constraints.
     */
    private val timeBadge: Badge by lazy {
        addTimeBadge(context)
    }

    /**
     * Runs after the base constructor and this class's property initializers, so binding and the
     * lazy badge holder are ready.
     */
    init {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(
                this,
                R.styleable.CameraTile,
                defStyleAttr,
                0
            )

            // Writing this description forces the timer badge to be created.
            typedArray.ifPresent(R.styleable.CameraTile_tile_snapshotTimerContentDescription) {
                snapshotTimerContentDescription = typedArray.getString(it)
            }
            typedArray.ifPresent(R.styleable.CameraTile_tile_snapshotContentDescription) {
                snapshotContentDescription = typedArray.getString(it)
            }
            typedArray.recycle()
        }

        // Needed because the base sizeConfig setter only reacts to changes and the default Large
        // is never reassigned. This call applies Large's dimensions.
        updateSizeConfig()
    }

    /**
     * Setter/getter for a content description of the timer badge for screen readers.
     */
    public var snapshotTimerContentDescription: CharSequence?
        get() = timeBadge.getContentDescription()?.toString()
        set(value) {
            // Accessing timeBadge here creates and adds the badge if it does not exist yet.
            timeBadge.contentDescription = value
        }

    /**
     * Setter/getter for a content description of the snapshot image for screen readers.
     */
    public var snapshotContentDescription: CharSequence?
        get() = binding.imageView.contentDescription?.toString()
        set(value) {
            // The description is stored on the image view, which also shows the bitmap passed to
            // setSnapshotImage.
            binding.imageView.contentDescription = value
        }

    /**
     * Calls invoke only when the attribute has a value, leaving properties unchanged otherwise.
     */
    private inline fun TypedArray.ifPresent(@StyleableRes id: Int, invoke: (Int) -> Unit) {
        if (hasValue(id)) invoke(id)
    }

    /**
     * Setter for a snapshot image bitmap.
     */
    public fun setSnapshotImage(bitmap: Bitmap?) {
        // A null bitmap turns on the placeholder background, and a real bitmap removes it.
        setImageBitmap(bitmap, bitmap == null)
    }

    private fun updateSnapshotTimerValue(timerText: String?) {
        timeBadge.text = timerText
        // Visibility depends on null, not on emptiness, so an empty string keeps an empty badge
        // visible.
        timeBadge.visibility = if (timerText != null) View.VISIBLE else View.GONE
    }

    private fun addTimeBadge(context: Context): Badge {
        val badgeLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // These margins are set again by the ConstraintSet connections below, which use the
            // same dimension.
            marginStart = resources.getDimensionPixelSize(R.dimen.safe_camera_tile_timer_badge_margin)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.safe_camera_tile_timer_badge_margin)
        }

        val badge = Badge(context).apply {
            // The generated id lets the ConstraintSet address the badge.
            id = ConstraintLayout.generateViewId()
            backgroundTintList = context.getColorListFromAttrs(R.attr.colorScrimBase)
            setTextColor(context.getColorListFromAttrs(R.attr.colorContentConstantBase))
            // Not focusable, so the badge is not a separate focus stop. It starts GONE until a
            // timer text arrives.
            isFocusable = false
            visibility = View.GONE
            layoutParams = badgeLayoutParams
        }
        // Added after all inflated children, so the badge is drawn above them.
        addView(badge)

        // The set first clones the tile's current constraints. Applying it therefore keeps every
        // existing child's constraints and only adds the badge's start and bottom links.
        val badgeConstraints = ConstraintSet().apply {
            clone(this@CameraTile)
            connect(
                badge.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                resources.getDimensionPixelSize(R.dimen.safe_camera_tile_timer_badge_margin)
            )
            connect(
                badge.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.safe_camera_tile_timer_badge_margin)
            )
        }
        badgeConstraints.applyTo(this)
        // bringToFront is called on the tile itself, moving the tile to the end of its parent's
        // child order. The badge's own drawing order comes from having been added last.
        bringToFront()
        return badge
    }
}
