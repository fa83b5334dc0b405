/*
 * Binds a filter button row: a RoundButton whose checked state follows the isSelected LiveData in
 * both directions, whose icon and label come from a ClipTag, and whose click reports the tag and
 * selection to ClipListViewModel. Setters and LiveData changes set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Checked changes made on the button flow back through the inverse listener into
 * isSelected, while clicks read the current value and call onSelectTag. The view model is read
 * only on click and is never bound into a view.
 */
package com.talnonex.blink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ViewMediaSourceFilterButtonBindingImpl extends ViewMediaSourceFilterButtonBinding implements com.talnonex.blink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private InverseBindingListener mediaSourceFilterButtonbtnCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the RoundButton reports a checked change through the listener attached in
        // executeBindings; writing into isSelected fires the LiveData observer, which sets bit 0x1
        // and leads to a rebind. With no isSelected set, the button's state is dropped.
        @Override
        public void onChange() {
            // push the button's checked state back into isSelected
            boolean checked = mediaSourceFilterButton.isChecked();
            MutableLiveData<java.lang.Boolean> isSelected = mIsSelected;
            if (isSelected != null) {
                // setValue is LiveData's main-thread write, so this relies on the change arriving
                // on the UI thread.
                isSelected.setValue(checked);
            }
        }
    };

    public ViewMediaSourceFilterButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are looked up: index 0 is the root LinearLayout, 1 the RoundButton and
        // 2 the name TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMediaSourceFilterButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; isSelected occupies slot
        // 0.
        super(bindingComponent, root, 1
            , (com.quarolor.android.safe.button.round.RoundButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaSourceFilterButton.setTag(null);
        this.mediaSourceNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.talnonex.blink.generated.callback.OnClickListener(this, 1);
        // Starts the first rebind with only bit 0x8 set; that bit also satisfies the 0x9 and 0xa
        // masks, so the first pass binds listeners, checked state, icon and label together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds bits, dropping any pending ones; 0x8 alone already
                // selects every block in executeBindings, so nothing is skipped.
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
        if (11 == variableId) {
            setIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (29 == variableId) {
            setTag((com.talnonex.blink.video.clip.ClipTag) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.talnonex.blink.video.clip.ClipListViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSelected) {
        // Moves the observer from the previous LiveData to the new one, so later value changes
        // arrive through onFieldChange as slot 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) IsSelected);
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTag(@Nullable com.talnonex.blink.video.clip.ClipTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talnonex.blink.video.clip.ClipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so a new view model updates no view;
            // it is only read when the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSelected, int fieldId) {
        // Only field id 0 marks isSelected dirty and returns true so the base class schedules a
        // rebind; other ids are ignored.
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
        // Flags are copied and cleared under the lock so setter calls made while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSelected = mIsSelected;
        com.talnonex.blink.video.clip.ClipTag tag = mTag;
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;
        boolean isSelectedGetValue = false;
        int TagImageId1 = 0;
        int TagStringId1 = 0;

        // Mask 0x9 means isSelected or setup; a null isSelected or a null value binds as
        // unchecked, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isSelected != null) {
                    // read isSelected.getValue()
                    isSelectedGetValue = ViewDataBinding.safeUnbox(isSelected.getValue());
                }
        }
        // Mask 0xa means tag or setup; with tag null both resource ids stay 0. Example: after
        // setTag alone dirtyFlags is 0x2, so this block and the icon and label update run while
        // both 0x9 blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (tag != null) {
                    // read tag.stringId
                    TagStringId1 = tag.getStringId();
                    // read tag.imageId
                    TagImageId1 = tag.getImageId();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mediaSourceFilterButton.setOnClickListener(mCallback56);
            // Done only on setup, so the click and inverse listeners are attached once; the first
            // listener argument is null.
            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setListener(this.mediaSourceFilterButton, null, mediaSourceFilterButtonbtnCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setChecked(this.mediaSourceFilterButton, isSelectedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.quarolor.android.safe.databinding.button.RoundButtonBindingAdapter.setIcon(this.mediaSourceFilterButton, TagImageId1);
            this.mediaSourceNameText.setText(TagStringId1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // isSelected
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSelected = mIsSelected;
        // tag
        com.talnonex.blink.video.clip.ClipTag tag = mTag;
        // viewModel
        com.talnonex.blink.video.clip.ClipListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null && isSelected != null
        boolean viewModelJavaLangObjectNullIsSelectedJavaLangObjectNull = false;
        // isSelected.getValue()
        boolean isSelectedGetValue = false;
        // isSelected != null
        boolean isSelectedJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelJavaLangObjectNullIsSelectedJavaLangObjectNull = (viewModelJavaLangObjectNull) && ((isSelected) != (null));
        // Nothing happens unless both a view model and isSelected are set; tag may still be null
        // and is passed on as is.
        if (viewModelJavaLangObjectNullIsSelectedJavaLangObjectNull) {




            isSelectedJavaLangObjectNull = (isSelected) != (null);
            if (isSelectedJavaLangObjectNull) {


                isSelectedGetValue = ViewDataBinding.safeUnbox(isSelected.getValue());
            }


            // The selection passed is whatever isSelected holds when the click is handled, read
            // fresh rather than taken from the last bind.
            viewModel.onSelectTag(tag, isSelectedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): tag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
