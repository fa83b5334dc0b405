/*
 * Binds the country-picker layout to a CountryPickerViewModel: the button shows the chosen
 * country's text and the selected-country button is enabled only once a country is chosen. Setting
 * the view model or a change in its country LiveData sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings clears the bits under the lock, rereads the country, re-registers the
 * observer and writes both views.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCountryPickerBindingImpl extends FragmentCountryPickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and description area have ids but no expressions, so they only take slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnonex.blink.R.id.country_picker_image, 3);
        sViewsWithIds.put(com.talnonex.blink.R.id.country_picker_area, 4);
    }
    /**
     * Bits: 0x1 country LiveData, 0x2 view model, 0x4 full invalidate; -1 keeps everything dirty
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCountryPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCountryPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the country LiveData, used as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.area.DescriptionArea) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.quarolor.android.safe.image.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.quarolor.android.safe.button.module.StickyButtonModule) bindings[2]
            );
        // Clears the tags mapBindings used to locate these three views.
        this.countryPickerButton.setTag(null);
        this.countryPickerRootLayout.setTag(null);
        this.countrySelectedButton.setTag(null);
        setRootTag(root);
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
        // 34 is the only known id; others return false and change nothing.
        if (34 == variableId) {
            setViewModel((com.talnonex.blink.country.CountryPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.country.CountryPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which falls in mask 0x7, so the country is reread and its
            // observer moved to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountry((androidx.lifecycle.LiveData<com.talnonex.blink.country.dialog.Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.LiveData<com.talnonex.blink.country.dialog.Country> ViewModelCountry, int fieldId) {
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
        // Taking and clearing the flags under the lock lets a change during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.talnonex.blink.country.dialog.Country> viewModelCountry = null;
        com.talnonex.blink.country.CountryPickerViewModel viewModel = mViewModel;
        java.lang.String viewModelCountryGetValueToString = null;
        boolean viewModelCountryGetValueJavaLangObjectNull = false;
        com.talnonex.blink.country.dialog.Country viewModelCountryGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                // A null view model registers null, dropping the earlier country observer.
                updateLiveDataRegistration(0, viewModelCountry);


                if (viewModelCountry != null) {
                    // read viewModel.country.getValue()
                    viewModelCountryGetValue = viewModelCountry.getValue();
                }


                // Example: the country LiveData holds null, so the text stays null and the button
                // below is disabled; once it holds a Country, its toString becomes the text and
                // the button is enabled.
                if (viewModelCountryGetValue != null) {
                    // read viewModel.country.getValue().toString()
                    viewModelCountryGetValueToString = viewModelCountryGetValue.toString();
                }


                // read (viewModel.country.getValue()) != (null)
                viewModelCountryGetValueJavaLangObjectNull = (viewModelCountryGetValue) != (null);
        }
        // Same 0x7 mask as the read phase, so every rebind rewrites both views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryPickerButton, viewModelCountryGetValueToString);
            // Only a non-null country enables the selected-country button.
            this.countrySelectedButton.setEnabled(viewModelCountryGetValueJavaLangObjectNull);
        }
    }
}
