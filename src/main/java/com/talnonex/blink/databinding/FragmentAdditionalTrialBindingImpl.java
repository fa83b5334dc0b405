package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

/**
 * Binds the additional-trial prompt: the view model's features fill the list through the item
 * binding; the other views are found by id.
 */
public class FragmentAdditionalTrialBindingImpl extends FragmentAdditionalTrialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.additional_trial_button_module, 2);
        sViewsWithIds.put(R.id.additional_trial_description_area, 3);
        sViewsWithIds.put(R.id.additional_trial_features_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAdditionalTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.button.module.VerticalButtonModule) bindings[2]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quarolor.android.safe.header.HeaderView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.additionalTrialFeatureList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeatures((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeatures(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>> ViewModelFeatures, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature>> viewModelFeatures = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature> additionalTrialFeatureBinding = mAdditionalTrialFeatureBinding;
        com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel viewModel = mViewModel;
        java.util.List<com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature> viewModelFeaturesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelFeatures = viewModel.getFeatures();
                }
                updateLiveDataRegistration(0, viewModelFeatures);
                if (viewModelFeatures != null) {
                    viewModelFeaturesGetValue = viewModelFeatures.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.additionalTrialFeatureList, additionalTrialFeatureBinding, viewModelFeaturesGetValue, null, null, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
