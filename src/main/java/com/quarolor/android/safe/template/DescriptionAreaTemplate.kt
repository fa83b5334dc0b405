/*
 * A screen template that inflates a fixed layout into itself and rebuilds every section from one
 * config object. Assigning config, either directly or through the config() call, runs
 * updateConfig. updateConfig pushes the toolbar, description area, image, cell list, button module
 * and callout card settings into their views, then sets the spinner. The default config passed to
 * the delegate is not applied at construction, because an observable delegate calls its callback
 * only on assignment.
 */
package com.quarolor.android.safe.template

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.quarolor.android.safe.card.CalloutCard
import com.quarolor.android.safe.template.databinding.TemplateDescriptionAreaBinding
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import com.quarolor.android.safe.template.dsl.applyTo
import com.quarolor.android.safe.template.dsl.cell.applyTo

import kotlin.properties.Delegates

class DescriptionAreaTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val binding: TemplateDescriptionAreaBinding = TemplateDescriptionAreaBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Every assignment rebuilds all sections, even when the same config is assigned again.
     */
    var config: DescriptionAreaTemplateConfig by Delegates.observable(
        DescriptionAreaTemplateConfig.Builder().apply { descriptionArea {} }.build()
    ) { _, _, newValue ->
        updateConfig(newValue)
    }

    /** For callers that set it as a call; the property setter keeps its Java name. */
    @JvmName("config")
    fun setConfig(config: DescriptionAreaTemplateConfig) {
        this.config = config
    }

    private fun updateConfig(config: DescriptionAreaTemplateConfig) {
        // Toolbar
        config.toolbar.applyTo(binding.toolbar, binding.contentContainer)

        // Description Area
        config.descriptionArea.applyTo(binding.descriptionArea)

        // Image
        config.imageLoading?.run { applyTo(binding.image) } ?: config.imageLoader?.run { applyTo(binding.image) } ?: run {
            // Reached only when both imageLoading and imageLoader are null; imageLoading wins when
            // both are set. Clearing both fields stops an earlier config's image source from
            // lingering.
            binding.image.visibility = GONE
            binding.image.imageLoading = null
            binding.image.imageLoader = null
        }

        // CellListConfig
        config.cellListConfig.applyTo(binding.recyclerView)

        // Button Module
        config.buttonModule.applyTo(template = this)

        // Callout Card
        val calloutCardConfig = config.calloutCard
        // The stub exists only until its first inflate. On later updates the lookup returns null,
        // so the safe call skips it and the card inflated earlier is reused.
        findViewById<ViewStub>(R.id.calloutCardViewStub)?.inflate()
        // Visibility is set on the card's parent, so a null callout config hides the whole wrapper
        // and leaves the card's content as it was last applied.
        findViewById<CalloutCard>(R.id.calloutCard).also { calloutCard ->
            (calloutCard.parent as View).visibility = if (calloutCardConfig != null) VISIBLE else GONE
            calloutCardConfig?.let { it.applyTo(calloutCard) }
        }

        // Loading
        showSpinner(config.showSpinner)
    }

    /**
     * Public so callers can toggle loading outside a config change; stopping an Animatable
     * drawable keeps a hidden spinner from animating.
     */
    fun showSpinner(show: Boolean) {
        binding.spinner.visibility = if (show) VISIBLE else GONE
        (binding.spinner.drawable as? Animatable)?.run {
            if (show) start() else stop()
        }
    }

}
