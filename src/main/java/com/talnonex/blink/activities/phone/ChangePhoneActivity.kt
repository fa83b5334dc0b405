package com.talnonex.blink.activities.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.talnonex.blink.R
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneActivity : Hilt_ChangePhoneActivity(R.layout.activity_change_phone) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class sets up.
        toolbarActivity = true
        super.onCreate(savedInstanceState)

        // The password from newIntent goes on to the phone-number screen (its Args now carry only
        // the password). Setting the graph here hands these arguments to its start destination.
        val args = EnterPhoneNumberFragmentArgs.Builder()
            .setPassword(intent.getStringExtra(EXTRA_PASSWORD))
            .build().toBundle()
        (supportFragmentManager.findFragmentById(R.id.change_phone_fragment_container) as NavHostFragment)
            .navController.setGraph(R.navigation.verify_phone_nav, args)
    }

    companion object {
        private const val EXTRA_PASSWORD = "EXTRA_PASSWORD"

        /**
         * @param password Password is required for phone number verification
         */
        @JvmStatic
        fun newIntent(context: Context, password: String): Intent {
            return Intent(context, ChangePhoneActivity::class.java)
                .putExtra(EXTRA_PASSWORD, password)
        }
    }
}
