/*
 * Implements the network row binding with a three-bit dirty mask. Each setter stores its variable,
 * sets its own bit and requests a rebind. executeBindings later takes and clears the mask under
 * the object's lock; if any bit is set, it writes the name into the TextView and rebuilds the
 * click listener. invalidateAll sets only the third bit, which is enough because executeBindings
 * tests all three bits together against 0x7. setVariable lets generic binding code set either
 * variable by its BR id.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.BR;
import com.talnonex.blink.db.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of list_item_network: the root TextView shows network.name; a tap calls listener with network.id.
 */
public class ListItemNetworkBindingImpl extends ListItemNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.networkName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first binding pass fills the row even if no
        // variable is ever set; with both variables null, the text is cleared and no click
        // listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.network == variableId) {
            setNetwork((Network) variable);
        }
        else if (BR.listener == variableId) {
            setListener((Function1<Long, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetwork(@Nullable Network Network) {
        this.mNetwork = Network;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.network);
        super.requestRebind();
    }
    public void setListener(@Nullable Function1<Long, Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the mask inside the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Network network = mNetwork;
        final Function1<Long, Unit> listener = mListener;
        if ((dirtyFlags & 0x7L) != 0) {
            this.networkName.setText(network != null ? network.getName() : null);
            // The lambda captures the local copies, so a click uses the network and listener from
            // this pass: a network with id 7 makes a tap call listener with 7L. If either value is
            // null, the view gets no click listener at all.
            this.networkName.setOnClickListener(network == null || listener == null ? null : v -> listener.invoke(network.getId()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
