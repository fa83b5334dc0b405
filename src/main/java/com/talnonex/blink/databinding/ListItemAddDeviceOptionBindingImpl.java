package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the add-device option row by keeping a bit mask of stale inputs and pushing the
 * option's title, icon and description into optionCell. Each setter stores its value, sets a bit
 * and requests a rebind. executeBindings later takes the mask, clears it and recomputes only the
 * outputs those bits touch. Bit 0x1 marks the view model, 0x2 the option and 0x4 a full refresh,
 * while 0x8 and 0x10 exist only inside executeBindings to pick the description branch. A click on
 * the cell reaches _internalCallbackOnClick, which reads the current fields and hands the option
 * to the view model.
 */
public class ListItemAddDeviceOptionBindingImpl extends ListItemAddDeviceOptionBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener mCallback32;

    public ListItemAddDeviceOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one view into an array; with no includes and no id
        // table, bindings[0] is the root cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemAddDeviceOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.ImageIconCell) bindings[0]
            );
        // Clearing the cell's tag and then tagging the root with this binding lets a later bind on
        // the same view find this instance.
        this.optionCell.setTag(null);
        setRootTag(root);
        // One listener is made for the binding's lifetime; source id 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback32 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks everything stale, since each output in executeBindings tests
                // 0x4, directly or through the 0x6 mask.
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
        // 32 is the viewModel variable, 19 the option variable
        if (32 == variableId) {
            setViewModel((com.talnonex.blink.adddevice.AddDeviceOptionsViewModel) variable);
        }
        else if (19 == variableId) {
            setOption((com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnonex.blink.adddevice.AddDeviceOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so a new view model redraws nothing; the
            // click handler reads mViewModel at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter that runs while bindings
            // execute marks a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talnonex.blink.adddevice.AddDeviceOptionsViewModel viewModel = mViewModel;
        com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory option = mOption;
        java.lang.String optionOptionCellSubText = null;
        java.lang.Integer optionDescription = null;
        android.graphics.drawable.Drawable optionOptionCellIconAndroidGraphicsDrawableDrawable = null;
        boolean optionDescriptionBoolean = false;
        int optionImage = 0;
        java.lang.String optionDescriptionJavaLangObjectNullOptionDescriptionGetRootGetResourcesGetString = null;
        int optionTitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null option the image and title stay 0 and the description stays null,
                // which takes the empty sub text branch below.
                if (option != null) {
                    // read option.image
                    optionImage = option.getImage();
                    // read option.title
                    optionTitle = option.getTitle();
                    // read option.description
                    optionDescription = option.getDescription();
                }


                // read getRoot().getContext().getDrawable(option.image)
                optionOptionCellIconAndroidGraphicsDrawableDrawable = getRoot().getContext().getDrawable(optionImage);
            // read option.description == null
            optionDescriptionBoolean = (optionDescription) == (null);
            // Exactly one branch flag is added: 0x10 when the description is null, 0x8 when it is
            // set.
            if((dirtyFlags & 0x6L) != 0) {
                if(optionDescriptionBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Resolved only when the description is non-null, so safeUnbox is never handed a null
        // here.
        if ((dirtyFlags & 0x8L) != 0) {



                // read getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(option.description))
                optionDescriptionJavaLangObjectNullOptionDescriptionGetRootGetResourcesGetString = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(optionDescription));
        }
        // For example, a null description gives an empty sub text, and a description id gives the
        // string that id resolves to.
        if ((dirtyFlags & 0x6L) != 0) {

                // read option.description == null ? "" : getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(option.description))
                optionOptionCellSubText = ((optionDescriptionBoolean) ? ("") : (optionDescriptionJavaLangObjectNullOptionDescriptionGetRootGetResourcesGetString));
        }
        // The listener never changes, so it is attached only on a full refresh, not when only the
        // option changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.optionCell.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.optionCell.setSubText(optionOptionCellSubText);
            com.quarolor.android.safe.databinding.cell.BaseImageIconCellBandingAdapter.setText(this.optionCell, optionTitle);
            this.optionCell.setIcon(optionOptionCellIconAndroidGraphicsDrawableDrawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talnonex.blink.adddevice.AddDeviceOptionsViewModel viewModel = mViewModel;
        // option
        com.talnonex.blink.device.onboard.choose.DeviceOnboardingCategory option = mOption;
        // viewModel != null
        boolean viewModelSetSelectedOptionAndroidDatabindingBaseObservableNull = false;



        // Without a view model the click is dropped; the option is passed as it stands, null
        // included.
        viewModelSetSelectedOptionAndroidDatabindingBaseObservableNull = (viewModel) != (null);
        if (viewModelSetSelectedOptionAndroidDatabindingBaseObservableNull) {




            viewModel.setSelectedOption(option);
        }
    }
}
