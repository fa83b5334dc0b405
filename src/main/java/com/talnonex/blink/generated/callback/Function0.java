package com.talnonex.blink.generated.callback;

/**
 * A Kotlin () -> Unit handed to a binding adapter; invoking it calls back the binding that created
 * it, tagged with mSourceId.
 */
public final class Function0 implements kotlin.jvm.functions.Function0 {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public kotlin.Unit invoke() {
    return this.mListener._internalCallbackInvoke(this.mSourceId);
  }

  public interface Listener {
    kotlin.Unit _internalCallbackInvoke(int sourceId);
  }
}
