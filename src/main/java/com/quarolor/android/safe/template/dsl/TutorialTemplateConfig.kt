package com.quarolor.android.safe.template.dsl

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.image.ResourceImageLoader

/**
 * Each null section is left out of the template. The spinner is off unless showSpinner(true) is
 * called.
 */
class TutorialTemplateConfig private constructor(
    internal val toolbar: ToolbarConfig?,
    internal val descriptionArea: DescriptionAreaConfig?,
    internal val calloutCard: CalloutCardConfig?,
    internal val media: MediaConfig?,
    internal val buttonModule: ButtonModuleConfig?,
    internal val loadingBar: LoadingBarConfig?,
    internal val showSpinner: Boolean
) {

    @TutorialTemplateDsl
    class Builder {
        private var toolbar: ToolbarConfig? = null
        private var descriptionArea: DescriptionAreaConfig? = null
        private var calloutCard: CalloutCardConfig? = null
        /**
         * Only one media kind is held at a time. The last image or video call replaces the earlier
         * one.
         */
        private var media: MediaConfig? = null
        private var buttonModule: ButtonModuleConfig? = null
        private var loadingBar: LoadingBarConfig? = null
        private var showSpinner: Boolean = false

        /**
         * Configure the toolbar at the very top.
         *
         * Right icon is either Close or custom menu.
         */
        fun toolbar(builder: ToolbarConfig.Builder.() -> Unit) = apply {
            // Each call starts a fresh ToolbarConfig.Builder, so calling toolbar {} again replaces
            // the earlier config instead of merging with it.
            toolbar = ToolbarConfig.Builder().apply(builder).build()
        }

        /**
         * Set the image to display in the media area using an already existing ImageLoading instance (e.g. ResourceImageLoader)
         */
        fun image(
            imageLoading: ImageLoading,
            scaleType: ImageView.ScaleType? = null
        ) = apply {
            // The loader is used as given. Compare the loader overload below, which produces the
            // ImageLoader variant instead.
            media = MediaConfig.Image(imageLoading, scaleType)
        }

        /**
         * Simple convenience method to create an image loader directly from the given ImageLoader class
         *
         * @param imageLoader A custom ImageLoader
         * @param scaleType The possible loading image scale type.
         */
        fun image(
            imageLoader: ImageLoader,
            scaleType: ImageView.ScaleType? = null
        ) = apply {
            media = MediaConfig.ImageLoader(imageLoader, scaleType)
        }

        /**
         * Simple convenience method to create an image loader directly from the given resource id
         *
         * @param resId A resource int (e.g. R.drawable.image)
         * @param scaleType The possible loading image scale type.
         */
        fun image(
            @DrawableRes resId: Int,
            scaleType: ImageView.ScaleType? = null
        ) = apply {
            // The resource id is wrapped in ResourceImageLoader so it follows the same Image path
            // as the ImageLoading overload.
            media = MediaConfig.Image(ResourceImageLoader(resId), scaleType)
        }

        /**
         * Configure the video to display in the media area.
         */
        fun video(builder: VideoViewConfig.Builder.() -> Unit) = apply {
            val videoConfig = VideoViewConfig.Builder().apply(builder).build()
            // The video block is built right away, so its settings are fixed when this call
            // returns.
            media = MediaConfig.Video(videoConfig)
        }

        /**
         * Configure the description area.
         */
        fun descriptionArea(builder: DescriptionAreaConfig.Builder.() -> Unit) = apply {
            descriptionArea = DescriptionAreaConfig.Builder().apply(builder).build()
        }

        /**
         * Configure the callout card.
         */
        fun calloutCard(builder: CalloutCardConfig.Builder.() -> Unit) = apply {
            calloutCard = CalloutCardConfig.Builder().apply(builder).build()
        }

        /**
         * Configure the button module.
         */
        fun buttonModule(builder: ButtonModuleConfig.Builder.() -> Unit) = apply {
            buttonModule = ButtonModuleConfig.Builder().apply(builder).build()
        }

        /**
         * Like the other section builders, each call replaces the previous loading bar config.
         */
        fun loadingBar(builder: LoadingBarConfig.Builder.() -> Unit) = apply {
            loadingBar = LoadingBarConfig.Builder().apply(builder).build()
        }

        /**
         * Show or hide the indeterminate spinner
         */
        fun showSpinner(show: Boolean) = apply {
            showSpinner = show
        }

        fun build(): TutorialTemplateConfig {
            return TutorialTemplateConfig(
                toolbar = toolbar,
                descriptionArea = descriptionArea,
                calloutCard = calloutCard,
                media = media,
                buttonModule = buttonModule,
                loadingBar = loadingBar,
                showSpinner = showSpinner
            )
        }
    }
}
