/*
 * Extends the sample barcode tracker so that each newly tracked barcode, after the superclass has
 * done its own handling, is also passed to a Callback given at construction.
 */
package com.talnonex.blink.support.scanner.qrcode;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphicTracker;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;

class CallbackBarcodeGraphicTracker extends BarcodeGraphicTracker {
    private final Callback callback;

    CallbackBarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic barcodeGraphic,
                                  Callback callback) {
        super(overlay, barcodeGraphic);
        this.callback = callback;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        super.onNewItem(id, item);
        // Runs after the superclass call. Only onNewItem is overridden, so the callback fires once
        // when a barcode is first tracked and not again while it stays tracked.
        callback.onNewBarcode(item);
    }

    interface Callback {
        void onNewBarcode(Barcode barcode);
    }
}
