/*
 * Hosts a QR reader fragment and turns its callbacks into this activity's result. A read barcode
 * returns RESULT_OK with the raw value under EXTRA_BARCODE_RAW_DATA. A request to enter the serial
 * manually returns RESULT_CANCELED. Both paths finish the activity.
 */
package com.talnonex.blink.qr

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity

class ReadQrCodeActivity : BaseActivity(), OnBarcodeReadListener {
    companion object {
        const val EXTRA_BARCODE_RAW_DATA = "barcodeRawData"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.read_qr_code_activity)
    }

    /**
     * Registers this activity as the fragment's listener on every resume; the safe cast skips this
     * if the fragment is missing or of another type.
     */
    override fun onResume() {
        super.onResume()
        (supportFragmentManager.findFragmentById(R.id.barcode_reader_fragment) as? ReadQrCodeFragment)?.setListener(this)
    }

    override fun onBarcodeRead(rawValue: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BARCODE_RAW_DATA, rawValue))
        finish()
    }

    override fun onRequestEnterSerialNumberManually() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
