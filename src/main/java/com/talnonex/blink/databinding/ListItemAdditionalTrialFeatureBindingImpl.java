/*
 * Fills the trial feature row by deriving an icon, a text, a sub text and a list of badge tags
 * from one AdditionalTrialFeature and pushing them into the feature cell. setTrialFeature stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2, and executeBindings
 * consumes both. Inside executeBindings, 0x4 and 0x8 choose whether the text is formatted with an
 * argument or read plainly.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemAdditionalTrialFeatureBindingImpl extends ListItemAdditionalTrialFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set until invalidateAll narrows them, so the binding counts as pending from
     * creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemAdditionalTrialFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped; with no includes or id table it is the root, cast to IconValueCell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemAdditionalTrialFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[0]
            );
        this.feature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is enough for a full refresh because every output below tests the 0x3 mask.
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
        // 28 is the trialFeature variable
        if (28 == variableId) {
            setTrialFeature((com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature) variable);
        }
        else {
            // Unknown ids are refused with false, leaving state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrialFeature(@Nullable com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature TrialFeature) {
        this.mTrialFeature = TrialFeature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a value set during binding leaves a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talnonex.blink.home.additionaltrial.AdditionalTrialFeature trialFeature = mTrialFeature;
        int trialFeatureSubText = 0;
        int trialFeatureIcon = 0;
        java.util.List<com.quarolor.android.safe.databinding.badge.Badge> trialFeatureTags = null;
        java.lang.String textJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetTextTrialFeatureGetTextArgument = null;
        boolean trialFeatureTextArgumentBoolean = false;
        java.lang.Integer trialFeatureTextArgument = null;
        java.lang.String trialFeatureTextArgumentBooleanTextJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetText = null;
        int trialFeatureText = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null trial feature leaves icon, sub text and text at 0 and tags and argument
                // null, so the plain text branch is taken. When the feature is present, a null sub
                // text is unboxed to 0.
                if (trialFeature != null) {
                    // read trialFeature.subText
                    trialFeatureSubText = androidx.databinding.ViewDataBinding.safeUnbox(trialFeature.getSubText());
                    // read trialFeature.icon
                    trialFeatureIcon = trialFeature.getIcon();
                    // read trialFeature.tags
                    trialFeatureTags = trialFeature.getTags();
                    // read trialFeature.textArgument
                    trialFeatureTextArgument = trialFeature.getTextArgument();
                }
            // read trialFeature.textArgument == null
            trialFeatureTextArgumentBoolean = (trialFeatureTextArgument) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one branch flag is added: 0x8 without an argument, 0x4 with one.
                if(trialFeatureTextArgumentBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0xc covers both branch flags, so the text id is read whichever string call follows.
        if ((dirtyFlags & 0xcL) != 0) {

                if (trialFeature != null) {
                    // read trialFeature.text
                    trialFeatureText = trialFeature.getText();
                }
            // With an argument the text is used as a format string; for example, an argument of 3
            // gives getString(text, 3).
            if ((dirtyFlags & 0x4L) != 0) {


                    // read getRoot().getContext().getString(trialFeature.text, trialFeature.textArgument)
                    textJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetTextTrialFeatureGetTextArgument = getRoot().getContext().getString(trialFeatureText, trialFeatureTextArgument);
            }
            // Without an argument the string is read as is, so nothing is substituted.
            if ((dirtyFlags & 0x8L) != 0) {


                    // read getRoot().getContext().getString(trialFeature.text)
                    trialFeatureTextArgumentBooleanTextJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetText = getRoot().getContext().getString(trialFeatureText);
            }
        }
        // Picks the result of whichever branch ran; the other variable stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read trialFeature.textArgument == null ? getRoot().getContext().getString(trialFeature.text) : getRoot().getContext().getString(trialFeature.text, trialFeature.textArgument)
                textJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetTextTrialFeatureGetTextArgument = ((trialFeatureTextArgumentBoolean) ? (trialFeatureTextArgumentBooleanTextJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetText) : (textJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetTextTrialFeatureGetTextArgument));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon, sub text and tags go through adapters as ids and a list; only the text is set
            // directly as a resolved string.
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setIcon(this.feature, trialFeatureIcon);
            this.feature.setText(textJavaLangObjectNullStringGetRootGetResourcesGetStringTrialFeatureGetTextTrialFeatureGetTextArgument);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setSubText(this.feature, trialFeatureSubText);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setTags(this.feature, trialFeatureTags);
        }
    }
}
