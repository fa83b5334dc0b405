/*
 * Adapts a seek-bar progress callback into a call on a shared Listener, adding this instance's
 * fixed source id so one listener can tell which bound slider reported the change.
 */
package com.talnonex.blink.generated.callback;

import android.widget.SeekBar;

import com.quarolor.android.safe.databinding.cell.SliderCellBindingAdapter;

public final class OnProgressChanged implements SliderCellBindingAdapter.OnProgressChanged {
  final Listener mListener;

  /**
   * Set once at construction and sent unchanged with every callback; it is the only value that
   * tells apart instances sharing one listener.
   */
  final int mSourceId;

  public OnProgressChanged(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Passes all three callback arguments through unchanged, after the source id.
    this.mListener._internalCallbackOnProgressChanged(this.mSourceId, seekBar, progress, fromUser);
  }

  public interface Listener {
    void _internalCallbackOnProgressChanged(int sourceId, SeekBar seekBar, int progress,
        boolean fromUser);
  }
}
