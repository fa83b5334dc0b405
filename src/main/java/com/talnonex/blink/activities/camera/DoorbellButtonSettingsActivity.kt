/*
 * Hosts the doorbell button settings screen and will not open it without a doorbell id. onCreate
 * passes the id to DoorbellButtonSettingsFragment as an argument. Without the extra it shows an
 * error dialog whose OK button closes the activity. Back and Up both go to the current fragment
 * through onBackPressed.
 */
package com.talnonex.blink.activities.camera

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.fragments.addDevice.DoorbellButtonPairFragment
import com.talnonex.blink.fragments.addDevice.DoorbellButtonSettingsFragment

class DoorbellButtonSettingsActivity : BaseActivity() {
  companion object {
    const val DOORBELL_ID = "DoorbellId"
    const val CAMERA_ID = "cameraId"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_doorbell_button_settings)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    if (intent.hasExtra(DoorbellButtonSettingsActivity.DOORBELL_ID)) {
      val doorbellSettingsBundle = Bundle()
      // The 0 default applies only if the extra exists but is not stored as a long, since hasExtra
      // was already checked.
      doorbellSettingsBundle.putLong(DoorbellButtonSettingsActivity.DOORBELL_ID, intent.getLongExtra(DoorbellButtonSettingsActivity.DOORBELL_ID, 0))

      val fragment = DoorbellButtonSettingsFragment()
      fragment.arguments = doorbellSettingsBundle
      supportFragmentManager.beginTransaction()
          .replace(R.id.doorbell_activity_fragment_container, fragment)
          .commit()
    } else {
      AlertDialog.Builder(this)
          .setTitle(getString(R.string.error))
          .setMessage(getString(R.string.doorbell_not_found))
          .setPositiveButton(R.string.ok_button, { _, _ -> finish() })
          .create()
          .show()
    }
  }

  /**
   * Back is handed to whichever fragment is current. This method never calls super; it finishes
   * the activity itself only when no fragment is hosted.
   */
  override fun onBackPressed() {
    val fragment = supportFragmentManager.findFragmentById(R.id.doorbell_activity_fragment_container)
    // A fragment of any other type matches no branch, so Back does nothing for it.
    when (fragment) {
      is DoorbellButtonSettingsFragment -> fragment.saveDoorbellSettings()
      is DoorbellButtonPairFragment -> fragment.openDoorbellButtonPairFragment()
      null -> finish()
    }
  }

  /**
   * Turns the Up arrow and title display back on as well as setting the text, so the title shows
   * even if they were turned off.
   */
  fun changeActionBarTitle(title: String) {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(true)
    supportActionBar?.title = title
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Up does the same as Back.
        onBackPressed()
        // Returning false reports the item as not consumed, although the Back handling has already
        // run.
        false
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

}
