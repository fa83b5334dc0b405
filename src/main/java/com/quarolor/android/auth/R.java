package com.quarolor.android.auth;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int stay_still = 0x7f04003b;

        private anim() {
        }
    }
}
