package com.quarolor.android.logger;

public final class R {
  private R() {
  }
}
