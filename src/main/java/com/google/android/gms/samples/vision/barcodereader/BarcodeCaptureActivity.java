package com.google.android.gms.samples.vision.barcodereader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSource;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Activity that detects barcodes with the rear facing camera. During detection overlay graphics
 * are drawn for each barcode; a tap returns the first detected barcode as the activity result.
 */
public abstract class BarcodeCaptureActivity extends AppCompatActivity {
    private static final String TAG = BarcodeCaptureActivity.class.getSimpleName();
    private CameraSource mCameraSource;
    private CameraSourcePreview mPreview;
    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    // constants used to pass extra data in the intent
    public static final String EXTRA_BARCODE_OBJECT = "barcode";
    /**
     * Only the gesture detectors are built here. A subclass must call createCameraSource itself,
     * because until then onResume starts nothing and taps have no overlay to read.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        gestureDetector = new GestureDetector(this, new CaptureGestureListener());
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }


    /**
     * Both detectors are run before the results are combined, so each sees every event. Writing
     * `scale || gesture` inline would short-circuit and starve the tap detector whenever a scale
     * event is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean c = scaleGestureDetector.onTouchEvent(e);
        boolean b = gestureDetector.onTouchEvent(e);
        return c || b || super.onTouchEvent(e);
    }

    /**
     * Creates the camera.  Note that this uses a higher resolution in comparison
     * to other detection examples to enable the barcode detector to detect small barcodes
     * at long distances.
     */
    protected void createCameraSource(boolean autoFocus, boolean useFlash,
                                      CameraSourcePreview preview,
                                      GraphicOverlay<BarcodeGraphic> graphicOverlay,
                                      BarcodeTrackerFactory factory) {
        // These are kept so onResume, onPause and onDestroy can start, stop and release the same
        // preview later.
        mPreview = preview;
        mGraphicOverlay = graphicOverlay;
        Context context = getApplicationContext();

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();


        // The factory gives each barcode its own tracker, and that tracker draws the graphic for
        // it on the overlay.
        barcodeDetector.setProcessor(
                new MultiProcessor.Builder<>(factory).build());

        if (!barcodeDetector.isOperational()) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Log.w(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            if (hasLowStorage()) {
                showLowStorageMessage();
            }
        }

        // The camera source is built even when the detector is not operational yet. Frames still
        // flow, and detection starts once the native library arrives. The torch flash mode keeps
        // the light on for as long as the camera runs.
        mCameraSource =
                new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                        // 0 selects the back-facing camera
                        .setFacing(0)
                        .setRequestedPreviewSize(1600, 1024)
                        .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                        .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                        .build();
    }

    /**
     * @return {@code true} if the device has low storage.
     */
    private boolean hasLowStorage() {
        // Passing a null receiver registers nothing. The call only returns the last sticky
        // broadcast that matches the filter, or null if there is none.
        IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);

        Intent batteryStatus = null;
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            batteryStatus = this.registerReceiver(null, lowStorageFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            batteryStatus = this.registerReceiver(null, lowStorageFilter);
        }
        // A non-null sticky intent means the low-storage broadcast is the current device state.
        return batteryStatus == null ? false : true;
    }


    /**
     * Shows an error message for the user indicating that there is low storage on the device.
     */
    protected abstract void showLowStorageMessage();

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be called
     * again when the camera source is created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This does nothing while mCameraSource is null, for example before a subclass has called
        // createCameraSource.
        startCameraSource();
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        // Stop keeps the camera source, so onResume can start it again. Only onDestroy releases
        // it.
        super.onPause();
        if (mPreview != null) {
            mPreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detectors, and the
     * rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreview != null) {
            mPreview.release();
        }
    }


    /**
     * The caller must already hold the camera permission, because a SecurityException from opening
     * the camera is not caught here.
     */
    private void startCameraSource() throws SecurityException {
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                // The source is released and cleared so that later onResume calls skip it instead
                // of retrying a failed camera.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    /**
     * onTap returns the first detected barcode, if any, as the activity result and finishes.
     *
     * @param rawX - the raw position of the tap
     * @param rawY - the raw position of the tap.
     * @return true if a barcode was returned, false otherwise.
     */
    private boolean onTap(float rawX, float rawY) {
        // Only the first graphic on the overlay is returned. Returning false lets the gesture
        // listener fall back to its default handling.
        boolean captured = false;
        BarcodeGraphic graphic = mGraphicOverlay.getFirstGraphic();
        Barcode barcode = null;
        if (graphic != null) {
            barcode = graphic.getBarcode();
            if (barcode != null) {
                Intent data = new Intent();
                data.putExtra(EXTRA_BARCODE_OBJECT, barcode);
                // The caller receives CommonStatusCodes.SUCCESS and reads the barcode from
                // EXTRA_BARCODE_OBJECT.
                setResult(CommonStatusCodes.SUCCESS, data);
                finish();
                captured = true;
            }
        } 

        return captured;
    }

    /**
     * Zoom is applied once per pinch, when the gesture ends, not on every scale event.
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false leaves each event unhandled, so the detector keeps measuring against
            // the span where the gesture began. The factor read in onScaleEnd therefore covers the
            // whole pinch.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Spreading the fingers from a 200 px span to 300 px gives a factor of 1.5, and
            // pinching back to 100 px gives 0.5.
            if (mCameraSource != null) {
                mCameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }

    /**
     * onSingleTapConfirmed fires only after the double-tap timeout passes, so a double tap never
     * returns a barcode.
     */
    private class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return onTap(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
        }
    }
}
