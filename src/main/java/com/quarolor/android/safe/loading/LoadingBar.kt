/*
 * Shows a labelled progress bar that tells accessibility services it is a ProgressBar. Inflation
 * and binding happen first, so the later property initializers and the second init block can use
 * the binding. Setting title also writes contentDescription. One delegate adds a completion state
 * description when the bar is determinate, has no title and is at 100 or more.
 */
package com.quarolor.android.safe.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quarolor.android.safe.loading.databinding.LoadingBarBinding

public class LoadingBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: LoadingBarBinding

  init {
    inflate(context, R.layout.loading_bar, this)
    binding = LoadingBarBinding.bind(this)
    isFocusable = true
  }

  /**
   * Runs after the first init block, because initializers follow declaration order.
   */
  public val progressBar: ProgressBar = binding.progressBar.apply {
    isEnabled = false
  }

  public var title: CharSequence?
    get() = binding.loadingText.text
    set(value) {
      binding.loadingText.text = value
      contentDescription = value
    }

  public var progress: Int
    get() = progressBar.progress
    set(value) {
      progressBar.progress = value
    }

  init {
    if (attrs != null) {
      // Assigning through the title setter also sets contentDescription, and progress defaults to
      // 0.
      context.obtainStyledAttributes(attrs, R.styleable.LoadingBar, defStyleAttr, 0).apply {
        title = getString(R.styleable.LoadingBar_loading_title)
        progress = getInt(R.styleable.LoadingBar_loading_progress, 0)

        recycle()
      }
    }

    // Copies whatever text loadingText holds, including when no attributes were given.
    @Suppress("LeakingThis")
    contentDescription = title

    setupAccessibilityDelegate()
  }

  override fun getAccessibilityClassName(): CharSequence {
    return ProgressBar::class.java.name
  }

  private fun setupAccessibilityDelegate() {
    val accessibilityDelegate = object : AccessibilityDelegateCompat() {
      override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // For example, a determinate bar with a null title at progress 100 gets the completion
        // text, while a non-empty title or progress 99 leaves the default.
        if (
          !progressBar.isIndeterminate &&
          (title.isNullOrEmpty() && progress >= 100)
        ) {
          info.stateDescription = resources.getString(R.string.safe_loading_bar_complete_state_description)
        }
      }
    }

    // The same delegate goes on both nodes so that either one reports completion.
    ViewCompat.setAccessibilityDelegate(binding.root, accessibilityDelegate)
    ViewCompat.setAccessibilityDelegate(binding.progressBar, accessibilityDelegate)
  }
}
