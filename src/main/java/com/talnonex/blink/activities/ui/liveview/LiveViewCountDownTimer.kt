/*
 * A three-second CountDownTimer whose tick interval equals its whole duration; it runs only after
 * start().
 */
package com.talnonex.blink.activities.ui.liveview

import android.os.CountDownTimer

class LiveViewCountDownTimer : CountDownTimer(3000, 3000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
    }
}
