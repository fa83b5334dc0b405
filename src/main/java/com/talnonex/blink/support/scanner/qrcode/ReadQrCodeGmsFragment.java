/*
 * Shows a camera preview and reports the first scanned QR code that the listener accepts as a
 * serial number. The camera source is built right away if the camera permission is held. Otherwise
 * it is built after the permission is granted. Each detected barcode reaches onNewBarcode through
 * CallbackBarcodeTrackerFactory. After one accepted read, further codes are ignored until reset()
 * is called. If the permission is denied, this is stored in preferences and the listener is asked
 * to switch to manual entry.
 */
package com.talnonex.blink.support.scanner.qrcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;
import com.talnonex.blink.R;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.quarolor.android.safe.button.round.RoundButton;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Scans QR codes with the camera and reports a valid serial number to the listener.
 */

@AndroidEntryPoint
public class ReadQrCodeGmsFragment extends Hilt_ReadQrCodeGmsFragment
        implements CallbackBarcodeGraphicTracker.Callback, Resettable {
    /**
     * Marks the camera permission request, so that onRequestPermissionsResult ignores results for
     * any other code.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 1;
    protected OnBarcodeReadListener listener;
    private CameraSourcePreview preview;
    private GraphicOverlay<BarcodeGraphic> overlay;
    private RoundButton torchButton;
    /**
     * Starts false, so the first tap on the torch button turns the torch on.
     */
    private Boolean isFlashlightOn = false;
    /**
     * Set on the first accepted barcode so that later detections are not reported. Only reset()
     * clears it.
     */
    private boolean hasRead = false;

    public static ReadQrCodeGmsFragment newInstance() {
        return new ReadQrCodeGmsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_reader_gms, container, false);

        preview = view.findViewById(R.id.preview);
        overlay = view.findViewById(R.id.overlay);
        torchButton = view.findViewById(R.id.torch_button);
        // The torch button is made visible only when the device reports a camera flash.
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            torchButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the permission, building the camera source waits for the permission result.
        int rc = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (rc != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_REQUEST);
        } else {
            createCameraSource(true, false, preview, overlay,
                    new CallbackBarcodeTrackerFactory(overlay, this));
        }
        // Each tap flips the flag and applies it. From false, a tap sets it to true and selects
        // FLASH_MODE_TORCH, and a second tap sets FLASH_MODE_OFF.
        torchButton.setOnClickListener(view1 -> {
            isFlashlightOn = !isFlashlightOn;
            mCameraSource.setFlashMode(isFlashlightOn ? Camera.Parameters.FLASH_MODE_TORCH :
                    Camera.Parameters.FLASH_MODE_OFF);
        });
    }

    @Override
    protected void showLowStorageMessage() {
        // Intentionally ignored
    }

    @Override
    public void onNewBarcode(Barcode item) {
        // Every detection is logged, including those ignored below.
        Timber.d("Barcode received %s", item.rawValue);
        // A value the listener rejects leaves hasRead false, so scanning goes on until a valid
        // code appears.
        if (listener != null && !hasRead && listener.isSerialNumberValid(item.rawValue)) {
            hasRead = true;
            listener.onBarcodeRead(item.rawValue);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_REQUEST:
                // An empty results array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPrefsWrapper.setHasDeniedCameraPermission(false);
                    // The result can arrive when no view exists. In that case no camera source is
                    // built.
                    if (preview != null && overlay != null) {
                        createCameraSource(true, false, preview, overlay,
                                new CallbackBarcodeTrackerFactory(overlay, this));
                    }
                } else {
                    // Records the denial, and if a listener is set, asks it to offer manual serial
                    // number entry instead of scanning.
                    SharedPrefsWrapper.setHasDeniedCameraPermission(true);
                    if (listener != null) {
                        listener.onRequestEnterSerialNumberManually();
                    }
                }
                return;
            default:
                break;
        }
    }

    public void setListener(OnBarcodeReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // Clears the latch so the next valid barcode is reported again.
        this.hasRead = false;
    }
}
