package com.quarolor.android.safe.databinding.recycler.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.quarolor.android.safe.databinding.recycler.adapter.delegate.DataBindingViewHolder
import com.quarolor.android.safe.recycler.adapter.AdapterDelegateDiffCallback
import com.quarolor.android.safe.recycler.adapter.AsyncDiffAdapter
import com.quarolor.android.safe.recycler.adapter.delegate.AdapterDelegateManager

/**
 * Async diff adapter whose view holders use the data binding framework. Note that this
 * class uses a lifecycle owner in order to support data observation of the view model. If no lifecycle owner
 * is given, the lifecycle owner of the binding of the parent view is used.
 *
 * @param <T> The type of the items shown by the adapter.
 */
open class DataBindingAsyncDiffAdapter<T : Any>(
    manager: AdapterDelegateManager<T, DataBindingViewHolder> = AdapterDelegateManager(),
    diffCallback: DiffUtil.ItemCallback<T> = AdapterDelegateDiffCallback<T, DataBindingViewHolder>(manager),
    private val lifecycleOwner: LifecycleOwner? = null
) : AsyncDiffAdapter<T, DataBindingViewHolder>(manager, diffCallback) {

    /**
     * Called when RecyclerView needs a new [DataBindingViewHolder] of the given type to represent
     * an item.
     *
     * The lifecycle owner of the new holder is the one given to this adapter or, if none was given,
     * the lifecycle owner of the binding of [parent].
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // The delegate manager creates the holder. Only its lifecycle owner is set here, once per
        // holder and not on every bind.
        val holder = super.onCreateViewHolder(parent, viewType)
        // The owner given to the adapter wins. Otherwise the owner comes from the binding attached
        // to parent. If parent has no binding, or that binding has no owner, null is set and
        // LiveData in the item layout is not observed.
        holder.setLifecycleOwner(lifecycleOwner ?: DataBindingUtil.findBinding<ViewDataBinding>(parent)?.lifecycleOwner)
        return holder
    }
}
