/*
 * Extends the vision sample's barcode tracker so that each newly tracked barcode is also handed to
 * a Callback, after the base class has handled it. ReadQrCodeGmsFragment implements that Callback.
 */
package com.talnonex.blink.qr;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphicTracker;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * A BarcodeGraphicTracker with a new Callback method for when a new Barcode is scanned
 */

class CallbackBarcodeGraphicTracker extends BarcodeGraphicTracker {
    private final Callback callback;

    CallbackBarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay,
                                  BarcodeGraphic graphic, Callback callback) {
        super(overlay, graphic);
        this.callback = callback;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        super.onNewItem(id, item);
        // Called with no null check, so the callback given to the constructor must not be null.
        callback.onNewBarcode(item);
    }

    interface Callback {
        void onNewBarcode(Barcode barcode);
    }
}
