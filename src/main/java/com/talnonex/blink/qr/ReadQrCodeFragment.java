/*
 * Hosts a QR scanner child fragment and sits between it and an outer OnBarcodeReadListener. The
 * child reports scans here, and this fragment forwards validity checks, reads and manual-entry
 * requests outward. It also shows an error dialog for rejected codes. The child is the Gms scanner
 * when the app reports Google Play services, otherwise the ZXing scanner. reset() is passed to
 * whichever child occupies the scanning container.
 */
package com.talnonex.blink.qr;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReadQrCodeFragment extends Hilt_ReadQrCodeFragment implements Resettable,
        OnBarcodeReadListener {

    private static final int REQUEST_CODE_PERMISSION_REQUEST = 1;
    protected OnBarcodeReadListener listener;

    private AlertDialog dialog = null;
    /**
     * Raw values that have already shown the error dialog. The list is synchronized because
     * isSerialNumberValid reads it on the caller's thread while the UI thread adds to it.
     */
    private List<String> scannedInvalidBarcodes = Collections.synchronizedList(new ArrayList<>());

    public static ReadQrCodeFragment newInstance() {
        return new ReadQrCodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for an options menu only on devices that report a camera flash.
        if (getContext().getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_qr_code, container, false);

        view.findViewById(R.id.cancel_button)
                .setOnClickListener((View v) -> {
                    if (listener != null) {
                        listener.onRequestEnterSerialNumberManually();
                    }
                });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adds the child only on first creation. After recreation, the FragmentManager restores
        // the child already in the container.
        if(savedInstanceState == null) {
            if(BlinkApp.getApp().hasGooglePlayServices()){
                ReadQrCodeGmsFragment frag2 = ReadQrCodeGmsFragment.newInstance();
                frag2.setListener(this);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fragment_scanning_container, frag2)
                        .commit();
            } else {
                ReadQrCodeZxingFragment frag1 = ReadQrCodeZxingFragment.newInstance();
                frag1.setListener(this);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fragment_scanning_container, frag1)
                        .commit();
            }
        }

        view.findViewById(R.id.cancel_button)
                .setOnClickListener((View v) -> {
                    if (listener != null) {
                        listener.onRequestEnterSerialNumberManually();
                    }
                });

        view.findViewById(R.id.where_is_serial_number_text)
                .setOnClickListener((View v) -> {
                    // Shown as a child dialog so that it belongs to this fragment's
                    // FragmentManager.
                    new SerialNumberHelpFragment().show(getChildFragmentManager(), null);
                });
    }

    public void setListener(OnBarcodeReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // The cast requires the child in the container to implement Resettable. If the container
        // is still empty, for example before the transaction commits, reset does nothing.
        Resettable scanner =
                (Resettable) getChildFragmentManager().findFragmentById(
                R.id.fragment_scanning_container);
        if (scanner != null) {
            scanner.reset();
        }
    }

    @Override
    public void onBarcodeRead(String rawData) {
        listener.onBarcodeRead(rawData);
    }

    @Override
    public boolean isSerialNumberValid(String rawData) {
        // With no listener, every code counts as invalid, and no dialog is shown.
        if (listener == null) return false;

        boolean result = listener.isSerialNumberValid(rawData);

        // Show the incorrect qr code dialog once per invalid barcode
        if (!result && !scannedInvalidBarcodes.contains(rawData)) {
            // The check runs twice. For example, if invalid value X is scanned twice quickly, both
            // calls pass the outer check and post runnables. The first runnable records X and
            // shows the dialog, and the second finds X already recorded and does nothing. A
            // different invalid value arriving while a dialog is open is not recorded, so it can
            // still show its dialog on a later scan.
            requireActivity().runOnUiThread(() -> {
                // Don't open a new dialog if one is already showing
                if ((dialog == null || !dialog.isShowing())
                        && !scannedInvalidBarcodes.contains(rawData)) {
                    scannedInvalidBarcodes.add(rawData);
                    dialog = new AlertDialog.Builder(requireContext())
                            .setMessage(R.string.incorrect_qr_label_message)
                            .setPositiveButton(R.string.ok_button, (d, i) -> {})
                            .show();
                }
            });
        }

        return result;
    }

    @Override
    public void onRequestEnterSerialNumberManually() {
        // Forwards the child's request outward, so the outer listener decides how manual entry is
        // shown.
        if (listener != null) {
            listener.onRequestEnterSerialNumberManually();
        }
    }

    @Override
    protected void showLowStorageMessage() {
    }
}
