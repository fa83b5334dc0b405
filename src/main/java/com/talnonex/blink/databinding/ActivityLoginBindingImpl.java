/*
 * Binds the login screen layout through the data-binding base class. A static table gives each
 * view id a slot in the array that mapBindings fills. The private constructor passes those slots
 * to the parent as typed views. A single dirty bit, read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings, drives the binding passes. The only bound
 * value is the terms text, which is built from an HTML string resource. No variables or observable
 * fields are bound.
 */
package com.talnonex.blink.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnonex.blink.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here, and the constructor reads them as a FrameLayout and a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_splash, 2);
        sViewsWithIds.put(R.id.transparent_overlay, 3);
        sViewsWithIds.put(R.id.login_activity_main_layout, 4);
        sViewsWithIds.put(R.id.blink_logo, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.override_override_text, 8);
        sViewsWithIds.put(R.id.login_layout, 9);
        sViewsWithIds.put(R.id.editUsername_layout, 10);
        sViewsWithIds.put(R.id.username_edittext, 11);
        sViewsWithIds.put(R.id.edit_password_layout, 12);
        sViewsWithIds.put(R.id.password_edittext, 13);
        sViewsWithIds.put(R.id.sign_in_button, 14);
        sViewsWithIds.put(R.id.create_account_button, 15);
        sViewsWithIds.put(R.id.text_options, 16);
        sViewsWithIds.put(R.id.version_string, 17);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 0x1, the only bit
     * that executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used by the
        // table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.TextureView) bindings[2]
            );
        // The tags are cleared after mapBindings has already read them to locate these views.
        this.loginRootLayout.setTag(null);
        this.termsAndConditions.setTag(null);
        setRootTag(root);
        // Marks the terms text dirty so that the first binding pass sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now, so several
        // invalidations can collapse into one pass.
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
        // Reports success for any id and value without storing anything, since this binding keeps
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during the pass sets the bit again and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs whenever bit 0x1 was set, for example once after construction and again after
            // each invalidateAll. Html.fromHtml turns the resource's markup into styled text.
            TextViewBindingAdapter.setText(this.termsAndConditions, Html.fromHtml(this.termsAndConditions.getResources().getString(R.string.terms_and_conditions_login)));
        }
    }
}
