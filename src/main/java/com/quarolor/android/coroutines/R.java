package com.quarolor.android.coroutines;

public final class R {

    private R() {
    }
}
