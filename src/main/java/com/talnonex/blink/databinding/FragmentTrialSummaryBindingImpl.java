/*
 * Binds a trial dialog view model to the trial summary layout by filling its feature RecyclerView.
 * Dirty bits: 0x1 is the trialFeatures LiveData, 0x2 is the item binding, 0x4 is the view model
 * and 0x8 is invalidateAll. Every check in executeBindings uses the mask 0xf. Any single change
 * therefore re-reads and re-observes the LiveData and resets the adapter with the current item
 * binding and list.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class FragmentTrialSummaryBindingImpl extends FragmentTrialSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are the views found by id; slot 0 is the root and slot 1 is the feature
        // list.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.welcome_description_area, 4);
        sViewsWithIds.put(R.id.plus_plan_includes, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentTrialSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bindings-array entries, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrialSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the trialFeatures LiveData.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[6]
            , (com.quarolor.android.safe.header.HeaderView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[4]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Clears the mapping tags on the two views that were located through them.
        this.trialFeatureList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf mask, so the next pass rebinds the list.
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
        // 29 is the item-binding variable and 32 the view model; any other id is reported as not
        // set.
        if (29 == variableId) {
            setTrialFeatureBinding((me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.trial.TrialFeature>) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.talnonex.blink.home.trial.TrialDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrialFeatureBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.trial.TrialFeature> TrialFeatureBinding) {
        this.mTrialFeatureBinding = TrialFeatureBinding;
        synchronized(this) {
            // 0x2 forces a new adapter call even when the list itself has not changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnonex.blink.home.trial.TrialDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the trialFeatures LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrialFeatures((androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.trial.TrialFeature>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrialFeatures(androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.trial.TrialFeature>> ViewModelTrialFeatures, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and cause no rebind.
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
        // Takes and clears the bits under the lock, so updates that arrive during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.talnonex.blink.home.trial.TrialFeature>> viewModelTrialFeatures = null;
        // Both variables are read once into locals, so this pass uses one consistent pair even if
        // a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.talnonex.blink.home.trial.TrialFeature> trialFeatureBinding = mTrialFeatureBinding;
        com.talnonex.blink.home.trial.TrialDialogViewModel viewModel = mViewModel;
        java.util.List<com.talnonex.blink.home.trial.TrialFeature> viewModelTrialFeaturesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trialFeatures
                        viewModelTrialFeatures = viewModel.getTrialFeatures();
                    }
                    // Observes the current trialFeatures LiveData in slot 0, or null when there is
                    // no view model.
                    updateLiveDataRegistration(0, viewModelTrialFeatures);


                    // With no view model or no LiveData the list stays null and is passed that way
                    // to the adapter.
                    if (viewModelTrialFeatures != null) {
                        // read viewModel.trialFeatures.getValue()
                        viewModelTrialFeaturesGetValue = viewModelTrialFeatures.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Hands the item binding and the list to the RecyclerView through the
            // binding-collection library; the null arguments supply no custom adapter or other
            // options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.trialFeatureList, trialFeatureBinding, viewModelTrialFeaturesGetValue, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
