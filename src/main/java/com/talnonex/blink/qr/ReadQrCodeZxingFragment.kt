/*
 * Scans QR codes with the ZXing BarcodeView and hands them to a listener. Decoding accepts only QR
 * codes and runs one shot at a time through decodeSingle. Each result lands in barcodeResult,
 * where the listener decides whether it is accepted or scanning starts again. If camera permission
 * is missing it is requested when the view is created, and the answer either starts decoding or
 * sends the user to manual entry. onResume and onPause start and stop the camera view, and on
 * devices with a flash an options menu toggles the torch.
 */
package com.talnonex.blink.qr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentQrReaderZxingBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ReadQrCodeZxingFragment : Hilt_ReadQrCodeZxingFragment(), BarcodeCallback, Resettable {

    companion object {
        private const val REQUEST_CODE_PERMISSION_REQUEST = 1

        @JvmStatic
        fun newInstance() = ReadQrCodeZxingFragment()
    }

    private val binding by viewBinding(FragmentQrReaderZxingBinding::bind)

    var listener: OnBarcodeReadListener? = null

    private var isFlashlightOn: Boolean = false

    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flashlight menu is offered only when the device reports a camera flash.
        if (context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qr_reader_zxing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))

        // Without camera permission, decoding waits for onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_REQUEST)
        } else {
            binding.barcodeView.decodeSingle(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.fragment_read_qr_code, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.toggle_flashlight) {
            // Each tap inverts isFlashlightOn, sends it to the camera as the torch state and swaps
            // the icon to match.
            isFlashlightOn = !isFlashlightOn
            binding.barcodeView.cameraInstance.setTorch(isFlashlightOn)
            item.setIcon(if (isFlashlightOn) R.drawable.ic_flash_on_white_24dp else R.drawable.ic_flash_off_white_24dp)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // menu is captured in onCreateOptionsMenu; when no menu was created, as on a device
        // without a flash, this does nothing.
        menu?.removeItem(R.id.toggle_flashlight)
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // A null result or null text ends the callback without starting another decode.
        val text = result?.text ?: return

        if (listener?.isSerialNumberValid(text) == true) {
            listener?.onBarcodeRead(text)
        } else {
            // Only when we know we have valid serial number callback the listener. Otherwise keep scanning.
            binding.barcodeView.decodeSingle(this)
        }
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first grant result is read. An empty result array, as when the request is
        // interrupted, leaves the fragment idle.
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeView.decodeSingle(this)
            } else {
                listener?.onRequestEnterSerialNumberManually()
            }
        }
    }

    /**
     * Starts another single decode, so a host can scan again after handling a result.
     */
    override fun reset() {
        binding.barcodeView.decodeSingle(this)
    }
}
