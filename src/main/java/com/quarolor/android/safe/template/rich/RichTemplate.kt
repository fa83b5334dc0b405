/*
 * Hosts a toolbar, a recycler list and a bottom button module in one CoordinatorLayout, driven by
 * two assignable config objects. Each setter hands the previous and the new value to an update
 * method before storing the new one, so updates can compare against what was applied.
 */
package com.quarolor.android.safe.template.rich

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quarolor.android.safe.shadow.ShadowOnScrollDecoration
import com.quarolor.android.safe.template.databinding.SafeTemplateRichBinding
import com.quarolor.android.safe.template.dsl.applyTo

class RichTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views to the template itself.
     */
    private val binding = SafeTemplateRichBinding.inflate(LayoutInflater.from(context), this)

    var config: RichTemplateConfig? = null
        set(value) {
            updateConfig(field, value)
            field = value
        }

    var recyclerConfig: RecyclerConfig? = null
        set(value) {
            updateRecyclerConfig(field, value)
            field = value
        }

    init {
        // Added once here and not part of any RecyclerConfig, so removing an old config's
        // decorations leaves this one in place.
        binding.templateRecycler.addItemDecoration(ShadowOnScrollDecoration(resources))
    }

    private fun updateConfig(oldConfig: RichTemplateConfig?, newConfig: RichTemplateConfig?) {
        // Toolbar settings are reapplied on every assignment, unlike the button module and
        // recycler, which skip unchanged values.
        newConfig?.toolbar.applyTo(binding.toolbar, binding.templateRecycler)
        updateButtonModuleConfig(oldConfig?.buttonModule, newConfig?.buttonModule)
        if (newConfig?.recycler != oldConfig?.recycler) {
            updateRecyclerConfig(oldConfig?.recycler, newConfig?.recycler)
        }
    }

    private fun updateRecyclerConfig(
        oldConfig: RecyclerConfig?,
        newConfig: RecyclerConfig?
    ) {
        if (newConfig == oldConfig) return

        // Detach everything the previous config attached before applying the new one
        oldConfig?.itemTouchHelpers?.forEach {
            it.attachToRecyclerView(null)
        }
        oldConfig?.itemDecorations?.forEach {
            binding.templateRecycler.removeItemDecoration(it)
        }

        newConfig.applyTo(binding.templateRecycler)
    }
}
