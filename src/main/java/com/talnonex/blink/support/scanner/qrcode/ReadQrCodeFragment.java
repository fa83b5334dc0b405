/*
 * Hosts a barcode scanner child fragment and relays its callbacks to an outer listener set through
 * setListener. Scanned values go to that listener for validation. An invalid value not seen before
 * brings up a one-button alert on the UI thread, and each distinct invalid value is recorded at
 * most once per fragment instance. The main button asks the listener for manual serial entry. The
 * alternate button opens the serial number help screen through whichever navigation graph hosts
 * the view.
 */
package com.talnonex.blink.support.scanner.qrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.SerialNumberScanFragmentDirections;
import com.talnonex.blink.common.view.BarcodeScannerFragment;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment that scans for barcodes(QRcode type) and listens for a user requesting to enter a
 * serial number manually.
 */
@AndroidEntryPoint
public class ReadQrCodeFragment extends Hilt_ReadQrCodeFragment implements Resettable, OnBarcodeReadListener {
    public static ReadQrCodeFragment newInstance() {
        return new ReadQrCodeFragment();
    }

    /**
     * Outer receiver of scanner events, null until setListener is called. isSerialNumberValid and
     * both manual-entry paths do nothing useful while it is null.
     */
    protected OnBarcodeReadListener listener;

    private AlertDialog dialog = null;
    /**
     * Invalid values already alerted on. It is checked on the calling thread and added to inside
     * the UI-thread runnable, hence the synchronized list.
     */
    private final List<String> scannedInvalidBarcodes = Collections.synchronizedList(new ArrayList<>());
    private BarcodeScannerFragment fragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_qr_code, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a fresh start a new scanner child is added. After a restore the fragment manager has
        // already recreated the child, so it is looked up rather than added a second time.
        if (savedInstanceState == null) {
            fragment = new BarcodeScannerFragment(this);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_scanning_container, fragment)
                    .commit();
        } else {
            fragment = (BarcodeScannerFragment) getChildFragmentManager()
                    .findFragmentById(R.id.fragment_scanning_container);
        }

        VerticalButtonModule buttons = view.findViewById(R.id.qr_code_buttons);
        buttons.setOnClickListener(new VerticalButtonModule.OnVerticalButtonClickListener() {
            @Override
            public void onClickMain() {
                if (listener != null) {
                    listener.onRequestEnterSerialNumberManually();
                }
            }

            @Override
            public void onClickAlternate() {
                NavController navController = ViewKt.findNavController(view);
                // The same help screen is reached by a different action id depending on whether
                // the view sits in the add-device graph or in another graph.
                if (navController.getGraph().getId() == R.id.add_device_nav_graph) {
                    navController.navigate(SerialNumberScanFragmentDirections.navigateToSerialNumberHelpFragment());
                    return;
                }
                navController.navigate(EnterSerialNumberFragmentDirections.navigateToSerialNumberHelpFragment());
            }
        });
    }

    public void setListener(OnBarcodeReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // The scanner child is set only once the view is created, so a reset before that does
        // nothing.
        if (fragment != null) {
            fragment.setReading(false);
        }
    }

    @Override
    public void onBarcodeRead(String s) {
        // Forwards the decoded value unchanged, so setListener must have been called before
        // scanning starts.
        listener.onBarcodeRead(s);
    }

    @Override
    public boolean isSerialNumberValid(String s) {
        // Without a listener every value counts as invalid and no alert is shown.
        if (listener == null) {
            return false;
        }
        boolean isSerialNumberValid = listener.isSerialNumberValid(s);
        // The outer check avoids posting a runnable for a value already alerted on. The inner
        // check repeats it because several runnables can be queued before any of them runs.
        if (!isSerialNumberValid && !scannedInvalidBarcodes.contains(s)) {
            requireActivity().runOnUiThread(() -> {
                // Also skips while another alert is showing. Such a value is not recorded, so a
                // later scan of it can still alert.
                if ((dialog != null && dialog.isShowing()) || scannedInvalidBarcodes.contains(s)) {
                    return;
                }
                // The value is recorded before the dialog is shown. For example, scanning the same
                // bad label twice yields one alert: the second runnable finds the value in the
                // list or the dialog still showing.
                scannedInvalidBarcodes.add(s);
                dialog = new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.incorrect_qr_label_message)
                        .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                        })
                        .show();
            });
        }
        // Returns the listener's verdict whether or not an alert was shown.
        return isSerialNumberValid;
    }

    @Override
    public void onRequestEnterSerialNumberManually() {
        if (listener != null) {
            listener.onRequestEnterSerialNumberManually();
        }
    }
}
