/*
 * Binds one security type row: the option text; a check state and radio icon that show whether
 * this option is the view model's selected type; and a right icon and text color that the view
 * model picks for the option. The setters, and changes to the view model's typeSelected LiveData,
 * set bits in a mask and request a rebind. executeBindings clears the mask, recomputes what the
 * set bits need and applies the results to the cell. A click on the cell goes to
 * _internalCallbackOnClick, which asks the view model to select this row's option.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ListItemSecurityTypeBindingImpl extends ListItemSecurityTypeBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ListItemSecurityTypeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a single slot, for the RightIconCell, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemSecurityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot, which holds typeSelected.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.cell.RightIconCell) bindings[0]
            );
        this.optionCell.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial mask to 0x8, which every mask in executeBindings contains,
        // so the first pass sets every property.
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
            // An unknown id returns false.
            if (32 == variableId) {
                setViewModel((com.talnonex.blink.adddevice.AddDeviceViewModel) variable);
            }
            else if (19 == variableId) {
                setOption((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which is in 0xf and 0xe, so selection, icon and color rebind. The text, under
     * mask 0xc, does not.
     */
    public void setViewModel(@Nullable com.talnonex.blink.adddevice.AddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which matches 0xf, 0xe and 0xc, so a new option redoes every value except the
     * click listener.
     */
    public void setOption(@Nullable java.lang.String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeSelected((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeSelected(androidx.lifecycle.LiveData<java.lang.String> ViewModelTypeSelected, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and triggers a rebind. Since 0x1 appears only in mask 0xf, a
        // selection change refreshes just the check state and the radio icon.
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
        // Copying and clearing the mask under the lock keeps any bits set during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnonex.blink.adddevice.AddDeviceViewModel viewModel = mViewModel;
        java.lang.String option = mOption;
        int optionTextColorGetSecurityTypeIconViewModelOption = 0;
        java.lang.Integer viewModelGetSecurityTypeIconOption = null;
        java.lang.String viewModelTypeSelectedGetValue = null;
        boolean viewModelTypeSelectedGetValueOption = false;
        int drawable = 0;
        android.content.res.ColorStateList optionCellRightIconDrawableGetOptionColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTypeSelected = null;
        android.graphics.drawable.Drawable circleSelectionUncheckedOptionCellRightIconDrawable = null;
        com.quarolor.android.safe.databinding.Color optionCellRightIconDrawableGetOptionDescriptionColor = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTypeSelected()
                    viewModelTypeSelected = viewModel.getTypeSelected();
                }
                // Slot 0 follows the current view model's typeSelected; registering null drops the
                // previous observer.
                updateLiveDataRegistration(0, viewModelTypeSelected);


                // With no view model or no value, the selected value stays null.
                if (viewModelTypeSelected != null) {
                    // read viewModel.getTypeSelected().getValue()
                    viewModelTypeSelectedGetValue = viewModelTypeSelected.getValue();
                }

                // read option == viewModel.getTypeSelected().getValue()
                viewModelTypeSelectedGetValueOption = ((option) == (viewModelTypeSelectedGetValue));
            // If the option matches the selected value, the row gets circle_radio_filled and
            // setChecked(true); otherwise it gets circle_selection_unchecked and
            // setChecked(false).
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelTypeSelectedGetValueOption) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read option == viewModel.getTypeSelected().getValue() ? R.drawable.circle_radio_filled : R.drawable.circle_selection_unchecked
                drawable = ((viewModelTypeSelectedGetValueOption) ? (R.drawable.circle_radio_filled) : (R.drawable.circle_selection_unchecked));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(optionCell.getContext(), option == viewModel.getTypeSelected().getValue() ? R.drawable.circle_radio_filled : R.drawable.circle_selection_unchecked)
                circleSelectionUncheckedOptionCellRightIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(optionCell.getContext(), drawable);
            // Color and icon depend only on the view model and the option, not on typeSelected, so
            // their mask 0xe leaves out bit 0x1.
            if ((dirtyFlags & 0xeL) != 0) {

                // Without a view model, the color stays null and the icon id unboxes to 0.
                if (viewModel != null) {
                    // read viewModel.getSecurityTypeColor(option)
                    optionCellRightIconDrawableGetOptionDescriptionColor = viewModel.getSecurityTypeColor(option);
                    // read viewModel.getSecurityTypeIcon(option)
                    viewModelGetSecurityTypeIconOption = viewModel.getSecurityTypeIcon(option);
                }

                // The color object is resolved against the root view's context into a
                // ColorStateList; it stays null when the view model returned none.
                if (optionCellRightIconDrawableGetOptionDescriptionColor != null) {
                    // read viewModel.getSecurityTypeColor(option).getColor(getRoot().getContext())
                    optionCellRightIconDrawableGetOptionColor = optionCellRightIconDrawableGetOptionDescriptionColor.getColor(getRoot().getContext());
                }

                // read safeUnbox(viewModel.getSecurityTypeIcon(option))
                optionTextColorGetSecurityTypeIconViewModelOption = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetSecurityTypeIconOption);
            }
        }
        // The check state and the icon are set together under the same mask, so they change in the
        // same pass.
        if ((dirtyFlags & 0xfL) != 0) {

            this.optionCell.setChecked(viewModelTypeSelectedGetValueOption);
            this.optionCell.setIcon(circleSelectionUncheckedOptionCellRightIconDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because the callback object never changes.
            this.optionCell.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text depends only on the option, so view model changes do not reset it.
            this.optionCell.setText(option);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quarolor.android.safe.databinding.cell.RightIconCellBindingAdapter.setRightIcon(this.optionCell, optionTextColorGetSecurityTypeIconViewModelOption);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setTextColor(this.optionCell, optionCellRightIconDrawableGetOptionColor);
        }
    }
    // callback impls
    // Listener for onClick
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.adddevice.AddDeviceViewModel viewModel = mViewModel;
        // option
        java.lang.String option = mOption;



        // The option is read at click time; with no view model the click does nothing, and a null
        // option is passed on unchanged.
        if (viewModel != null) {
            // read viewModel.selectOtherSecurityType(option)
            viewModel.selectOtherSecurityType(option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): option
        flag 3 (0x8L): null
        flag 4 (0x10L): option == viewModel.typeSelected ? R.drawable.circle_radio_filled : R.drawable.circle_selection_unchecked
        flag 5 (0x20L): option == viewModel.typeSelected ? R.drawable.circle_radio_filled : R.drawable.circle_selection_unchecked
    flag mapping end*/
}
