/*
 * Collects the parts of a description-area screen template through a Kotlin builder DSL and
 * freezes them into one config object. Each section method on Builder runs the caller's lambda
 * against a fresh nested builder and stores the result, so a later call for the same section
 * replaces the earlier one. build() copies every stored value into the private constructor, which
 * only Builder can reach. The description area is the one section that must have been set.
 */
package com.quarolor.android.safe.template.dsl

import androidx.annotation.DrawableRes
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.image.ResourceImageLoader
import com.quarolor.android.safe.template.dsl.cell.CellListConfig

/**
 * Holds the built sections as internal vars, so only code in this module can read or replace them
 * after build. Any section but descriptionArea may be null, which means it was never configured.
 */
class DescriptionAreaTemplateConfig private constructor(
    internal var toolbar: ToolbarConfig?,
    internal var descriptionArea: DescriptionAreaConfig,
    internal var calloutCard: CalloutCardConfig?,
    internal var imageLoading: ImageLoading?,
    internal var imageLoader: ImageLoader?,
    internal var cellListConfig: CellListConfig?,
    internal var buttonModule: ButtonModuleConfig?,
    internal val showSpinner: Boolean
) {
    @DescriptionAreaTemplateDsl
    class Builder {
        private var toolbar: ToolbarConfig? = null
        private var descriptionArea: DescriptionAreaConfig? = null
        private var calloutCard: CalloutCardConfig? = null
        private var buttonModule: ButtonModuleConfig? = null
        private var imageLoading: ImageLoading? = null
        private var imageLoader: ImageLoader? = null
        private var cellListConfig: CellListConfig? = null
        private var showSpinner = false

        fun toolbar(toolbarConfig: ToolbarConfig.Builder.() -> Unit): Builder {
            return apply {
                this.toolbar = ToolbarConfig.Builder().apply(toolbarConfig).build()
            }
        }

        fun descriptionArea(descriptionAreaConfig: DescriptionAreaConfig.Builder.() -> Unit): Builder {
            return apply {
                this.descriptionArea = DescriptionAreaConfig.Builder().apply(descriptionAreaConfig).build()
            }
        }

        fun calloutCard(calloutCardConfig: CalloutCardConfig.Builder.() -> Unit): Builder {
            return apply {
                this.calloutCard = CalloutCardConfig.Builder().apply(calloutCardConfig).build()
            }
        }

        fun buttonModule(buttonModuleConfig: ButtonModuleConfig.Builder.() -> Unit): Builder {
            return apply {
                this.buttonModule = ButtonModuleConfig.Builder().apply(buttonModuleConfig).build()
            }
        }

        fun cells(cellListConfig: CellListConfig.Builder.() -> Unit): Builder {
            return apply {
                this.cellListConfig = CellListConfig.Builder().apply(cellListConfig).build()
            }
        }

        /**
         * Stores the image as an ImageLoading and leaves any ImageLoader set through the other
         * overload in place, so both can end up non-null in the built config.
         */
        fun image(imageLoading: ImageLoading): Builder {
            return apply {
                this.imageLoading = imageLoading
            }
        }

        fun image(imageLoader: ImageLoader): Builder {
            return apply {
                this.imageLoader = imageLoader
            }
        }

        /**
         * Wraps the drawable resource in a ResourceImageLoader and stores it in the same
         * imageLoading slot, overwriting an earlier image(ImageLoading) call.
         */
        fun image(@DrawableRes resId: Int): Builder {
            return apply {
                this.imageLoading = ResourceImageLoader(resId)
            }
        }

        fun showSpinner(showSpinner: Boolean): Builder {
            return apply {
                this.showSpinner = showSpinner
            }
        }

        fun build(): DescriptionAreaTemplateConfig {
            val toolbarConfig = toolbar
            val buttonModuleConfig = buttonModule
            val imageLoading = imageLoading
            val imageLoader = imageLoader
            val cellListConfig = cellListConfig
            val calloutCardConfig = calloutCard
            // Throws IllegalStateException when descriptionArea was never called; every other
            // section is optional, and showSpinner defaults to false.
            val descriptionAreaConfig = descriptionArea ?: error("Description area should not be nul")
            return DescriptionAreaTemplateConfig(
                toolbarConfig,
                descriptionAreaConfig,
                calloutCardConfig,
                imageLoading,
                imageLoader,
                cellListConfig,
                buttonModuleConfig,
                showSpinner
            )
        }
    }
}
