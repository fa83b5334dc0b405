/*
 * Binds a help screen that has no variables and observes no data. Its only dynamic content is a
 * version line in a hint cell, written whenever invalidateAll has set the single dirty bit. The
 * other views are found by id and handed to the parent constructor, and only the root layout and
 * the hint cell carry tags.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnonex.blink.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are found by id. Slots 0 and 1, the root and the hint cell, are found by
        // tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contact_customer_support_header, 3);
        sViewsWithIds.put(R.id.contact_support, 4);
        sViewsWithIds.put(R.id.faq_header, 5);
        sViewsWithIds.put(R.id.help_articles, 6);
        sViewsWithIds.put(R.id.community_forum, 7);
        sViewsWithIds.put(R.id.legal_header, 8);
        sViewsWithIds.put(R.id.legal_and_compliance, 9);
    }
    // views
    @NonNull
    private final com.quarolor.android.safe.cell.HintCell mboundView1;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover the root at 0, the hint cell at 1 and the eight views found by id at
        // 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 reserves no observer slots, which is why onFieldChange never has a field to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[7]
            , (com.quarolor.android.safe.header.HeaderView) bindings[3]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[4]
            , (com.quarolor.android.safe.header.HeaderView) bindings[5]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[6]
            , (com.quarolor.android.safe.container.SafeLinearLayout) bindings[0]
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[9]
            , (com.quarolor.android.safe.header.HeaderView) bindings[8]
            , (com.quarolor.android.safe.toolbar.SafeToolbar) bindings[2]
            );
        this.helpRootLayout.setTag(null);
        // The hint cell is kept in a private field instead of being exposed on the parent, and its
        // tag is cleared after lookup.
        this.mboundView1 = (com.quarolor.android.safe.cell.HintCell) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag there is, so this both starts and repeats the single
                // text update.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true without storing anything, since this binding holds no
        // variables.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // On the first pass and after each invalidateAll, bit 0x1 is set and the text is
        // rewritten. No other change reaches this code.
        if ((dirtyFlags & 0x1L) != 0) {

            // Formats the two-placeholder string resource with the two literals, each turned into
            // a String by String.valueOf. Changing the displayed values means editing these
            // literals.
            this.mboundView1.setText(this.mboundView1.getResources().getString(R.string.version_x_pipe_build_number_y, java.lang.String.valueOf("38.0"), java.lang.String.valueOf(28871918)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
