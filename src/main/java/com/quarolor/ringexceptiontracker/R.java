package com.quarolor.ringexceptiontracker;

public final class R {
    private R() {
    }
}
