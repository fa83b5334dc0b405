/*
 * Binds a clip-filter screen, made of a device RecyclerView and a row of five included filter
 * buttons, to a ClipListViewModel and a FilterItem ItemBinding. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, rereads only the view-model values whose bits are set, re-registers the LiveData
 * observers, and pushes the results into the list adapter and the five child bindings. Each child
 * gets a fixed ClipTag, the view model and its own tag-filter LiveData as its selected state.
 * Invalidation, pending checks and lifecycle owner are all forwarded to every child.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClipListFilterBindingImpl extends FragmentClipListFilterBinding {

    /**
     * Slot 2, the LinearLayout, includes five copies of the filter-button layout whose bindings
     * land in slots 3 to 7; the size of 11 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"view_media_source_filter_button", "view_media_source_filter_button", "view_media_source_filter_button", "view_media_source_filter_button", "view_media_source_filter_button"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.talnonex.blink.R.layout.view_media_source_filter_button, com.talnonex.blink.R.layout.view_media_source_filter_button, com.talnonex.blink.R.layout.view_media_source_filter_button, com.talnonex.blink.R.layout.view_media_source_filter_button, com.talnonex.blink.R.layout.view_media_source_filter_button});
        // Views that have an id but no binding expressions go in slots 8 to 10, which the
        // constructor passes to the base class as toolbar, scroll view and button module.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnonex.blink.R.id.toolbar, 8);
        sViewsWithIds.put(com.talnonex.blink.R.id.tag_filter_list, 9);
        sViewsWithIds.put(com.talnonex.blink.R.id.filter_button_module, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding mboundView21;
    @NonNull
    private final com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding mboundView22;
    @NonNull
    private final com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding mboundView23;
    @NonNull
    private final com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding mboundView24;
    @NonNull
    private final com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding mboundView25;

    /**
     * Bit map: 0x1 PHOTO_CAPTURE, 0x2 LIVE_VIEW, 0x4 MOTION, 0x8 DOORBELL, 0x10 device list, 0x20
     * PERSON, 0x40 item binding, 0x80 view model, 0x100 full invalidate; starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array whose indices the private
     * constructor reads.
     */
    public FragmentClipListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClipListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quarolor.android.safe.button.module.VerticalButtonModule) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[8]
            );
        // Clears the view tags that mapBindings used to find these views, so the tags do not hold
        // binding markers.
        this.clipListFilterRoot.setTag(null);
        this.deviceList.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding) bindings[3];
        // Registering each child as contained ties its rebinds to this binding's pass.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.talnonex.blink.databinding.ViewMediaSourceFilterButtonBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings can write every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 is part of every mask in executeBindings, so it
                // alone forces every value to be reread and every view written, including the
                // fixed tags.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so their own views are fully rewritten on the next pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending is true if this binding has any dirty bit or any child still has pending work;
        // children are only checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 6 and 34 are known; any other id returns false and changes nothing. The casts
        // are unchecked, so a value of the wrong type fails with a ClassCastException here.
        boolean variableSet = true;
        if (6 == variableId) {
            setDeviceFilterItemBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.filter.FilterItem>) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.talnonex.blink.video.clip.ClipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceFilterItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.filter.FilterItem> DeviceFilterItemBinding) {
        this.mDeviceFilterItemBinding = DeviceFilterItemBinding;
        synchronized(this) {
            // 0x40 only falls in mask 0x1d0, so a new item binding resets the device adapter and
            // touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.video.clip.ClipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask, so a new view model rereads the device list and all five
            // tag filters and moves each LiveData observer to the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, since their LiveData observers are tied to the lifecycle
        // the same way as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // 4 is the device list and slots 0, 1, 2, 3 and 5 are tag filters; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagFiltersClipTagPHOTOCAPTURE((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTagFiltersClipTagLIVEVIEW((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTagFiltersClipTagMOTION((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTagFiltersClipTagDOORBELL((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceFilterList((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.filter.FilterItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelTagFiltersClipTagPERSON((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagFiltersClipTagPHOTOCAPTURE(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTagFiltersClipTagPHOTOCAPTURE, int fieldId) {
        // A fieldId of 0 marks a change to the LiveData's value itself; only then is the bit set
        // and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagFiltersClipTagLIVEVIEW(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTagFiltersClipTagLIVEVIEW, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagFiltersClipTagMOTION(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTagFiltersClipTagMOTION, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagFiltersClipTagDOORBELL(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTagFiltersClipTagDOORBELL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceFilterList(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.filter.FilterItem>> ViewModelDeviceFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagFiltersClipTagPERSON(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTagFiltersClipTagPERSON, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTagFiltersClipTagMOTION = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTagFiltersClipTagPHOTOCAPTURE = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.video.clip.filter.FilterItem> deviceFilterItemBinding = mDeviceFilterItemBinding;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTagFiltersClipTagPERSON = null;
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.video.clip.filter.FilterItem>> viewModelDeviceFilterList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTagFiltersClipTagLIVEVIEW = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTagFiltersClipTagDOORBELL = null;
        java.util.Map<com.talnonex.blink.video.clip.ClipTag, androidx.lifecycle.MutableLiveData<java.lang.Boolean>> viewModelTagFilters = null;
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;
        java.util.List<com.talnonex.blink.video.clip.filter.FilterItem> viewModelDeviceFilterListGetValue = null;
        java.lang.Boolean viewModelTagFiltersClipTagMOTIONAndroidxLifecycleMutableLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelTagFiltersClipTagPERSONAndroidxLifecycleMutableLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelTagFiltersClipTagDOORBELLAndroidxLifecycleMutableLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelTagFiltersClipTagPHOTOCAPTUREAndroidxLifecycleMutableLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelTagFiltersClipTagLIVEVIEWAndroidxLifecycleMutableLiveDataBooleanGetValue = null;

        // 0x1ff covers all nine bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1d0 is full invalidate, view model, item binding or device list; a tag-filter
            // change such as 0x4 skips this read.
            if ((dirtyFlags & 0x1d0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceFilterList
                    viewModelDeviceFilterList = viewModel.getDeviceFilterList();
                }
                // Runs even when the view model is null; registering null drops the observer held
                // in slot 4.
                updateLiveDataRegistration(4, viewModelDeviceFilterList);


                if (viewModelDeviceFilterList != null) {
                    // read viewModel.deviceFilterList.getValue()
                    viewModelDeviceFilterListGetValue = viewModelDeviceFilterList.getValue();
                }
            }
            // 0x1af is full invalidate, view model, or any of the five tag-filter bits; the tag
            // map is read once and shared by the five lookups below.
            if ((dirtyFlags & 0x1afL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagFilters
                    viewModelTagFilters = viewModel.getTagFilters();
                }

                // Example: the PHOTO_CAPTURE LiveData changes, setting 0x1; 0x1 & 0x181 is
                // nonzero, so only this lookup runs, while 0x1 & 0x182 is zero and LIVE_VIEW is
                // skipped.
                if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModelTagFilters != null) {
                        // read viewModel.tagFilters[ClipTag.PHOTO_CAPTURE]
                        viewModelTagFiltersClipTagPHOTOCAPTURE = viewModelTagFilters.get(com.talnonex.blink.video.clip.ClipTag.PHOTO_CAPTURE);
                    }
                    // A missing map entry or null view model registers null, releasing any earlier
                    // observer in slot 0.
                    updateLiveDataRegistration(0, viewModelTagFiltersClipTagPHOTOCAPTURE);


                    if (viewModelTagFiltersClipTagPHOTOCAPTURE != null) {
                        // read viewModel.tagFilters[ClipTag.PHOTO_CAPTURE].getValue()
                        viewModelTagFiltersClipTagPHOTOCAPTUREAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelTagFiltersClipTagPHOTOCAPTURE.getValue();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModelTagFilters != null) {
                        // read viewModel.tagFilters[ClipTag.LIVE_VIEW]
                        viewModelTagFiltersClipTagLIVEVIEW = viewModelTagFilters.get(com.talnonex.blink.video.clip.ClipTag.LIVE_VIEW);
                    }
                    updateLiveDataRegistration(1, viewModelTagFiltersClipTagLIVEVIEW);


                    if (viewModelTagFiltersClipTagLIVEVIEW != null) {
                        // read viewModel.tagFilters[ClipTag.LIVE_VIEW].getValue()
                        viewModelTagFiltersClipTagLIVEVIEWAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelTagFiltersClipTagLIVEVIEW.getValue();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModelTagFilters != null) {
                        // read viewModel.tagFilters[ClipTag.MOTION]
                        viewModelTagFiltersClipTagMOTION = viewModelTagFilters.get(com.talnonex.blink.video.clip.ClipTag.MOTION);
                    }
                    updateLiveDataRegistration(2, viewModelTagFiltersClipTagMOTION);


                    if (viewModelTagFiltersClipTagMOTION != null) {
                        // read viewModel.tagFilters[ClipTag.MOTION].getValue()
                        viewModelTagFiltersClipTagMOTIONAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelTagFiltersClipTagMOTION.getValue();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModelTagFilters != null) {
                        // read viewModel.tagFilters[ClipTag.DOORBELL]
                        viewModelTagFiltersClipTagDOORBELL = viewModelTagFilters.get(com.talnonex.blink.video.clip.ClipTag.DOORBELL);
                    }
                    updateLiveDataRegistration(3, viewModelTagFiltersClipTagDOORBELL);


                    if (viewModelTagFiltersClipTagDOORBELL != null) {
                        // read viewModel.tagFilters[ClipTag.DOORBELL].getValue()
                        viewModelTagFiltersClipTagDOORBELLAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelTagFiltersClipTagDOORBELL.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModelTagFilters != null) {
                        // read viewModel.tagFilters[ClipTag.PERSON]
                        viewModelTagFiltersClipTagPERSON = viewModelTagFilters.get(com.talnonex.blink.video.clip.ClipTag.PERSON);
                    }
                    updateLiveDataRegistration(5, viewModelTagFiltersClipTagPERSON);


                    if (viewModelTagFiltersClipTagPERSON != null) {
                        // read viewModel.tagFilters[ClipTag.PERSON].getValue()
                        viewModelTagFiltersClipTagPERSONAndroidxLifecycleMutableLiveDataBooleanGetValue = viewModelTagFiltersClipTagPERSON.getValue();
                    }
                }
            }
        }
        // Example: the device list posts a new list, setting 0x10; 0x10 & 0x1d0 is nonzero, so the
        // adapter is rebuilt with the item binding and the list value read above.
        if ((dirtyFlags & 0x1d0L) != 0) {

            // The four trailing nulls leave the adapter's other options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.deviceList, deviceFilterItemBinding, viewModelDeviceFilterListGetValue, null, null, null, null);
        }
        // Only a new view model or a full invalidate hands the view model to the children.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
            this.mboundView23.setViewModel(viewModel);
            this.mboundView24.setViewModel(viewModel);
            this.mboundView25.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The LiveData object itself, not its Boolean value, is passed on as the selected
            // state.
            this.mboundView21.setIsSelected(viewModelTagFiltersClipTagMOTION);
        }
        // Only a full invalidate sets the tags; children 21 to 25 are fixed to MOTION, LIVE_VIEW,
        // PERSON, DOORBELL and PHOTO_CAPTURE, and each setIsSelected call below must use the
        // matching filter.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView21.setTag(com.talnonex.blink.video.clip.ClipTag.MOTION);
            this.mboundView22.setTag(com.talnonex.blink.video.clip.ClipTag.LIVE_VIEW);
            this.mboundView23.setTag(com.talnonex.blink.video.clip.ClipTag.PERSON);
            this.mboundView24.setTag(com.talnonex.blink.video.clip.ClipTag.DOORBELL);
            this.mboundView25.setTag(com.talnonex.blink.video.clip.ClipTag.PHOTO_CAPTURE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView22.setIsSelected(viewModelTagFiltersClipTagLIVEVIEW);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView23.setIsSelected(viewModelTagFiltersClipTagPERSON);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView24.setIsSelected(viewModelTagFiltersClipTagDOORBELL);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView25.setIsSelected(viewModelTagFiltersClipTagPHOTOCAPTURE);
        }
        // Children are flushed after all their inputs are set, so they render the new values in
        // this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
    }
}
