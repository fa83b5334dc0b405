/*
 * Runs a camera barcode scanner on Google Play services vision. It first asks for camera
 * permission and then passes at most one valid barcode to its listener until reset. Scanned
 * barcodes arrive through the Callback, and each is checked with listener.isSerialNumberValid
 * before onBarcodeRead is called. The hasRead latch then blocks further reads. A flashlight menu
 * item toggles the torch on mCameraSource.
 */
package com.talnonex.blink.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;
import com.talnonex.blink.R;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ReadQrCodeGmsFragment extends Hilt_ReadQrCodeGmsFragment implements
        CallbackBarcodeGraphicTracker.Callback,
        Resettable {

    private static final int REQUEST_CODE_PERMISSION_REQUEST = 1;

    protected OnBarcodeReadListener listener;

    private boolean isFlashlightOn = false;
    private Menu menu;

    private CameraSourcePreview preview;
    private GraphicOverlay<BarcodeGraphic> overlay;
    /**
     * Latch set after the first valid barcode is passed on and cleared only by reset(), so later
     * scans are ignored in between.
     */
    private boolean hasRead = false;

    public static ReadQrCodeGmsFragment newInstance() {
        return new ReadQrCodeGmsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flashlight menu is offered only when the device reports a camera flash.
        if (getContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr_reader_gms, container, false);
        preview = (CameraSourcePreview) view.findViewById(R.id.preview);
        overlay = (GraphicOverlay<BarcodeGraphic>) view.findViewById(R.id.overlay);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without camera permission, creating the camera source waits for
        // onRequestPermissionsResult. Otherwise it starts now, with a tracker factory that gets
        // this fragment as its Callback, so scans reach onNewBarcode.
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_PERMISSION_REQUEST);
        } else {
            createCameraSource(true, false, preview, overlay,
                    new CallbackBarcodeTrackerFactory(overlay, this));
        }

        // Keep the keyboard hidden while scanning
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.fragment_read_qr_code, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toggle_flashlight) {
            isFlashlightOn = !isFlashlightOn;
            // The torch state is tracked here and starts off, so the first tap turns the torch on
            // and the next tap turns it off.
            mCameraSource.setFlashMode(isFlashlightOn ? Camera.Parameters.FLASH_MODE_TORCH
                    : Camera.Parameters.FLASH_MODE_OFF);
            item.setIcon(isFlashlightOn ? R.drawable.ic_torch_on_white :
                    R.drawable.ic_torch_off_white);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The menu is the host's options menu, so the item would stay after this view is gone. The
        // menu is null when it was never created, for example on devices without a flash.
        if (menu != null) {
            menu.removeItem(R.id.toggle_flashlight);
        }
    }

    @Override
    public void onNewBarcode(Barcode barcode) {
        Timber.d("Barcode received %s", barcode.rawValue);
        // The && order matters. Once hasRead is true, isSerialNumberValid is no longer called, so
        // the parent shows no error dialogs until reset.
        if (listener != null && !hasRead && listener.isSerialNumberValid(barcode.rawValue)) {
            hasRead = true; //Only pass one valid barcode at a time
            listener.onBarcodeRead(barcode.rawValue);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedPrefsWrapper.setHasDeniedCameraPermission(false);
                createCameraSource(true, false, preview, overlay,
                        new CallbackBarcodeTrackerFactory(overlay, this));
            } else {
                // Records the denial and falls back to manual serial number entry.
                SharedPrefsWrapper.setHasDeniedCameraPermission(true);
                if (listener != null) listener.onRequestEnterSerialNumberManually();
            }
        }
    }

    @Override
    protected void showLowStorageMessage() {
    }

    public void setListener(OnBarcodeReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // Re-arms the scanner so the next valid barcode is passed to the listener.
        hasRead = false;
    }
}
