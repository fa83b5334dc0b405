/*
 * Binds a LegalNoticesViewModel to the legal notices layout: it sets the warranty cell's text and
 * the device power consumption cell's visibility from the model's isEu and isGb flags. It also
 * routes taps on nine cells to the model's onItemClicked, with a fixed BlinkUrlEntry for each.
 * Setting the model or invalidating sets bits in mDirtyFlags under the instance lock and requests
 * a rebind; executeBindings later snapshots and clears those bits and updates only what they
 * cover. Each listener carries a source id that _internalCallbackOnClick switches on, reading the
 * current model at tap time.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.hamburgermenu.LegalNoticesViewModel;
import com.talnonex.blink.common.util.url.BlinkUrlEntry;
import com.talnonex.blink.generated.callback.OnClickListener;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public class ActivityLegalNoticesBindingImpl extends ActivityLegalNoticesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the toolbar's id slot 10 in the 11-slot array that mapBindings fills; the constructor
     * reads the other views from slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * Bit 0x1 means the view model changed and 0x2 means everything must be rebound, including
     * listeners; the starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * Nine listeners built once in the constructor; each forwards to _internalCallbackOnClick with
     * its own source id, for example 3 for this one, which is set on the open source licenses
     * cell.
     */
    private final View.OnClickListener mCallback17;

    private final View.OnClickListener mCallback15;

    private final View.OnClickListener mCallback23;

    private final View.OnClickListener mCallback21;

    private final View.OnClickListener mCallback19;

    private final View.OnClickListener mCallback20;

    private final View.OnClickListener mCallback16;

    private final View.OnClickListener mCallback22;

    private final View.OnClickListener mCallback18;

    public ActivityLegalNoticesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, one more than the highest index read below (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLegalNoticesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is tracked; slot 0 is the root linear layout.
        super(bindingComponent, root, 0
            , (IconValueCell) bindings[7]
            , (IconValueCell) bindings[8]
            , (SafeLinearLayout) bindings[0]
            , (IconValueCell) bindings[5]
            , (IconValueCell) bindings[3]
            , (IconValueCell) bindings[1]
            , (IconValueCell) bindings[6]
            , (IconValueCell) bindings[4]
            , (IconValueCell) bindings[9]
            , (IconValueCell) bindings[2]
            , (SafeToolbar) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, then setRootTag ties the
        // root to this binding.
        this.cookiePolicy.setTag(null);
        this.devicePowerConsumption.setTag(null);
        this.legalNoticesRootLayout.setTag(null);
        this.oneYearWarranty.setTag(null);
        this.openSourceLicenses.setTag(null);
        this.privacyPolicy.setTag(null);
        this.returnPolicy.setTag(null);
        this.safetyAndCompliance.setTag(null);
        this.softwareSecurityUpdates.setTag(null);
        this.termsOfService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback23 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 7);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 4);
        // Must run after the listeners exist, because the first binding pass attaches them to the
        // cells.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than ORing it in; 0x2 still falls inside the 0x3 mask in
            // executeBindings, so the next pass redoes both the listeners and all values taken
            // from the model.
            mDirtyFlags = 0x2L;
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
        // Only variable id 9, the view model, is accepted; other ids return false, so the caller
        // knows nothing was set.
        if (9 == variableId) {
            setViewModel((LegalNoticesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegalNoticesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rereads the model's flags but leaves the
            // listeners in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOneYearWarrantyGetStringOneYearWarrantyRet = null;
        int viewModelOneYearWarrantyVisibility = 0;
        com.talnonex.blink.activities.hamburgermenu.LegalNoticesViewModel viewModel = mViewModel;
        boolean viewModelIsEu = false;
        int viewModelOneYearWarrantyViewModelTwoYearWarrantyOneYearWarranty = 0;
        boolean viewModelIsGb = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both flags false, so the warranty text falls back to
                // one_year_warranty and the device power consumption cell is hidden.
                if (viewModel != null) {
                    // read viewModel.isEu
                    viewModelIsEu = viewModel.isEu();
                    // read viewModel.isGb
                    viewModelIsGb = viewModel.isGb();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEu) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsGb) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: isEu true and isGb false gives the two_year_warranty text and GONE;
                // isEu false and isGb true gives the one_year_warranty text and VISIBLE.
                if (viewModelIsEu) {
                    viewModelOneYearWarrantyViewModelTwoYearWarrantyOneYearWarranty = R.string.two_year_warranty;
                } else {
                    viewModelOneYearWarrantyViewModelTwoYearWarrantyOneYearWarranty = R.string.one_year_warranty;
                }
                viewModelOneYearWarrantyGetStringOneYearWarrantyRet = this.oneYearWarranty.getResources().getString(viewModelOneYearWarrantyViewModelTwoYearWarrantyOneYearWarranty);
                viewModelOneYearWarrantyVisibility = viewModelIsGb ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on a full rebind; setting a new model alone does not
        // reattach them, since they read mViewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cookiePolicy.setOnClickListener(mCallback21);
            this.devicePowerConsumption.setOnClickListener(mCallback22);
            this.oneYearWarranty.setOnClickListener(mCallback19);
            this.openSourceLicenses.setOnClickListener(mCallback17);
            this.privacyPolicy.setOnClickListener(mCallback15);
            this.returnPolicy.setOnClickListener(mCallback20);
            this.safetyAndCompliance.setOnClickListener(mCallback18);
            this.softwareSecurityUpdates.setOnClickListener(mCallback23);
            this.termsOfService.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility based on isGb goes to the device power consumption cell, while the
            // text based on isEu goes to the warranty cell.
            this.devicePowerConsumption.setVisibility(viewModelOneYearWarrantyVisibility);
            this.oneYearWarranty.setText(viewModelOneYearWarrantyGetStringOneYearWarrantyRet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null model at tap time makes every case do nothing, and an unknown source id also does
        // nothing.
        switch(sourceId) {
            case 1: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked(BlinkUrlEntry.PRIVACY_POLICY);
                }
                break;
            }
            case 2: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked(BlinkUrlEntry.TERMS_OF_SERVICE);
                }
                break;
            }
            case 3: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked(BlinkUrlEntry.OPEN_SOURCE_COMPLIANCE);
                }
                break;
            }
            case 4: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked(BlinkUrlEntry.SAFETY_AND_COMPLIANCE);
                }
                break;
            }
            case 5: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The warranty entry is chosen from isEu at tap time, so it matches the text
                    // from the last bind only if the model's answer has not changed since.
                    if (viewModel.isEu()) {
                        viewModel.onItemClicked(BlinkUrlEntry.TWO_YEAR_WARRANTY);
                    } else {
                        viewModel.onItemClicked(BlinkUrlEntry.ONE_YEAR_WARRANTY);
                    }
                }
                break;
            }
            case 6: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked(BlinkUrlEntry.RETURN_POLICY);
                }
                break;
            }
            case 7: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClicked(BlinkUrlEntry.COOKIE_POLICY);
                }
                break;
            }
            case 8: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 8 is the listener set on the device power consumption cell.
                    viewModel.onItemClicked(BlinkUrlEntry.CERTIFICATIONS);
                }
                break;
            }
            case 9: {
                LegalNoticesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Source 9 is the listener set on the software security updates cell.
                    viewModel.onItemClicked(BlinkUrlEntry.DEVICE_SUPPORT);
                }
                break;
            }
            default:
                break;
        }
    }
}
