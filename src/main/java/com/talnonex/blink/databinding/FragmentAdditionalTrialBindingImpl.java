/*
 * Binds the additional-trial layout, a ConstraintLayout root whose feature RecyclerView is fed
 * from the view model's features LiveData through an item binding. The setters and the LiveData
 * observer set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads getFeatures, re-registers the observer at local id 0 and passes the
 * current list, with the item binding, to setAdapter. The button module, description area and
 * title are only exposed as fields, with no values bound to them here.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentAdditionalTrialBindingImpl extends FragmentAdditionalTrialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id use slots 2 to 4. additionalTrialFeatureList is slot 1 and the root
        // is slot 0.
        sViewsWithIds.put(R.id.additional_trial_button_module, 2);
        sViewsWithIds.put(R.id.additional_trial_description_area, 3);
        sViewsWithIds.put(R.id.additional_trial_features_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentAdditionalTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one more than the highest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the features LiveData at local id 0.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.button.module.VerticalButtonModule) bindings[2]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quarolor.android.safe.header.HeaderView) bindings[4]
            );
        // Slot 0 is the root. Clearing its tag and the list's tag removes the markers mapBindings
        // used, and setRootTag links this binding to root.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.additionalTrialFeatureList.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the list gets its adapter even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation; assigning instead of OR-ing is harmless
                // because any bit causes the same work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts, including the all-ones value the field starts with before
            // the constructor narrows it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is additionalTrialFeatureBinding and 32 is viewModel. Any other id returns false.
        if (1 == variableId) {
            setAdditionalTrialFeatureBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalTrialFeatureBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature> AdditionalTrialFeatureBinding) {
        this.mAdditionalTrialFeatureBinding = AdditionalTrialFeatureBinding;
        synchronized(this) {
            // Bit 0x2 for the item binding; the new item layout mapping reaches the adapter on the
            // next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4. A new view model also re-registers the features observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the features LiveData, is observed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeatures((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeatures(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>> ViewModelFeatures, int fieldId) {
        // LiveData changes come in with field id 0; setting bit 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so an update arriving mid-bind
        // schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 is the features LiveData, 0x2 the item binding, 0x4 the view model and 0x8
        // invalidateAll; the mask 0xf covers all four, so any one of them re-runs the whole bind.
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>> viewModelFeatures = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature> additionalTrialFeatureBinding = mAdditionalTrialFeatureBinding;
        com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel viewModel = mViewModel;
        java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature> viewModelFeaturesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.features
                        viewModelFeatures = viewModel.getFeatures();
                    }
                    // Called even with a null view model: registering null detaches the observer
                    // from any previous features LiveData.
                    updateLiveDataRegistration(0, viewModelFeatures);


                    if (viewModelFeatures != null) {
                        // read viewModel.features.getValue()
                        viewModelFeaturesGetValue = viewModelFeatures.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setViewModel sets 0x4, and executeBindings sees 0x4 & 0xf as nonzero. It
            // reads getFeatures().getValue(), say a list of three features, and the adapter shows
            // three rows. A null view model or an unset value passes a null list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.additionalTrialFeatureList, additionalTrialFeatureBinding, viewModelFeaturesGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
