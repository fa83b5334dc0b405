/*
 * Concrete binding for activity_home_screen. Static tables give each view a slot: slot 1 contains
 * the app_bar_home_screen include, which goes into slot 2, and nav_view goes into slot 3.
 * mapBindings fills those slots from the view tree, and the constructor hands them to the parent.
 * One dirty-flag word, guarded by synchronizing on this, tracks pending work across invalidateAll,
 * include changes, hasPendingBindings and executeBindings.
 */
package com.talnonex.blink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public class ActivityHomeScreenBindingImpl extends ActivityHomeScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"app_bar_home_screen"},
        new int[] {2},
        new int[] {R.layout.app_bar_home_screen});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_view, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root RelativeLayout, 1 the drawer, 2 the include and 3 nav_view. The 4 here
    // has to equal the IncludedLayouts size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the included binding, which is observed as local field 0.
    super(bindingComponent, root, 1
      , (com.talnonex.blink.databinding.AppBarHomeScreenBinding) bindings[2]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
      , (com.google.android.material.navigation.NavigationView) bindings[3]
      );
    // Clears the tags that mapBindings used to find these views. setRootTag then stores this
    // binding on the root.
    this.drawerLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the full-invalidate bit. The include is invalidated as well, so both
        // bindings rebind.
        mDirtyFlags = 0x2L;
    }
    appBarHomeScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind inside the include counts as pending here, even when this binding's own
    // flags are 0.
    if (appBarHomeScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the include observes with the same lifecycle owner as this binding.
    appBarHomeScreen.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarHomeScreen((com.talnonex.blink.databinding.AppBarHomeScreenBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarHomeScreen(AppBarHomeScreenBinding AppBarHomeScreen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Only field id 0 from the include sets bit 0x1. Any other id returns false and leaves
          // the flags unchanged.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so a change that arrives during execution sets
      // them again and causes another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBarHomeScreen);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBarHomeScreen
      flag 1 (0x2L): null
    flag mapping end*/
}
