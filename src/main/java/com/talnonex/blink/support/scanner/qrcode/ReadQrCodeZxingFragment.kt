/*
 * Shows a camera preview that decodes only QR codes, one scan at a time, and hands each decoded
 * text to a listener to validate. A valid text goes to the listener's onBarcodeRead. An invalid
 * one re-arms decodeSingle so scanning continues. Scanning starts at once if camera permission is
 * held. Otherwise it starts after the user grants it, and a denial asks the listener for manual
 * entry instead. On devices with a flash, a menu item toggles the torch, and reset lets a caller
 * re-arm scanning.
 */
package com.talnonex.blink.support.scanner.qrcode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.PermissionChecker
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentQrReaderZxingBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadQrCodeZxingFragment :
    Hilt_ReadQrCodeZxingFragment(FragmentQrReaderZxingBinding::inflate),
    BarcodeCallback, Resettable {

    /**
     * Optional; with no listener every decoded text counts as invalid, so scanning just re-arms.
     */
    var listener: OnBarcodeReadListener? = null
    /**
     * Starts false on each new fragment, so the first toggle always turns the torch on.
     */
    private var isFlashlightOn = false
    private var menu: Menu? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flashlight item is added only on devices with a flash, and the provider is tied to
        // viewLifecycleOwner so it goes away with the view.
        if (view.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    this@ReadQrCodeZxingFragment.menu = menu
                    menuInflater.inflate(R.menu.fragment_read_qr_code, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.toggle_flashlight) {
                        // For example, from false the first tap sets true, lights the torch and
                        // shows the flash-on icon, and a second tap reverses all three.
                        isFlashlightOn = !isFlashlightOn
                        binding.barcodeView.cameraInstance.setTorch(isFlashlightOn)
                        menuItem.setIcon(
                            if (isFlashlightOn) {
                                R.drawable.ic_flash_on_white_24dp
                            } else {
                                R.drawable.ic_flash_off_white_24dp
                            }
                        )
                        return true
                    }

                    return false
                }

            }, viewLifecycleOwner)
        }

        // Restricting the decoder to QR_CODE means other barcode types are never reported.
        val formats = listOf(BarcodeFormat.QR_CODE)
        binding.barcodeView.decoderFactory = DefaultDecoderFactory(formats)

        val hasPermission = PermissionChecker.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        )

        if (hasPermission != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_PERMISSION_REQUEST)
        } else {
            // decodeSingle fires barcodeResult once and then stops, so every later scan must be
            // re-armed explicitly.
            binding.barcodeView.decodeSingle(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Camera preview runs only while resumed and is released in onPause.
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the item from the activity's menu once the view is gone.
        menu?.removeItem(R.id.toggle_flashlight)
    }


    /**
     * Intermediate detection points are ignored.
     */
    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) = Unit

    override fun barcodeResult(result: BarcodeResult?) {
        // A null result or text returns without re-arming, so scanning stops until reset is
        // called.
        val serialNumber = result?.text ?: return
        val listener = listener

        // A missing listener makes the comparison false, which takes the re-arm branch.
        if (listener?.isSerialNumberValid(serialNumber) == true) {
            this.listener?.onBarcodeRead(serialNumber)
        } else {
            binding.barcodeView.decodeSingle(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array, as with a cancelled request, is ignored, so neither
        // scanning nor manual entry starts.
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeView.decodeSingle(this)
            } else {
                listener?.onRequestEnterSerialNumberManually()
            }
        }
    }

    override fun reset() {
        // Without a view there is no barcodeView to re-arm, so calls outside the view lifecycle do
        // nothing.
        if (view == null) return
        binding.barcodeView.decodeSingle(this)
    }

    companion object {

        @JvmStatic
        fun newInstance(): ReadQrCodeZxingFragment {
            return ReadQrCodeZxingFragment()
        }

        private const val REQUEST_CODE_PERMISSION_REQUEST = 1
    }
}
