/*
 * An adapter whose view holders each get a lifecycle owner as soon as they are created.
 */
package com.quarolor.safe.recycler.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingViewHolder
import com.quarolor.android.safe.recycler.adapter.Adapter

open class DataBindingAdapter<T : Any>(
    items: List<T> = emptyList(),
    private val lifecycleOwner: LifecycleOwner? = null
) : Adapter<T, DataBindingViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        // The owner given to the constructor wins; otherwise the owner comes from a binding
        // attached to the parent, if the parent is a binding's root.
        holder.setLifecycleOwner(lifecycleOwner ?: DataBindingUtil.findBinding<ViewDataBinding>(parent)?.lifecycleOwner)

        return holder
    }
}
