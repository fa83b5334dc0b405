package com.talnonex.blink.generated.callback;

/**
 * Forwards a long click to the binding that created it, tagged with mSourceId; the binding's
 * result says whether the long click was consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnLongClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(android.view.View callbackArg_0) {
    return this.mListener._internalCallbackOnLongClick(this.mSourceId, callbackArg_0);
  }

  public interface Listener {
    boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
  }
}
