/*
 * Completes the abstract clip list binding. A static table maps the layout's views to nineteen
 * slots, the constructor casts each slot into its field, and a bit mask records which inputs have
 * changed since the last pass. Setters and LiveData callbacks set bits and request a rebind.
 * executeBindings takes and clears the mask, re-reads a LiveData list only when its own bit or a
 * bit it depends on is set, resets that RecyclerView's adapter, and passes the view model to the
 * included player. The player binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

/**
 * Binds the clip list: the view model's clip list items and moment details items fill the two
 * lists through their item bindings, and the included clip player is bound with this layout.
 */
public class FragmentClipListBindingImpl extends FragmentClipListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots in total; slot 1, the player container, holds the clip_player
        // include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
            new String[] {"clip_player"},
            new int[] {2},
            new int[] {R.layout.clip_player});
        // Views found by id fill slots 5 to 18; slots 0, 1, 3 and 4 are located by binding tags
        // instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clip_list_action_bar, 5);
        sViewsWithIds.put(R.id.clip_list_delete, 6);
        sViewsWithIds.put(R.id.clip_list_delete_all, 7);
        sViewsWithIds.put(R.id.clip_list_filter_button, 8);
        sViewsWithIds.put(R.id.clip_list_mark_viewed, 9);
        sViewsWithIds.put(R.id.clip_list_moments_button, 10);
        sViewsWithIds.put(R.id.clip_list_overflow_button, 11);
        sViewsWithIds.put(R.id.clip_list_select_deselect_all, 12);
        sViewsWithIds.put(R.id.clip_list_storage_switcher, 13);
        sViewsWithIds.put(R.id.clip_list_swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.moment_details, 15);
        sViewsWithIds.put(R.id.moment_details_toolbar, 16);
        sViewsWithIds.put(R.id.recording_complete_banner, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
    }

    public FragmentClipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 19-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentClipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the clip player binding and the two
        // LiveData lists, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.talnonex.blink.databinding.ClipPlayerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[16]
            , (com.quarolor.android.safe.card.IconOutlineCard) bindings[17]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[18]
            );
        // Clears the binding tags left on the tagged views once they have been mapped.
        this.clipList.setTag(null);
        this.clipListRootLayout.setTag(null);
        this.clipPlayerContainer.setTag(null);
        this.momentDetailList.setTag(null);
        // Records this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones starting mask with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of all three masks tested in executeBindings (0x6a, 0x74, 0x60), so
                // the next pass rebuilds both lists and re-sends the view model to the player.
                mDirtyFlags = 0x40L;
        }
        // The included player keeps its own mask, so it is invalidated separately.
        clipPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included player also counts as pending for this binding.
        if (clipPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 14 and 32 match the ids each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (5 == variableId) {
            setClipListItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.item.ClipListItem>) variable);
        }
        else if (14 == variableId) {
            setMomentDetailsItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.item.MediaItem>) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.video.clip.ClipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClipListItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.item.ClipListItem> ClipListItemBinding) {
        // The field is stored before the bit is set, so a pass triggered by this bit reads the new
        // value; 0x8 lies only in mask 0x6a, so only the clip list adapter is reset.
        this.mClipListItemBinding = ClipListItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMomentDetailsItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.item.MediaItem> MomentDetailsItemBinding) {
        this.mMomentDetailsItemBinding = MomentDetailsItemBinding;
        synchronized(this) {
            // 0x10 lies only in mask 0x74, so only the moment detail list is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.video.clip.ClipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all three masks, so both lists re-read their LiveData from the new view
            // model and the player receives it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included player gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        clipPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 1 and 2 are the slots passed to updateLiveDataRegistration, and 0 is the
        // player; returning true reports a change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClipPlayer((com.talnonex.blink.databinding.ClipPlayerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelClipListItems((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.item.ClipListItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelMomentDetailsItems((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.item.MediaItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClipPlayer(com.talnonex.blink.databinding.ClipPlayerBinding ClipPlayer, int fieldId) {
        // Only fieldId 0 counts here. No mask in executeBindings contains 0x1, so this bit only
        // marks work as pending; the player itself is run by executeBindingsOn in each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClipListItems(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.item.ClipListItem>> ViewModelClipListItems, int fieldId) {
        // LiveData changes arrive with fieldId 0; bit 0x2 lies inside mask 0x6a, so the next pass
        // re-reads the clip list items.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMomentDetailsItems(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.item.MediaItem>> ViewModelMomentDetailsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies inside mask 0x74, so the next pass re-reads the moment detail
                    // items.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.item.ClipListItem>> viewModelClipListItems = null;
        java.util.List<com.talnonex.blink.video.clip.item.ClipListItem> viewModelClipListItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.item.MediaItem>> viewModelMomentDetailsItems = null;
        java.util.List<com.talnonex.blink.video.clip.item.MediaItem> viewModelMomentDetailsItemsGetValue = null;
        // Each field is read once into a local, so both adapter calls and the player see the same
        // values within this pass.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.item.ClipListItem> clipListItemBinding = mClipListItemBinding;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.item.MediaItem> momentDetailsItemBinding = mMomentDetailsItemBinding;
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the mask is 0x20; 0x20 & 0x6a = 0x20 runs this block,
        // and 0x20 & 0x74 = 0x20 runs the next one too.
        if ((dirtyFlags & 0x6aL) != 0) {
                if (viewModel != null) {
                    viewModelClipListItems = viewModel.getClipListItems();
                }
                // This runs even when the LiveData is null, which drops any observer on a previous
                // view model's list; observing the new list depends on a lifecycle owner having
                // been set.
                updateLiveDataRegistration(1, viewModelClipListItems);
                if (viewModelClipListItems != null) {
                    // Only the current value is read here; later values come back through
                    // onFieldChange, which sets 0x2. A null view model or null LiveData leaves the
                    // list null.
                    viewModelClipListItemsGetValue = viewModelClipListItems.getValue();
                }
        }
        if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    viewModelMomentDetailsItems = viewModel.getMomentDetailsItems();
                }
                updateLiveDataRegistration(2, viewModelMomentDetailsItems);
                if (viewModelMomentDetailsItems != null) {
                    viewModelMomentDetailsItemsGetValue = viewModelMomentDetailsItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Resets the adapter with the current item binding and list; the remaining four
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.clipList, clipListItemBinding, viewModelClipListItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.momentDetailList, momentDetailsItemBinding, viewModelMomentDetailsItemsGetValue, null, null, null, null);
        }
        // The player receives the view model only when it changed or everything was invalidated; a
        // change to a list or an item binding alone does not reach it.
        if ((dirtyFlags & 0x60L) != 0) {
            this.clipPlayer.setViewModel(viewModel);
        }
        // Runs in each pass, so any pending work inside the player is done together with this
        // layout.
        executeBindingsOn(clipPlayer);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clipPlayer
        flag 1 (0x2L): viewModel.clipListItems
        flag 2 (0x4L): viewModel.momentDetailsItems
        flag 3 (0x8L): clipListItemBinding
        flag 4 (0x10L): momentDetailsItemBinding
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
