/*
 * Shows a full-screen dialog for one new-device update, chosen by the updateType navigation
 * argument. onCreate and onCreateDialog apply the dialog animation style, and onStart stretches
 * the window to fill the screen. onViewCreated sets up the activity toolbar and a menu provider
 * for Up, fills the views from the enum's resources, and tells the view model the update was
 * shown. However the dialog is dismissed, HomeAppActivity is notified.
 */
package com.talnonex.blink.apphome.ui.systems

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.databinding.FragmentNewDeviceUpdatesDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDeviceUpdatesDialogFragment :
  Hilt_NewDeviceUpdatesDialogFragment(FragmentNewDeviceUpdatesDialogBinding::inflate),
  HomescreenPopupFragment {
  private val args: NewDeviceUpdatesDialogFragmentArgs by navArgs()
  private val viewModel: NewDeviceUpdatesViewModel by viewModels()

  /**
   * Lazy, so the arguments are read only when the view first needs them.
   */
  private val updateType by lazy { args.updateType }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.DialogAnimation)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Also sets the animation on the window attributes, and skips this when the window or its
    // attributes are null.
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
    return dialog
  }

  override fun onStart() {
    super.onStart()
    // Fullscreen dialog
    dialog?.window
      ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Show toolbar here
    (activity as? HomeAppActivity)?.apply {
      // Only a HomeAppActivity host gets the toolbar, titled from the update type's title
      // resource.
      setSupportActionBar(binding.toolbarContainer.toolbar)
      supportActionBar?.setTitle(updateType.title)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      }

      // The provider is tied to viewLifecycleOwner, so it is removed when this view is destroyed.
      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
          // Up, enabled above, closes the dialog. Other items return false so they can be handled
          // elsewhere.
          android.R.id.home -> {
            dismiss()
            true
          }
          else -> false
        }
      }
    }, viewLifecycleOwner)


    binding.newDeviceUpdateHeaderImage.setImageResource(updateType.image)
    // The header text also serves as the image's accessibility description.
    binding.newDeviceUpdateHeaderImage.contentDescription = getString(updateType.header)
    binding.newDeviceUpdateHeader.text = getString(updateType.header)
    binding.newDeviceUpdateDescription.text = getString(updateType.description)

    binding.dismissPopupButton.setOnClickListener { dismiss() }
    // Runs every time the view is created, so it runs again after the view is recreated.
    viewModel.hasShownUpdate()
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Notifies HomeAppActivity after the base dismissal. Other host activities are not told.
    super.onDismiss(dialog)
    (activity as? HomeAppActivity)?.onPopupDismissed()
  }
}
