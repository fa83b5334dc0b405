/*
 * Implements the about-screen binding. It maps the layout's views into the base-class fields,
 * shows the debug-only cells when the view model reports full debug, fills fixed text values once,
 * and routes clicks on the legal-notices cell to the view model. Each state change sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later reads and clears
 * those bits to decide which views to update.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class AboutActivityBindingImpl extends AboutActivityBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is located by view id, in slot 7. The other seven views fill slots 0 to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // 0x1: viewModel changed, 0x2: initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with source id 1. It is attached to the legal-notices cell
     * during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must cover the highest slot index used, which is 7 for the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in the base constructor's parameter order: 0 root layout, 1
        // version, 2 build number, 3 git revision, 4 git branch, 5 walnut version, 6 legal
        // notices, 7 toolbar. Reordering either side binds the wrong views.
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[2]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[7]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[1]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[5]
            );
        // Clears the view tags. The toolbar is left out because it was found by id.
        this.aboutRootLayout.setTag(null);
        this.buildNumber.setTag(null);
        this.gitBranch.setTag(null);
        this.gitRevision.setTag(null);
        this.legalNotices.setTag(null);
        this.version.setTag(null);
        this.walnutVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Called last, so the first bind runs only after every field and the click callback exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it in is enough. The views guarded by 0x1 are
                // tested with the mask 0x3, so a full bind also updates them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial all-ones value and the constructor's invalidateAll leave this
            // non-zero until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (8 == variableId) {
            setViewModel((com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 that setVariable accepts, so observers of the bindable property learn
        // it changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setViewModel that races with this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetFullDebug = false;
        com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel viewModel = mViewModel;
        int viewModelGetFullDebugViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, fullDebug stays false and the debug-only cells end up
                // hidden.
                if (viewModel != null) {
                    // read viewModel.fullDebug
                    viewModelGetFullDebug = viewModel.getFullDebug();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGetFullDebug) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.fullDebug ? View.VISIBLE : View.GONE
                viewModelGetFullDebugViewVISIBLEViewGONE = ((viewModelGetFullDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full bind sets the fixed texts and the click listener. Replacing the view model
        // alone leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buildNumber.setValueText(java.lang.String.valueOf(27788819));
            this.gitBranch.setValueText("release/6.19.0");
            this.gitRevision.setValueText("dd9d550a3");
            this.legalNotices.setOnClickListener(mCallback12);
            this.version.setValueText("6.19.0");
            // Read at bind time from Player.getShortLibraryVersion(), unlike the other values,
            // which are literals.
            this.walnutVersion.setValueText(com.talnonex.walnut.Player.getShortLibraryVersion());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these three cells follow fullDebug. Build number, version and legal notices are
            // never hidden here.
            this.gitBranch.setVisibility(viewModelGetFullDebugViewVISIBLEViewGONE);
            this.gitRevision.setVisibility(viewModelGetFullDebugViewVISIBLEViewGONE);
            this.walnutVersion.setVisibility(viewModelGetFullDebugViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId is not checked because only one callback exists. If no view model is bound, the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLegalClick();
        }
    }
}
