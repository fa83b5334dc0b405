package com.talnonex.blink.generated.callback;

/**
 * A Runnable handed to a binding adapter; running it calls back the binding that created it,
 * tagged with mSourceId.
 */
public final class Runnable implements java.lang.Runnable {
  final Listener mListener;

  final int mSourceId;

  public Runnable(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void run() {
    this.mListener._internalCallbackRun(this.mSourceId);
  }

  public interface Listener {
    void _internalCallbackRun(int sourceId);
  }
}
