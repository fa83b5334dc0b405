/*
 * Holds the optional parts of a rich template configuration (toolbar, button module and recycler)
 * and fills them through builder lambdas that return the same config, so calls can be chained.
 * Each builder method replaces its part with a freshly built object rather than editing the
 * existing one.
 */
package com.quarolor.android.safe.template.rich

import androidx.lifecycle.LifecycleOwner
import com.quarolor.android.safe.template.dsl.ToolbarConfig

@RichTemplateDsl
data class RichTemplateConfig(

    @Deprecated(message = "This property may cause memory leak when saving config in ViewModel.")
    var lifecycleOwner: LifecycleOwner? = null,

    var toolbar: ToolbarConfig? = null,

    var buttonModule: RichButtonModuleConfig? = null,

    @Deprecated(message = "Use RichTemplate.recyclerConfig richTemplateConfig.")
    var recycler: RecyclerConfig? = null,
) {

    /**
     * The init block runs after the constructor has assigned the properties, so it clears any
     * owner given there; copy() also goes through the constructor, so copies start with a null
     * owner too.
     */
    init {
        // The owner passed to the constructor is not kept; it can only be set afterwards.
        lifecycleOwner = null
    }

    fun toolbar(
        builder: ToolbarConfig.Builder.() -> Unit
    ) = apply {
        toolbar = ToolbarConfig.Builder().apply(builder).build()
    }

    fun buttonModule(
        builder: RichButtonModuleConfig.() -> Unit
    ) = apply {
        buttonModule = RichButtonModuleConfig().apply(builder)
    }

    @Deprecated(
        message = "Use RichTemplate.recyclerConfig instead.",
        level = DeprecationLevel.WARNING
    )
    fun recycler(
        builder: RecyclerConfig.() -> Unit
    ) = apply {
        recycler = RecyclerConfig().apply(builder)
    }
}
