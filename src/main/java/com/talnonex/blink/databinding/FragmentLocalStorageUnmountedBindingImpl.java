/*
 * Turns one boolean from the view model into three strings on the unmounted storage screen.
 * Setting the view model or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits and picks SD or USB resource strings from
 * smSupportsMicroSd. It then pushes them into the mount button and the description area.
 * mDirtyFlags is accessed only inside synchronized(this), so a setter on another thread and a
 * binding pass cannot lose each other's bits.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.device.sync.SyncModuleFlowViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public class FragmentLocalStorageUnmountedBindingImpl extends FragmentLocalStorageUnmountedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar has no bound expression, so it is located by its id and placed in slot 3 of the
    // bindings array. Slots 0 to 2 are filled by mapBindings from the views that carry
    // expressions.
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public FragmentLocalStorageUnmountedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns 4 slots, which the private constructor casts: 0 is the
    // root layout, 1 the description area, 2 the button and 3 the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentLocalStorageUnmountedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there are no observable fields, which is why onFieldChange
    // has nothing to react to.
    super(bindingComponent, root, 0
      , (CoordinatorLayout) bindings[0]
      , (StickyButtonModule) bindings[2]
      , (SafeToolbar) bindings[3]
      , (DescriptionArea) bindings[1]
      );
    // Clears the tags of the three mapped views that carry expressions; the toolbar's tag is not
    // touched. setRootTag then associates root with this binding.
    this.fragmentLocalStorageUnmounted.setTag(null);
    this.mountStorageButton.setTag(null);
    this.unmountedDescriptionArea.setTag(null);
    setRootTag(root);
    // This runs after the field initializer, so each instance leaves the constructor with
    // mDirtyFlags at 0x2 instead of all ones.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any earlier bits. Because 0x2 falls inside the 0x3
        // mask, all three texts are recomputed on the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll until the next executeBindings resets the flags to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing.
    if (32 == variableId) {
      setViewModel((SyncModuleFlowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SyncModuleFlowViewModel ViewModel) {
    // The model is stored before the dirty bit is set, so a pass that sees bit 0x1 also sees the
    // new model. notifyPropertyChanged(32) then informs listeners on this binding.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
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
      // Copying and zeroing under the lock means a setViewModel that lands during this pass sets a
      // fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUnmountedDescriptionAreaUnmountedDescriptionArea = null;
    String viewModelUnmountedDescriptionAreaSubUnmountedDescriptionAreaSubUnmountedDescription = null;
    SyncModuleFlowViewModel viewModel = mViewModel;
    String viewModelMountButtonTextMountStorageButton = null;
    boolean viewModelSmSupportsMicroSd = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the flag stays false, so the USB strings are chosen. For example, a
        // new binding with no model shows the USB texts after its first pass, because 0x2 & 0x3 is
        // nonzero.
        if (viewModel != null) {
          // read viewModel.smSupportsMicroSd
          viewModelSmSupportsMicroSd = viewModel.smSupportsMicroSd();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (viewModelSmSupportsMicroSd) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }

        // read viewModel.smSupportsMicroSd ? @string/unmounted_description_sd : @string/unmounted_description_usb
        viewModelUnmountedDescriptionAreaSubUnmountedDescriptionAreaSubUnmountedDescription = this.unmountedDescriptionArea.getResources().getString(viewModelSmSupportsMicroSd ? R.string.unmounted_description_sd : R.string.unmounted_description_usb);
        // read viewModel.smSupportsMicroSd ? @string/mount_button_sd : @string/mount_button_usb
        viewModelMountButtonTextMountStorageButton = this.mountStorageButton.getResources().getString(viewModelSmSupportsMicroSd ? R.string.mount_button_sd : R.string.mount_button_usb);
        // The header text follows the same flag: true picks the microSD card text and false picks
        // the USB drive text.
        if (viewModelSmSupportsMicroSd) {
            // read @string/microsd_card_disconnected
            viewModelUnmountedDescriptionAreaUnmountedDescriptionArea = this.unmountedDescriptionArea.getResources().getString(R.string.microsd_card_disconnected);
        }
        else {
            // read @string/usb_drive_disconnected
            viewModelUnmountedDescriptionAreaUnmountedDescriptionArea = this.unmountedDescriptionArea.getResources().getString(R.string.usb_drive_disconnected);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Texts are written only when bit 0x1 or 0x2 was pending. A pass without either bit leaves
      // the views as they were.
      this.mountStorageButton.setText(viewModelMountButtonTextMountStorageButton);
      this.unmountedDescriptionArea.setText(viewModelUnmountedDescriptionAreaUnmountedDescriptionArea);
      this.unmountedDescriptionArea.setSubText(viewModelUnmountedDescriptionAreaSubUnmountedDescriptionAreaSubUnmountedDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
