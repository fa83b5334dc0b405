/*
 * Exposes a single navigation action for the storage selection dialog, forwarded to the clip list
 * graph's shared action.
 */
package com.talnonex.blink.video.clip.storage;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talnonex.blink.ClipListNavGraphDirections;

public class SelectStorageDialogFragmentDirections {
  private SelectStorageDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections navigateToCLipListFragment() {
    // The result is built elsewhere, so this method only re-exposes it.
    return ClipListNavGraphDirections.navigateToCLipListFragment();
  }
}
