/*
 * Shows a camera preview that scans QR codes and hands the first acceptable value to the
 * OnBarcodeReadListener. onViewCreated checks camera permission, requesting it when missing, and
 * then either starts scan or falls back to manual serial entry through the listener. scan builds
 * an ML Kit scanner whose results go to processBarcodes, where the reading flag lets through at
 * most one code. The scanner is closed when it is replaced and in onDestroy.
 */
package com.talnonex.blink.common.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.talnonex.blink.R
import com.talnonex.blink.core.view.BaseFragment
import com.talnonex.blink.databinding.FragmentBarcodeScannerBinding
import com.talnonex.blink.support.scanner.qrcode.OnBarcodeReadListener

class BarcodeScannerFragment(val listener: OnBarcodeReadListener) :
    BaseFragment<FragmentBarcodeScannerBinding>(FragmentBarcodeScannerBinding::inflate) {
    /**
     * Set once a valid code is reported and not cleared in this class, so later frames are
     * ignored.
     */
    var reading = false
    /**
     * Created in scan; being lateinit, it is checked with isInitialized before every close.
     */
    private lateinit var barcodeScanner: BarcodeScanner
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                when (it) {
                    true -> {
                        scan()
                    }
                    false -> {
                        // Denial routes the user to manual serial-number entry instead of
                        // scanning.
                        listener.onRequestEnterSerialNumberManually()
                    }
                }
            }.launch(Manifest.permission.CAMERA)

        } else {
            scan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::barcodeScanner.isInitialized) {
            barcodeScanner.close()
        }
    }

    private fun scan() {
        // Without an attached context the camera cannot start, so the user is sent to manual
        // entry.
        context?.let { context ->
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
            // Closes a scanner left by an earlier call before replacing it.
            if (::barcodeScanner.isInitialized) {
                barcodeScanner.close()
            }
            barcodeScanner = BarcodeScanning.getClient(options)
            // Analysis and result callbacks both run on this main-thread executor, so
            // processBarcodes and reading are only touched on the main thread.
            val executor = ContextCompat.getMainExecutor(context)
            binding.preview.apply {
                val cameraController = LifecycleCameraController(context)
                // The camera follows the view's lifecycle, not the fragment's.
                cameraController.bindToLifecycle(viewLifecycleOwner)
                cameraController.setImageAnalysisAnalyzer(
                    executor, MlKitAnalyzer(
                        listOf(barcodeScanner),
                        COORDINATE_SYSTEM_VIEW_REFERENCED,
                        executor
                    ) { result: MlKitAnalyzer.Result ->
                        val barcodes = result.getValue(barcodeScanner)
                        processBarcodes(barcodes)
                    }
                )
                if (context.hasCameraFlash) {
                    binding.lightButton.visibility = View.VISIBLE
                    binding.lightButton.setOnClickListener {
                        // A null or non-OFF torch state makes the tap turn the torch off.
                        val turnOn = cameraController.cameraInfo?.torchState?.value == TorchState.OFF
                        cameraController.cameraControl?.enableTorch(turnOn)
                        binding.lightButton.contentDescription =
                            when (turnOn) {
                                true -> context.getString(R.string.scan_qr_flashlight_on)
                                else -> context.getString(R.string.scan_qr_flashlight_off)
                            }
                    }
                }
                controller = cameraController
            }
        } ?: listener.onRequestEnterSerialNumberManually()

    }

    private fun processBarcodes(barcodes: List<Barcode>?) {
        val stringValue = barcodes?.firstOrNull()?.rawValue
        // Only the first barcode of a frame counts; it must be non-null, not yet reported and
        // accepted by the listener.
        if (stringValue != null && reading.not() && listener.isSerialNumberValid(stringValue)) {
            reading = true
            listener.onBarcodeRead(stringValue)
        }
    }
}
