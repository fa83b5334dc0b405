/*
 * Keeps one TextFieldCell in step with a TextFieldCellItem, and writes text typed in the cell back
 * to the item. A bitmask in mDirtyFlags records what has changed. setItem, invalidateAll and the
 * LiveData observers set bits in it. executeBindings takes a snapshot of the bits, clears them,
 * re-reads only the values those bits cover, and passes them to TextFieldCellBindingAdapter. The
 * five LiveData properties are observed through slots 0 to 4. Each slot number is both the
 * onFieldChange case and the flag bit (1 << slot), so these three must stay aligned.
 */
package com.quarolor.android.safe.databindingdelegatekit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.android.safe.databindingdelegatekit.BR;

public class SafeDatabindingItemTextFieldCellBindingImpl extends SafeDatabindingItemTextFieldCellBinding  {

    /**
     * Both are null because the layout has no included layouts and no views with IDs of their own,
     * so mapBindings collects only the root, at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view from bindings[0]. It is the target of every adapter call and the source of the
     * typed text.
     */
    @NonNull
    private final com.quarolor.android.safe.cell.TextFieldCell mboundView0;
    // Writes the text typed into the cell back to item.getText()
    private androidx.databinding.InverseBindingListener mboundView0textfieldTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the cell's current text through the adapter at the moment of the change. The
            // item is looked up only afterwards, so the listener follows whichever item is bound
            // now.
            String callbackArg_0 = com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.getTextString(mboundView0);
            // TextFieldCellItem item
            com.quarolor.android.safe.databindingdelegatekit.TextFieldCellItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.getText()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> itemText = null;



            itemJavaLangObjectNull = (item) != (null);
            // With no item bound, the typed text is dropped rather than stored anywhere.
            if (itemJavaLangObjectNull) {




                itemText = item.getText();

                // The getter may return null, and then there is nothing to write to. A successful
                // setValue notifies this binding's own slot 2 observer, which sets flag 0x4 so
                // that setText runs again with the same value.
                if (itemText != null) {
                    // read item.getText().setValue(callbackArg_0)
                    itemText.setValue(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): item.errorText
        flag 1 (0x2L): item.highlightedHelperText
        flag 2 (0x4L): item.text
        flag 3 (0x8L): item.helperText
        flag 4 (0x10L): item.enabled
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public SafeDatabindingItemTextFieldCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the number of views to collect, matching the single root entry read from
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SafeDatabindingItemTextFieldCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each LiveData property handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.quarolor.android.safe.cell.TextFieldCell) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the cell is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x40 is needed. Every mask in executeBindings includes it, so all
                // values are rebound. It is also the only flag that installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed. The lock matches the one in
            // executeBindings, which reads and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other ID returns false and is ignored, telling the caller
        // that the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.quarolor.android.safe.databindingdelegatekit.TextFieldCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quarolor.android.safe.databindingdelegatekit.TextFieldCellItem Item) {
        // The item is stored before the flag is set, so a rebind that sees 0x20 reads the new
        // item. Every mask includes 0x20, so replacing the item refreshes every value and
        // re-registers every LiveData.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateLiveDataRegistration. Returning true,
        // which happens only when a flag was set, tells the base class to schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemErrorText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemHighlightedHelperText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeItemHelperText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeItemEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemErrorText(androidx.lifecycle.LiveData<java.lang.CharSequence> ItemErrorText, int fieldId) {
        // Only BR._all counts as a change here. Each of the five handlers sets its own single bit,
        // from 0x1 for slot 0 to 0x10 for slot 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightedHelperText(androidx.lifecycle.LiveData<java.lang.CharSequence> ItemHighlightedHelperText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelperText(androidx.lifecycle.LiveData<java.lang.CharSequence> ItemHelperText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ItemEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while binding runs
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the view gets when the item or one of its LiveData is null: null
        // texts, 0 for ints and false for booleans.
        java.lang.CharSequence itemErrorTextGet = null;
        java.lang.Integer itemMaxLength = null;
        java.lang.CharSequence itemHighlightedHelperTextGet = null;
        java.lang.CharSequence itemTextGet = null;
        java.lang.CharSequence itemHelperTextGet = null;
        boolean getFocusAndShowKeyboard = false;
        boolean itemEnabledGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemEndIcon = 0;
        int itemInputType = 0;
        android.widget.TextView.OnEditorActionListener onEditorActionListener = null;
        int marginBottom = 0;
        int marginStart = 0;
        int itemMaxLinesGet = 0;
        java.lang.CharSequence itemEndIconContentDescGet = null;
        int hiddenSelectionMenuOptions = 0;
        java.lang.CharSequence itemPlaceholderGet = null;
        int imeOptions = 0;
        java.lang.CharSequence hint = null;
        com.quarolor.android.safe.databindingdelegatekit.TextFieldCellItem item = mItem;

        // 0x7f is the union of all seven flags, so this skips all reading when nothing is dirty.
        if (((dirtyFlags & 0x7fL) != 0)) {


            // 0x61 is this value's own bit 0x1 plus item 0x20 plus full refresh 0x40. The blocks
            // below follow the same rule with 0x62, 0x64, 0x68 and 0x70.
            if (((dirtyFlags & 0x61L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.CharSequence> itemErrorText = null;

                    if (item != null) {
                        // read item.getErrorText()
                        itemErrorText = item.getErrorText();
                    }
                    // This runs even when the LiveData is null. That unhooks the previous item's
                    // errorText, so a replaced item's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, itemErrorText);

                    if (itemErrorText != null) {
                        // read item.getErrorText().getValue()
                        itemErrorTextGet = itemErrorText.getValue();
                    }
            }
            // These plain getters are read only under 0x20 or 0x40. Changing one of them on the
            // same item has no effect until setItem or invalidateAll is called again.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (item != null) {
                        // read item.getImeOptions()
                        imeOptions = item.getImeOptions();
                        // read item.getEndIcon()
                        androidxDatabindingViewDataBindingSafeUnboxItemEndIcon = androidx.databinding.ViewDataBinding.safeUnbox(item.getEndIcon());
                        // read item.getHint()
                        hint = item.getHint();
                        // read item.getGetFocusAndShowKeyboard()
                        getFocusAndShowKeyboard = item.getGetFocusAndShowKeyboard();
                        // read item.getOnEditorActionListener()
                        onEditorActionListener = item.getOnEditorActionListener();
                        // read item.getHiddenSelectionMenuOptions()
                        hiddenSelectionMenuOptions = item.getHiddenSelectionMenuOptions();
                        // read item.getInputType()
                        itemInputType = item.getInputType();
                        // read item.getMaxLength()
                        itemMaxLength = item.getMaxLength();
                        // read item.getEndIconContentDesc()
                        itemEndIconContentDescGet = item.getEndIconContentDesc();
                        // read item.getMarginBottom()
                        marginBottom = item.getMarginBottom();
                        // read item.getPlaceholder()
                        itemPlaceholderGet = item.getPlaceholder();
                        // read item.getMarginStart()
                        marginStart = item.getMarginStart();
                        // read item.getMaxLines()
                        itemMaxLinesGet = item.getMaxLines();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.CharSequence> itemHighlightedHelperText = null;

                    if (item != null) {
                        // read item.getHighlightedHelperText()
                        itemHighlightedHelperText = item.getHighlightedHelperText();
                    }
                    updateLiveDataRegistration(1, itemHighlightedHelperText);

                    if (itemHighlightedHelperText != null) {
                        // read item.getHighlightedHelperText().getValue()
                        itemHighlightedHelperTextGet = itemHighlightedHelperText.getValue();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> itemText = null;

                    if (item != null) {
                        // read item.getText()
                        itemText = item.getText();
                    }
                    updateLiveDataRegistration(2, itemText);

                    if (itemText != null) {
                        // read item.getText().getValue()
                        itemTextGet = itemText.getValue();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.CharSequence> itemHelperText = null;

                    if (item != null) {
                        // read item.getHelperText()
                        itemHelperText = item.getHelperText();
                    }
                    updateLiveDataRegistration(3, itemHelperText);

                    if (itemHelperText != null) {
                        // read item.getHelperText().getValue()
                        itemHelperTextGet = itemHelperText.getValue();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> itemEnabled = null;

                    if (item != null) {
                        // read item.getEnabled()
                        itemEnabled = item.getEnabled();
                    }
                    updateLiveDataRegistration(4, itemEnabled);

                    // read item.getEnabled().getValue()
                    itemEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemEnabled != null ? itemEnabled.getValue() : null);
            }
        }
        // The view is updated with the same masks used for reading. For example, a change to
        // errorText alone sets only 0x1, so only setError below runs.
        if ((dirtyFlags & 0x60L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.requestFocusAndShowKeyboard(this.mboundView0, getFocusAndShowKeyboard);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setTextFieldMarginBottom(this.mboundView0, marginBottom);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setTextFieldMarginStart(this.mboundView0, marginStart);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setOnEditorActionListener(this.mboundView0, onEditorActionListener);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setEndIcon(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemEndIcon);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setEndIconContentDescription(this.mboundView0, itemEndIconContentDescGet);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setHiddenSelectionMenuOptions(this.mboundView0, hiddenSelectionMenuOptions);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setHint(this.mboundView0, hint);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setImeOptions(this.mboundView0, imeOptions);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setInputType(this.mboundView0, itemInputType);
            // maxLength is passed as an Integer and may be null, either from the getter or when no
            // item is bound.
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setMaxLength(this.mboundView0, itemMaxLength);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setMaxLines(this.mboundView0, itemMaxLinesGet);
            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setPlaceholder(this.mboundView0, itemPlaceholderGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setEnabled(this.mboundView0, itemEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setError(this.mboundView0, itemErrorTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setHelperText(this.mboundView0, itemHelperTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setHighlightedHelperText(this.mboundView0, itemHighlightedHelperTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setText(this.mboundView0, itemTextGet);
        }
        // Bit 0x40 is set only by invalidateAll, so the watcher is attached on a full refresh and
        // not each time the item changes. The listener reads mItem at change time, so it still
        // writes to the newly bound item.
        if ((dirtyFlags & 0x40L) != 0) {

            com.quarolor.android.safe.databinding.cell.TextFieldCellBindingAdapter.setTextWatcher(this.mboundView0, null, null, null, mboundView0textfieldTextAttrChanged);
        }
    }
}
