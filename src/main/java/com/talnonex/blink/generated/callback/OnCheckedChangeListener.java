/*
 * Adapts a ToggleCell checked-change callback into a Listener call that carries a fixed source id,
 * so one Listener can serve several toggles.
 */
package com.talnonex.blink.generated.callback;

import com.quarolor.android.safe.cell.ToggleCell;

/**
 * Forwards a toggle cell's checked change to the binding that created it, tagged with mSourceId.
 */
public final class OnCheckedChangeListener implements ToggleCell.OnCheckedChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(ToggleCell callbackArg_0, boolean callbackArg_1) {
    // Passes the cell and the new checked state through unchanged, with the id first.
    this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, callbackArg_0, callbackArg_1);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, ToggleCell callbackArg_0,
        boolean callbackArg_1);
  }
}
