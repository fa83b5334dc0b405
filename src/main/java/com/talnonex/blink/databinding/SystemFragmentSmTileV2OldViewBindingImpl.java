/*
 * Concrete binding for the sync module tile. It maps the layout's views into a five-slot array,
 * and the constructor puts a single click listener on the frame layout. A tap sends the current
 * tile to viewModel.onTapTile. Three dirty bits track the state: bit 0 is the view model, bit 1
 * the tile and bit 2 the initial bind. executeBindings acts only on bit 2, so later setter calls
 * change no view, and the click callback reads the fields at tap time instead.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class SystemFragmentSmTileV2OldViewBindingImpl extends SystemFragmentSmTileV2OldViewBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings-array slot for each id: section is 2, icon 3 and caret 4. The root
        // and the frame layout, in slots 0 and 1, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sync_module_section, 2);
        sViewsWithIds.put(R.id.sync_module_icon, 3);
        sViewsWithIds.put(R.id.sync_module_caret, 4);
    }
    // views
    @NonNull
    private final com.quarolor.android.safe.shadow.ShadowableConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;

    public SystemFragmentSmTileV2OldViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array that mapBindings fills, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SystemFragmentSmTileV2OldViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the slot map, so caret is slot 4 and icon slot 3; mixing
        // these up would bind the wrong ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tag that was used to locate this view, so app code reads a null tag
        // afterwards.
        this.homeScreenSyncModuleRootLayout.setTag(null);
        this.mboundView0 = (com.quarolor.android.safe.shadow.ShadowableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Sets bit 2, so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 2 is the only bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or invalidateAll has run since the last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that the setters pass to notifyPropertyChanged; any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.apphome.ui.systems.system.SystemViewModel) variable);
        }
        else if (30 == variableId) {
            setTile((com.talnonex.blink.home.system.SyncModuleTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.apphome.ui.systems.system.SystemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0. A new view model still takes effect on the next
            // tap, because the callback reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTile(@Nullable com.talnonex.blink.home.system.SyncModuleTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            // Bit 1 is set for the same reason as bit 0: the tile is read at tap time, not during
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no observable field ever arrives here and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the same lock means bits set by a setter during
        // this pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
        com.talnonex.blink.home.system.SyncModuleTile tile = mTile;

        // After construction the flags are 0x4, and 0x4 & 0x4 is nonzero, so the listener is
        // attached once. A later setTile leaves 0x2, and 0x2 & 0x4 is 0, so nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.homeScreenSyncModuleRootLayout.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.apphome.ui.systems.system.SystemViewModel viewModel = mViewModel;
        // tile
        com.talnonex.blink.home.system.SyncModuleTile tile = mTile;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap is ignored; a null tile is still passed on.
        if (viewModelJavaLangObjectNull) {




            viewModel.onTapTile(tile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): tile
        flag 2 (0x4L): null
    flag mapping end*/
}
