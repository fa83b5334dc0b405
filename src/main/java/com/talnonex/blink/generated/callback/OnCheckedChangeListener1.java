/*
 * Adapts ToggleCell's checked-change listener to a single Listener method that also receives an
 * integer source id. One Listener can then handle several toggles and tell them apart by the id
 * fixed when each adapter is constructed.
 */
package com.talnonex.blink.generated.callback;

import com.quarolor.android.safe.cell.ToggleCell;

public final class OnCheckedChangeListener1 implements ToggleCell.OnCheckedChangeListener {
  final Listener mListener;

  /**
   * The id is stored at construction and passed unchanged with every event, so it identifies which
   * toggle binding fired.
   */
  final int mSourceId;

  public OnCheckedChangeListener1(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(ToggleCell toggle, boolean isChecked) {
    // The toggle and its new checked state are forwarded as received, with no filtering of
    // repeated states.
    this.mListener._internalCallbackOnCheckedChanged1(this.mSourceId, toggle, isChecked);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged1(int sourceId, ToggleCell toggle, boolean isChecked);
  }
}
