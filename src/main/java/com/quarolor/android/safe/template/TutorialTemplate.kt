/*
 * A tutorial screen template that inflates its layout and reapplies a TutorialTemplateConfig on
 * each assignment of config, as DescriptionAreaTemplate does. It also exposes video playback and
 * loading bar state, which pass straight through to the bound views. The video position and
 * duration getters first require the current config's media to be Video. isVideoPlaying,
 * startVideo and pauseVideo do no such check.
 */
package com.quarolor.android.safe.template

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner

import com.quarolor.android.safe.template.databinding.TemplateTutorialBinding
import com.quarolor.android.safe.template.dsl.MediaConfig
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import com.quarolor.android.safe.template.dsl.applyTo

import kotlin.properties.Delegates

class TutorialTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val binding: TemplateTutorialBinding = TemplateTutorialBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var config: TutorialTemplateConfig by Delegates.observable(
        TutorialTemplateConfig.Builder().build()
    ) { _, _, newValue ->
        updateConfig(newValue)
    }

    /** For callers that set it as a call; the property setter keeps its Java name. */
    @JvmName("config")
    fun setConfig(config: TutorialTemplateConfig) {
        this.config = config
    }

    /**
     * Throws IllegalStateException when the current config's media is not Video.
     */
    val currentVideoPosition: Int
        get() {
            checkVideoMediaSupport()
            return binding.video.currentPosition
        }

    val videoDuration: Int
        get() {
            checkVideoMediaSupport()
            return binding.video.duration
        }

    /**
     * Not guarded by the media check, so it reads the video view even under image media.
     */
    val isVideoPlaying: Boolean
        get() = binding.video.isPlaying()

    var loadingBarText: CharSequence?
        get() = binding.loadingBar.title
        set(value) {binding.loadingBar.title = value}

    var loadingBarProgress: Int
        get() = binding.loadingBar.progress
        set(value) {binding.loadingBar.progress = value}

    /**
     * Hands the owner to the inline video view. The template keeps no reference to it.
     */
    fun setInlineVideoViewLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.video.setLifecycleOwner(lifecycleOwner)
    }

    private fun updateConfig(config: TutorialTemplateConfig) {
        with(binding) {
            // Toolbar
            config.toolbar.applyTo(
                toolbar = toolbar,
                container = contentContainer
            )

            // Description Area
            config.descriptionArea?.run { applyTo(descriptionArea = descriptionArea) }

            // Button Module
            config.buttonModule?.run {
                // The qualified this is needed because, inside run, this is the button module
                // config. When descriptionArea or buttonModule is null, nothing is applied, so
                // those views keep what an earlier config set.
                applyTo(template = this@TutorialTemplate )
            }

            // Media
            config.media.applyTo(
                parent = mediaContainer,
                videoView = video,
                imageView = image
            )

            // Loading Bar
            config.loadingBar.applyTo(loadingBar = loadingBar)

            // Callout Card
            val calloutCardConfig = config.calloutCard
            // After the first update the stub is gone, so the safe call skips it and the inflated
            // card is found directly.
            findViewById<ViewStub>(R.id.calloutCardViewStub)?.inflate()
            // Applied on every update, and this method does no visibility toggling for the card.
            calloutCardConfig.applyTo(card = findViewById(R.id.calloutCard))

            // Loading
            showSpinner(config.showSpinner)
        }
    }

    /**
     * check throws IllegalStateException with this message when the media is not Video.
     */
    private fun checkVideoMediaSupport() = check(config.media is MediaConfig.Video) {
        "Template is not configured for Video Media Support."
    }

    fun showSpinner(show: Boolean) {
        binding.spinner.visibility = if (show) VISIBLE else GONE
        (binding.spinner.drawable as? Animatable)?.run {
            if (show) start() else stop()
        }
    }

    /**
     * Calls the video view directly without checking the media type, as pauseVideo does.
     */
    fun startVideo() = binding.video.start()

    fun pauseVideo() = binding.video.pause()
}

/**
 * Runs the block on a fresh Builder and returns the built config, ready to assign to config.
 */
fun tutorialTemplate(
    builder: TutorialTemplateConfig.Builder.() -> Unit
): TutorialTemplateConfig = TutorialTemplateConfig.Builder().apply(builder).build()
