package com.quarolor.android.safe.button.module

import android.text.StaticLayout
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import androidx.core.view.ScrollingView
import com.quarolor.android.safe.button.SafeButton
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

/**
 * Default implementation of [ButtonModuleScrollExtension]
 *
 * Class not responsible for defining scrollable container, developer needs to add a scrollable container
 * implementing [ScrollingView] (e.g. NestedScrollView or RecyclerView) as a sibling of buttonModule.
 * Height will adjust based on the last visible scrollable container.
 *
 * Only two button is supported for layout changed but 'primaryButton' parameter is mandatory.
 *
 * Also this class does not affect style of buttonModule
 */
class ButtonModuleScrollExtensionImpl(
  private val buttonModule: View,
  private val primaryButton: SafeButton,
  private val secondaryButton: SafeButton?,
  private val orientation: ButtonModuleScrollExtension.Orientation = ButtonModuleScrollExtension.Orientation.VERTICAL
) : ButtonModuleScrollExtension {
  private var isScrollable: Boolean = true

  private var moduleMaxHeight: Int = 0
  private var moduleMinHeight: Int = 0

  private var minPrimaryHeight: Int = 0
  private var minSecondaryHeight: Int = 0

  private var maxPrimaryHeight: Int = 0
  private var maxSecondaryHeight: Int = 0

  init {
    //Check if layout already rendered otherwise listen to changes
    if (buttonModule.isLaidOut && !buttonModule.isLayoutRequested) {
      // Set before calculateModuleMaxHeight, which derives the max from this value.
      moduleMinHeight = buttonModule.height
      calculateModuleMaxHeight()
      // The module's parent must be a ViewGroup. The last visible ScrollingView sibling is used.
      val lastScrollableView = findLastView(buttonModule.parent as ViewGroup, ScrollingView::class.java, buttonModule)
      if (lastScrollableView != null) {
        // Scroll content ends at the container's top plus its content height. The found view must
        // also be a ViewGroup, or this cast throws.
        val scrollRange = (lastScrollableView as ViewGroup).top + (lastScrollableView as ScrollingView).computeVerticalScrollRange()
        // Space from the end of the content down to the module's bottom, including the module
        // itself.
        val availableHeight = buttonModule.bottom - scrollRange
        extendButtonsHeightToMax(availableHeight)
      }
    } else {
      buttonModule.addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
          v.removeOnLayoutChangeListener(this)
          moduleMinHeight = v.height
          calculateModuleMaxHeight()
          val lastScrollableView = findLastView(v.parent as ViewGroup, ScrollingView::class.java, v)
          if (lastScrollableView != null) {
            val scrollRange = (lastScrollableView as ViewGroup).top + (lastScrollableView as ScrollingView).computeVerticalScrollRange()
            val availableHeight = v.bottom - scrollRange
            extendButtonsHeightToMax(availableHeight)
          }
        }
      })
    }
  }

  private val maxButtonHeight: Int
    get() {
      // Zero means "not computed yet", so a real result of 0 is recomputed on every read.
      if (maxPrimaryHeight == 0) {
        maxPrimaryHeight = calculateMaxButtonHeight(primaryButton, minButtonHeight)
      }
      return maxPrimaryHeight
    }

  private val maxSecondaryButtonHeight: Int
    get() {
      // Stays 0 without a secondary button, which the module height sums rely on.
      if (secondaryButton != null && maxSecondaryHeight == 0) {
        maxSecondaryHeight = calculateMaxButtonHeight(secondaryButton, minSecondaryButtonHeight)
      }
      return maxSecondaryHeight
    }

  private val minButtonHeight: Int
    get() {
      if (minPrimaryHeight == 0) {
        minPrimaryHeight = calculateMinButtonHeight(primaryButton)
      }
      return minPrimaryHeight
    }

  private val minSecondaryButtonHeight: Int
    get() {
      if (secondaryButton != null && minSecondaryHeight == 0) {
        minSecondaryHeight = calculateMinButtonHeight(secondaryButton)
      }
      return minSecondaryHeight
    }

  override fun isScrollable(): Boolean {
    return isScrollable
  }

  fun setScrollable(scrollable: Boolean) {
    isScrollable = scrollable
  }

  /**
   * @param viewClass View Class visibility needs to be true and class instance should same as parameter
   * @param ignore View to ignore
   */
  private fun findLastView(
    viewGroup: ViewGroup,
    viewClass: Class<*>,
    ignore: View? = null
  ): View? {
    // Scans from the last child so the last visible match wins.
    for (i in viewGroup.childCount - 1 downTo 0) {
      val view = viewGroup.getChildAt(i)
      if (view != ignore && view.visibility == View.VISIBLE && viewClass.isInstance(view)) {
        return view
      }
    }
    return null
  }

  /**
   * Recalculates the primary button min/max height after its text changed,
   * waiting for the next layout if the button is not laid out yet.
   */
  override fun primaryTextUpdated() {
    if (primaryButton.isLaidOut && !primaryButton.isLayoutRequested) {
      val (minHeight, maxHeight) = primaryButton.recalculateMinMaxHeight()
      //Recycle concerns if layout already set new height might be different
      val shouldUpdateHeight = primaryButton.height > maxHeight
      minPrimaryHeight = minHeight
      maxPrimaryHeight = maxHeight
      if (shouldUpdateHeight) {
        when (orientation) {
          // With 0 each button keeps its current height, raised to at least its new minimum, and
          // its maxLines are refreshed.
          ButtonModuleScrollExtension.Orientation.HORIZONTAL -> reduceButtonsHeight(0)
          ButtonModuleScrollExtension.Orientation.VERTICAL -> {
            updateHeight(primaryButton, maxButtonHeight)
            primaryButton.updateMaxLines(maxButtonHeight, minButtonHeight)
          }
        }
      }
      // The module max depends on the button values just stored.
      calculateModuleMaxHeight()
    } else {
      //Listen to views change listener if layout not measured or is changed
      primaryButton.addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
          // Removed first so the recalculation runs for one layout pass only.
          v.removeOnLayoutChangeListener(this)
          val (minHeight, maxHeight) = primaryButton.recalculateMinMaxHeight()
          //Recycle concerns if layout already set new height might be different
          val shouldUpdateHeight = primaryButton.height > maxHeight
          minPrimaryHeight = minHeight
          maxPrimaryHeight = maxHeight
          if (shouldUpdateHeight) {
            when (orientation) {
              ButtonModuleScrollExtension.Orientation.HORIZONTAL -> reduceButtonsHeight(0)
              ButtonModuleScrollExtension.Orientation.VERTICAL -> {
                updateHeight(primaryButton, maxButtonHeight)
                primaryButton.updateMaxLines(maxButtonHeight, minButtonHeight)
              }
            }
          }
          calculateModuleMaxHeight()
        }
      })
    }
  }

  override fun secondaryTextUpdated() {
    if (secondaryButton != null) {
      if (secondaryButton.isLaidOut && !secondaryButton.isLayoutRequested) {
        val (minHeight, maxHeight) = secondaryButton.recalculateMinMaxHeight()
        //Recycle concerns if layout already set new height might be different
        val shouldUpdateHeight = secondaryButton.height > maxHeight
        minSecondaryHeight = minHeight
        maxSecondaryHeight = maxHeight
        if (shouldUpdateHeight) {
          when (orientation) {
            ButtonModuleScrollExtension.Orientation.HORIZONTAL -> reduceButtonsHeight(0)
            ButtonModuleScrollExtension.Orientation.VERTICAL -> {
              updateHeight(secondaryButton, maxSecondaryButtonHeight)
              secondaryButton.updateMaxLines(maxSecondaryButtonHeight, minSecondaryButtonHeight)
            }
          }
        }
        calculateModuleMaxHeight()
      } else {
        secondaryButton.addOnLayoutChangeListener(object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
          ) {
            v.removeOnLayoutChangeListener(this)
            val (minHeight, maxHeight) = secondaryButton.recalculateMinMaxHeight()
            //Recycle concerns if layout already set new height might be different
            val shouldUpdateHeight = secondaryButton.height > maxHeight
            minSecondaryHeight = minHeight
            maxSecondaryHeight = maxHeight
            if (shouldUpdateHeight) {
              when (orientation) {
                ButtonModuleScrollExtension.Orientation.HORIZONTAL -> reduceButtonsHeight(0)
                ButtonModuleScrollExtension.Orientation.VERTICAL -> {
                  updateHeight(secondaryButton, maxSecondaryButtonHeight)
                  secondaryButton.updateMaxLines(maxSecondaryButtonHeight, minSecondaryButtonHeight)
                }
              }
            }
            calculateModuleMaxHeight()
          }
        })
      }
    }
  }

  override fun updateHeight(dy: Int) {
    if (!isScrollable()) return
    // These are exact equality checks, so a height past either limit does not stop the call.
    if (dy > 0 && isAtMaxHeight()) return
    if (dy < 0 && isAtMinHeight()) return
    if (dy > 0) {
      extendButtonsHeight(dy)
    } else if (dy < 0) {
      //Reverse way of adding when scrolling back up
      //There is three scenario's
      //* One reach to halfWay half scrolled where -height after dynamic size but not min
      //* Reach to min where extra space is zero
      //* Reach less then min and extra space is negative
      val extraHeightAfterMin = buttonModule.height - moduleMinHeight
      if (extraHeightAfterMin >= 0) {
        val height = dy.absoluteValue.coerceIn(0, extraHeightAfterMin)
        reduceButtonsHeight(height)
      }
    }
  }

  override fun isCollapsed(): Boolean {
    return isAtMinHeight()
  }

  private fun isAtMaxHeight(): Boolean {
    return buttonModule.height == moduleMaxHeight
  }

  private fun isAtMinHeight(): Boolean {
    return buttonModule.height == moduleMinHeight
  }

  /**
   * Scrolling on Primary First and then Secondary
   */
  private fun extendButtonsHeight(value: Int) {
    when (orientation) {
      ButtonModuleScrollExtension.Orientation.HORIZONTAL -> {
        val maxHeight = max(maxButtonHeight, maxSecondaryButtonHeight)
        val minHeight = max(minButtonHeight, minSecondaryButtonHeight)
        // Both buttons get the same height: the taller one plus value, clamped between the larger
        // min and the larger max.
        val heightToSet = max(primaryButton.height + value, (secondaryButton?.height ?: 0) + value).coerceIn(minHeight, maxHeight)
        updateHeight(primaryButton, heightToSet)
        if (secondaryButton != null) updateHeight(secondaryButton, heightToSet)
        primaryButton.updateMaxLines(heightToSet, minHeight)
        if (secondaryButton != null) secondaryButton.updateMaxLines(heightToSet, minHeight)
      }
      ButtonModuleScrollExtension.Orientation.VERTICAL -> {
        val primaryHeight = min(maxButtonHeight, primaryButton.height + value)
        val secondaryHeight = secondaryButton?.let { min(maxSecondaryButtonHeight, it.height + value) } ?: 0
        updateHeight(primaryButton, primaryHeight)
        primaryButton.updateMaxLines(primaryHeight, minButtonHeight)
        // The primary grows first. The secondary grows only once the primary reached its max, and
        // never when absent (height 0).
        if (primaryButton.height < maxButtonHeight || secondaryHeight == 0) return
        if (secondaryButton != null) updateHeight(secondaryButton, secondaryHeight)
        secondaryButton?.updateMaxLines(secondaryHeight, minSecondaryButtonHeight)
      }
    }
  }

  /**
   * @param availableSpace Space Remaining in scrollable view after body of scrollable view
   */
  private fun extendButtonsHeightToMax(availableSpace: Int) {
    //No need to change height if there is no space remaining in last view after scrollable view end
    if (availableSpace < 0) return
    when (orientation) {
      ButtonModuleScrollExtension.Orientation.HORIZONTAL -> {
        if (availableSpace >= moduleMaxHeight) {
          val maxHeight = max(maxButtonHeight, maxSecondaryButtonHeight)
          val minHeight = max(minButtonHeight, minSecondaryButtonHeight)
          //set max height when space available else add to height
          updateHeight(primaryButton, maxHeight)
          if (secondaryButton != null) updateHeight(secondaryButton, maxHeight)
          primaryButton.updateMaxLines(maxHeight, minHeight)
          if (secondaryButton != null) secondaryButton.updateMaxLines(maxHeight, minHeight)
        } else {
          updateHeight(availableSpace - moduleMinHeight)
        }
      }
      ButtonModuleScrollExtension.Orientation.VERTICAL -> {
        //set max height when space available else add to height
        if (availableSpace >= moduleMaxHeight) {
          updateHeight(primaryButton, maxButtonHeight)
          primaryButton.updateMaxLines(maxButtonHeight, minButtonHeight)
          if (secondaryButton != null) updateHeight(secondaryButton, maxSecondaryButtonHeight)
          secondaryButton?.updateMaxLines(maxSecondaryButtonHeight, minSecondaryButtonHeight)
        } else {
          // Grows by the free space left beside the module, through the same path
          // as scrolling.
          updateHeight(availableSpace - moduleMinHeight)
        }
      }
    }
    // This runs after the extension because updateHeight(dy) returns early while not scrollable.
    // Scrolling stops when the fully expanded module fits.
    setScrollable(availableSpace < moduleMaxHeight)
    if (buttonModule.isLaidOut && !buttonModule.isLayoutRequested) {
      // The collapse floor becomes the height after extension, so scrolling back never shrinks
      // below what the free space already allowed.
      moduleMinHeight = buttonModule.height
    } else {
      buttonModule.addOnLayoutChangeListener(object : OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
          v.removeOnLayoutChangeListener(this)
          moduleMinHeight = v.height
        }
      })
    }
  }

  private fun reduceButtonsHeight(value: Int) {
    val primaryHeight = max(minButtonHeight, primaryButton.height - value.absoluteValue)
    val secondaryHeight = secondaryButton?.let { max(minSecondaryButtonHeight, it.height - value.absoluteValue) } ?: 0
    when (orientation) {
      ButtonModuleScrollExtension.Orientation.HORIZONTAL -> {
        updateHeight(primaryButton, primaryHeight)
        if (secondaryButton != null) updateHeight(secondaryButton, secondaryHeight)
        primaryButton.updateMaxLines(primaryHeight, minButtonHeight)
        if (secondaryButton != null) secondaryButton.updateMaxLines(secondaryHeight, minSecondaryButtonHeight)
      }
      ButtonModuleScrollExtension.Orientation.VERTICAL -> {
        // Shrinking reverses extension: the secondary goes down to its minimum before the primary
        // shrinks.
        if (secondaryButton != null && (secondaryButton.height != minSecondaryButtonHeight)) {
          updateHeight(secondaryButton, secondaryHeight)
          secondaryButton.updateMaxLines(secondaryHeight, minSecondaryButtonHeight)
        } else {
          updateHeight(primaryButton, primaryHeight)
          primaryButton.updateMaxLines(primaryHeight, minButtonHeight)
        }
      }
    }
  }

  private fun SafeButton.recalculateMinMaxHeight(): Pair<Int, Int> {
    val minHeight = calculateMinButtonHeight(this)
    val maxHeight = calculateMaxButtonHeight(this, minHeight)
    return Pair(minHeight, maxHeight)
  }

  private fun calculateMaxButtonHeight(button: SafeButton, minHeight: Int): Int {
    // Without a layout the text can't be measured, so max equals min and the button never grows.
    if (button.layout == null) {
      return minHeight
    }
    // Text is measured upper-cased with Locale.ROOT, at the button's own width, with unlimited
    // lines and no ellipsis, so the height covers all of it.
    val text = button.text.toString().uppercase(Locale.ROOT)
    // Measure the uppercased text over its own length, which may differ from the original text length
    val layout = StaticLayout.Builder.obtain(
      text,
      0,
      text.length,
      button.layout.paint,
      button.layout.width
    )
      .setMaxLines(Integer.MAX_VALUE)
      .setLineSpacing(
        button.layout.spacingAdd,
        button.layout.spacingMultiplier
      )
      .setAlignment(button.layout.alignment)
      .setBreakStrategy(button.breakStrategy)
      .setHyphenationFrequency(button.hyphenationFrequency)
      .setIncludePad(false)
      .setEllipsize(null)
      .build()
    // The minimum height reserves room for one line, so that line is swapped for the full wrapped
    // text height. With min 48, lineHeight 20 and a 3-line layout of 60, the result is 88.
    return minHeight - button.lineHeight + layout.height
  }

  private fun calculateMinButtonHeight(button: SafeButton): Int {
    val defaultMinHeight = button.minHeight
    val paddingVertical = button.paddingTop + button.paddingBottom
    val calculatedMinHeight = button.lineHeight + paddingVertical
    //Never go below the button's own minimum height
    return max(defaultMinHeight, calculatedMinHeight)
  }

  private fun calculateModuleMaxHeight() {
    moduleMaxHeight = when (orientation) {
      ButtonModuleScrollExtension.Orientation.HORIZONTAL -> {
        (moduleMinHeight - max(minButtonHeight, minSecondaryButtonHeight)) + max(maxButtonHeight, maxSecondaryButtonHeight)
      }
      ButtonModuleScrollExtension.Orientation.VERTICAL -> {
        // Stacked buttons each add their own growth. With module min 112, mins 48/48 and maxes
        // 88/68, the max is 112 - 96 + 156 = 172. Without a secondary both of its values stay 0.
        moduleMinHeight - minButtonHeight - minSecondaryButtonHeight + maxButtonHeight + maxSecondaryButtonHeight
      }
    }
  }

  private fun updateHeight(button: SafeButton, newHeight: Int) {
    // Skipped when unchanged, because reassigning layoutParams requests a new layout.
    if (button.layoutParams.height == newHeight) return
    val params = button.layoutParams.apply {
      height = newHeight
    }
    button.layoutParams = params
  }

  private fun SafeButton.updateMaxLines(newHeight: Int, minHeight: Int) {
    // Integer division counts only whole extra lines above the minimum, plus the single line the
    // minimum holds. With lineHeight 20, minHeight 48 and newHeight 88, maxLines is 40 / 20 + 1 =
    // 3. At newHeight == minHeight it is 1.
    val maxLines = (newHeight - minHeight) / lineHeight + 1
    if (this.maxLines != maxLines) {
      this.maxLines = maxLines
    }
  }
}
