package com.quarolor.android.eventstream;

public final class R {

    private R() {
    }
}
