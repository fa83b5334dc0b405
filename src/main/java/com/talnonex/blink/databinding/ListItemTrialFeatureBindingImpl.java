/*
 * Fills an IconValueCell from a TrialFeature: icon, text, sub text and icon tint. setTrialFeature
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then works on a local copy of the
 * bits and adds branch bits: 0x20 or 0x10 for whether the tint is missing, and 0x8 or 0x4 for
 * whether the text has an argument. The branch bits decide which resource lookups run, and strings
 * and the tint are resolved with the root view's context.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ListItemTrialFeatureBindingImpl extends ListItemTrialFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemTrialFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view from the inflated root, with no included layouts and no extra id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemTrialFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarolor.android.safe.cell.IconValueCell) bindings[0]
            );
        this.feature.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass fill the cell even if no feature is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask that guards the whole update.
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
        // 28 is the variable id for trialFeature; any other id returns false to show it was not
        // handled.
        if (28 == variableId) {
            setTrialFeature((com.talnonex.blink.home.trial.TrialFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrialFeature(@Nullable com.talnonex.blink.home.trial.TrialFeature TrialFeature) {
        this.mTrialFeature = TrialFeature;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass refills the cell.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Copying and zeroing under the lock keeps a concurrent setter's bits for a later pass
            // instead of dropping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trialFeature.getTextArgument()
        java.lang.Integer trialFeatureGetTextArgument = null;
        // trialFeature != null ? trialFeature.getIcon() : 0
        int trialFeatureIcon = 0;
        // trialFeature.getSubText()
        java.lang.Integer trialFeatureSubText = null;
        // safeUnbox(trialFeature.getSubText())
        int trialFeatureSubTextSafeUnbox = 0;
        // trialFeature.getIconTint()
        java.lang.Integer trialFeatureIconTint = null;
        // trialFeature
        com.talnonex.blink.home.trial.TrialFeature trialFeature = mTrialFeature;
        // trialFeatureIconTint == null
        boolean trialFeatureIconTintJavaLangIntegerNull = false;
        // trialFeature != null ? trialFeature.getText() : 0
        int trialFeatureText = 0;
        // R.attr.colorPrimaryBase, read only when the icon tint is missing
        int colorPrimaryBaseAttr = 0;
        // trialFeatureIconTint == null ? R.attr.colorPrimaryBase : trialFeatureIconTint.intValue()
        int trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue = 0;
        // trialFeatureGetTextArgument == null
        boolean trialFeatureTextArgumentJavaLangIntegerNull = false;
        // com.quarolor.android.safe.ContextUtilsKt.getColorStateListFromAttrs(getRoot().getContext(), trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue)
        android.content.res.ColorStateList trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValueComRingAndroidSafeContextUtilsKtGetColorStateListFromAttrsGetRootGetContextTrialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue = null;
        // getRoot().getContext().getString(trialFeatureText)
        java.lang.String trialFeatureText1 = null;
        // getRoot().getContext().getString(trialFeatureText, trialFeatureGetTextArgument)
        java.lang.String trialFeatureText2 = null;
        // trialFeatureTextArgumentJavaLangIntegerNull ? trialFeatureText1 : trialFeatureText2
        java.lang.String featureText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null feature, icon and text stay 0 and every Integer stays null. So the
                // tint falls back to colorPrimaryBase, the text takes the no-argument branch, and
                // safeUnbox turns the missing sub text into 0.
                if (trialFeature != null) {
                    // read trialFeature.getIcon()
                    trialFeatureIcon = trialFeature.getIcon();
                    // read trialFeature.getIconTint()
                    trialFeatureIconTint = trialFeature.getIconTint();
                    // read trialFeature.getTextArgument()
                    trialFeatureGetTextArgument = trialFeature.getTextArgument();
                    // read trialFeature.getSubText()
                    trialFeatureSubText = trialFeature.getSubText();
                }


            // read trialFeatureIconTint == null
            trialFeatureIconTintJavaLangIntegerNull = (trialFeatureIconTint) == (null);
            // read trialFeatureGetTextArgument == null
            trialFeatureTextArgumentJavaLangIntegerNull = (trialFeatureGetTextArgument) == (null);
            // read safeUnbox(trialFeature.getSubText())
            trialFeatureSubTextSafeUnbox = safeUnbox(trialFeatureSubText);
            // 0x20 means the feature gives no tint, so the theme attribute is used; 0x10 means the
            // feature's own value is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(trialFeatureIconTintJavaLangIntegerNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x8 selects plain getString when there is no argument, and 0x4 selects formatting
            // the string with the argument.
            if((dirtyFlags & 0x3L) != 0) {
                if(trialFeatureTextArgumentJavaLangIntegerNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only set on the 0x20 branch; on the other branch the tint comes from the feature and
            // this stays 0.
            colorPrimaryBaseAttr = R.attr.colorPrimaryBase;
        }
        // Runs on every pass that passed the 0x3 test, because one of the two text bits is always
        // added there. Example: a text resource with argument 7 takes the 0x4 branch and formats 7
        // into the string, while a null argument takes 0x8 and reads the string unformatted.
        if ((dirtyFlags & 0xcL) != 0) {
            // read trialFeature != null ? trialFeature.getText() : 0
            trialFeatureText = ((trialFeature) != (null)) ? (trialFeature.getText()) : (0);
            if ((dirtyFlags & 0x4L) != 0) {
                trialFeatureText2 = getRoot().getContext().getString(trialFeatureText, trialFeatureGetTextArgument);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                trialFeatureText1 = getRoot().getContext().getString(trialFeatureText);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Picks the string built on this pass's branch; the string for the other branch stays
            // null.
            featureText = trialFeatureTextArgumentJavaLangIntegerNull ? trialFeatureText1 : trialFeatureText2;
            // The feature's own tint goes to the same attribute-based lookup as the
            // colorPrimaryBase fallback, so it is treated as an attribute id too.
            trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue = ((trialFeatureIconTintJavaLangIntegerNull) ? (colorPrimaryBaseAttr) : (trialFeatureIconTint.intValue()));
            // read com.quarolor.android.safe.ContextUtilsKt.getColorStateListFromAttrs(getRoot().getContext(), trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue)
            trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValueComRingAndroidSafeContextUtilsKtGetColorStateListFromAttrsGetRootGetContextTrialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue = com.quarolor.android.safe.ContextUtilsKt.getColorStateListFromAttrs(getRoot().getContext(), trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue);

            // All four setters run on each pass that changed the feature or was fully invalidated;
            // setSubText receives 0 when there is no sub text.
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setIcon(this.feature, trialFeatureIcon);
            this.feature.setText(featureText);
            com.quarolor.android.safe.databinding.cell.IconCellBindingAdapter.setSubText(this.feature, trialFeatureSubTextSafeUnbox);
            this.feature.setIconTint(trialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValueComRingAndroidSafeContextUtilsKtGetColorStateListFromAttrsGetRootGetContextTrialFeatureIconTintJavaLangIntegerNullRAttrColorPrimaryBaseTrialFeatureIconTintIntValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
