/*
 * Binds a TextFieldItem to a TextField inside a SafeContentLayout root, and writes the field's
 * typed text back into the item. Five LiveData properties of the item (error text, highlighted
 * helper text, text, helper text, enabled) are observed as local fields 0–4. A change to any of
 * them sets its bit in mDirtyFlags. setItem sets bit 0x20 and invalidateAll sets bit 0x40, and
 * both request a rebind. executeBindings takes and clears the flags under a lock, reads only the
 * item parts whose bits are set, re-points the observers and pushes the values onto the TextField.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quarolor.android.safe.container.SafeContentLayout;
import com.quarolor.android.safe.databinding.textfield.BaseTextFieldBindingAdapter;
import com.quarolor.android.safe.databinding.textfield.TextFieldBindingAdapter;
import com.quarolor.android.safe.databindingdelegatekit.BR;
import com.quarolor.android.safe.databindingdelegatekit.TextFieldItem;
import com.quarolor.android.safe.textfield.TextField;

public class SafeDatabindingItemTextFieldBindingImpl extends SafeDatabindingItemTextFieldBinding {

    /**
     * No included layouts and no extra views with ids, so mapBindings only collects the root and
     * the text field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final SafeContentLayout mboundView0;
    @NonNull
    private final TextField textField;

    /**
     * The 5 passed to super is the number of observed LiveData slots, which matches the cases in
     * onFieldChange. bindings[0] is the root and bindings[1] is the text field. Clearing their
     * tags stops them from being mapped again, and invalidateAll schedules the first full bind.
     */
    private SafeDatabindingItemTextFieldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (SafeContentLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textField = (TextField) bindings[1];
        this.textField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public SafeDatabindingItemTextFieldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of bound views collected into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Reads mItem at the moment of each change rather than capturing it. A listener attached once
     * therefore keeps writing into whichever item is current.
     */
    private InverseBindingListener textFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.text: writes the field's text back into item.text
            String textString = BaseTextFieldBindingAdapter.getTextString(textField);
            // localize variables for thread safety
            // item
            TextFieldItem item = mItem;
            // With no item, or an item whose text LiveData is null, the typed text is silently
            // dropped.
            if (item != null) {
                MutableLiveData<CharSequence> itemText = item.getText();
                if (itemText != null) {
                    itemText.setValue(textString);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because every mask tested in executeBindings
                // includes 0x40, so this one bit alone forces a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by the constructor before the first
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves state unchanged and returns false.
        if (BR.item == variableId) {
            setItem((TextFieldItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TextFieldItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every mask in executeBindings except the 0x40-only watcher step includes 0x20. A new
            // item therefore rereads all properties but does not attach a second text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings,
        // so 2 is always item.text.
        switch (localFieldId) {
            case 0 :
                return onChangeItemErrorText((LiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemHighlightedHelperText((LiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemText((MutableLiveData<CharSequence>) object, fieldId);
            case 3 :
                return onChangeItemHelperText((LiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeItemEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemErrorText(LiveData<CharSequence> ItemErrorText, int fieldId) {
        // Only a whole-object change (BR._all), which is how LiveData updates are reported, marks
        // the flag. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightedHelperText(LiveData<CharSequence> ItemHighlightedHelperText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(MutableLiveData<CharSequence> ItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelperText(LiveData<CharSequence> ItemHelperText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(LiveData<Boolean> ItemEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemEndIcon = null;
        int itemEndIconUnboxed = 0;
        boolean itemEnabledValue = false;
        java.lang.CharSequence itemErrorTextValue = null;
        int itemMaxLines = 0;
        boolean getFocusAndShowKeyboard = false;
        java.lang.Integer itemMaxLength = null;
        java.lang.CharSequence itemHelperTextValue = null;
        int itemInputType = 0;
        java.lang.CharSequence itemPlaceholder = null;
        int itemHiddenSelectionMenuOptions = 0;
        TextView.OnEditorActionListener itemOnEditorActionListener = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> itemHighlightedHelperText = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> itemText = null;
        java.lang.CharSequence itemTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemEnabled = null;
        java.lang.Boolean itemEnabledBoxed = null;
        int itemImeOptions = 0;
        java.lang.CharSequence itemHighlightedHelperTextValue = null;
        java.lang.CharSequence itemEndIconContentDesc = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> itemHelperText = null;
        java.lang.CharSequence itemHint = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> itemErrorText = null;

        // localize variables for thread safety
        // item
        TextFieldItem item = mItem;

        // 0x7f covers all seven bits, so this guards every read below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each section mask is 0x60 plus its own LiveData bit. For example, a new error text
            // sets only 0x1: 0x1 & 0x61 is nonzero, so this section runs, while 0x1 & 0x60 is zero
            // and the plain properties are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                if (item != null) {
                    // read item.errorText
                    itemErrorText = item.getErrorText();
                }
                // Moves observer slot 0 to the current item's LiveData, so swapping items stops
                // updates from the old one.
                updateLiveDataRegistration(0, itemErrorText);


                if (itemErrorText != null) {
                    // read item.errorText.getValue()
                    itemErrorTextValue = itemErrorText.getValue();
                }
            }
            // These plain properties have no observer. Changing them on the same item is not shown
            // until setItem or invalidateAll is called. safeUnbox turns a null endIcon into 0.
            if ((dirtyFlags & 0x60L) != 0) {


                if (item != null) {
                    // read item.imeOptions
                    itemImeOptions = item.getImeOptions();
                    // read item.endIcon
                    itemEndIcon = item.getEndIcon();
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.getFocusAndShowKeyboard
                    getFocusAndShowKeyboard = item.getGetFocusAndShowKeyboard();
                    // read item.onEditorActionListener
                    itemOnEditorActionListener = item.getOnEditorActionListener();
                    // read item.hiddenSelectionMenuOptions
                    itemHiddenSelectionMenuOptions = item.getHiddenSelectionMenuOptions();
                    // read item.inputType
                    itemInputType = item.getInputType();
                    // read item.maxLength
                    itemMaxLength = item.getMaxLength();
                    // read item.endIconContentDesc
                    itemEndIconContentDesc = item.getEndIconContentDesc();
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                    // read item.maxLines
                    itemMaxLines = item.getMaxLines();
                }


                // read ViewDataBinding.safeUnbox(item.endIcon)
                itemEndIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemEndIcon);
            }
            // Same pattern for slot 1: register, then read the current value, which may be null.
            if ((dirtyFlags & 0x62L) != 0) {


                if (item != null) {
                    // read item.highlightedHelperText
                    itemHighlightedHelperText = item.getHighlightedHelperText();
                }
                updateLiveDataRegistration(1, itemHighlightedHelperText);


                if (itemHighlightedHelperText != null) {
                    // read item.highlightedHelperText.getValue()
                    itemHighlightedHelperTextValue = itemHighlightedHelperText.getValue();
                }
            }
            // Slot 2 feeds the forward half of the two-way text binding; the inverse half is
            // textFieldTextAttrChanged.
            if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
                updateLiveDataRegistration(2, itemText);


                if (itemText != null) {
                    // read item.text.getValue()
                    itemTextValue = itemText.getValue();
                }
            }
            // Slot 3: helper text, registered and read like the other LiveData sections.
            if ((dirtyFlags & 0x68L) != 0) {


                if (item != null) {
                    // read item.helperText
                    itemHelperText = item.getHelperText();
                }
                updateLiveDataRegistration(3, itemHelperText);


                if (itemHelperText != null) {
                    // read item.helperText.getValue()
                    itemHelperTextValue = itemHelperText.getValue();
                }
            }
            // Slot 4: a null enabled LiveData, or a null value in it, unboxes to false and
            // disables the field.
            if ((dirtyFlags & 0x70L) != 0) {


                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
                updateLiveDataRegistration(4, itemEnabled);


                if (itemEnabled != null) {
                    // read item.enabled.getValue()
                    itemEnabledBoxed = itemEnabled.getValue();
                }

                    // read ViewDataBinding.safeUnbox(item.enabled.getValue())
                    itemEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(itemEnabledBoxed);
            }
        }
        // Applied whenever the item changes or on the first bind. maxLength is passed as a
        // possibly null Integer, while endIcon has already been unboxed to 0 when null.
        if ((dirtyFlags & 0x60L) != 0) {

            BaseTextFieldBindingAdapter.setOnEditorActionListener(this.textField, itemOnEditorActionListener);
            TextFieldBindingAdapter.setEndIcon(this.textField, itemEndIconUnboxed);
            this.textField.setEndIconContentDescription(itemEndIconContentDesc);
            this.textField.setHiddenSelectionMenuOptions(itemHiddenSelectionMenuOptions);
            this.textField.setHint(itemHint);
            BaseTextFieldBindingAdapter.setImeOptions(this.textField, itemImeOptions);
            this.textField.setInputType(itemInputType);
            this.textField.setMaxLength(itemMaxLength);
            BaseTextFieldBindingAdapter.setMaxLines(this.textField, itemMaxLines);
            this.textField.setPlaceholder(itemPlaceholder);
            BaseTextFieldBindingAdapter.requestFocusAndShowKeyboard(this.textField, getFocusAndShowKeyboard);
        }
        // Each apply step uses the same mask as the read step that produced its value, so a view
        // is only touched when that value was actually reread.
        if ((dirtyFlags & 0x70L) != 0) {

            this.textField.setEnabled(itemEnabledValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BaseTextFieldBindingAdapter.setError(this.textField, itemErrorTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BaseTextFieldBindingAdapter.setHelperText(this.textField, itemHelperTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BaseTextFieldBindingAdapter.setHighlightedHelperText(this.textField, itemHighlightedHelperTextValue);
        }
        // Pushing text here while the watcher is attached can fire textFieldTextAttrChanged back
        // into item.text.
        if ((dirtyFlags & 0x64L) != 0) {

            BaseTextFieldBindingAdapter.setText(this.textField, itemTextValue);
        }
        // Attached only on the initial bind, because the listener reads mItem at change time and
        // needs no reattachment when the item changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BaseTextFieldBindingAdapter.setTextWatcher(this.textField, null, null, null, textFieldTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.errorText
        flag 1 (0x2L): item.highlightedHelperText
        flag 2 (0x4L): item.text
        flag 3 (0x8L): item.helperText
        flag 4 (0x10L): item.enabled
        flag 5 (0x20L): item
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
