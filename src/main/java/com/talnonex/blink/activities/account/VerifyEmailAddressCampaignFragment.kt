/*
 * Shows a prompt asking the user to verify their email address, with buttons to cancel, open help,
 * or resend the verification email. While started, the fragment is SyncManager's home-screen
 * listener and requests an immediate sync. After each home-screen update it leaves via back
 * navigation once MainActivity reports that verification is no longer required. Resending runs the
 * web request off the main thread and shows a confirmation dialog on success.
 */
package com.talnonex.blink.activities.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.MainActivity
import com.talnonex.blink.fragments.BaseFragment
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.url.BlinkUrlEntry
import com.talnonex.blink.utils.url.UrlManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VerifyEmailAddressCampaignFragment : BaseFragment(), SyncManager.Companion.HomeScreenUpdateListener {

    companion object {

        fun newInstance(): VerifyEmailAddressCampaignFragment {
            return VerifyEmailAddressCampaignFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.verify_email_address_campaign_fragment, container, false)
    }

    /**
     * Registering here and clearing in onStop limits update callbacks to the started period; the
     * sync request lets an already-verified user be sent back shortly after the screen appears.
     */
    override fun onStart() {
        super.onStart()

        SyncManager.instance.listener = this
        SyncManager.instance.requestImmediateHomeScreenSync()
    }

    override fun onStop() {
        super.onStop()

        // The listener is one property, so this clears it even if another component replaced it
        // after onStart.
        SyncManager.instance.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.tap_for_more_info).setOnClickListener {
            UrlManager.getUrl(BlinkUrlEntry.VERIFY_EMAIL_HELP).open(it.context)
        }
        requireView().findViewById<Button>(R.id.resend_email_button).setOnClickListener {
            val app = BlinkApp.getApp()
            // Without an account id the tap does nothing and no request is sent.
            val accountId = app.accountId ?: return@setOnClickListener

            // The result is observed on the main thread because onNext builds and shows a dialog.
            addSubscription(webService.verificationEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<Any>(VerifyEmailAddressCampaignFragment::class.java.simpleName) {
                    // The emitted value is never read; any emission shows the success message.
                    override fun onNext(userInfo: Any) {
                        AlertDialog.Builder(activity!!)
                            .setMessage(getString(R.string.resend_verification_email_success))
                            .setPositiveButton(R.string.ok_button, null)
                            .setCancelable(false)
                            .create().show()
                    }
                }))
        }
    }

    /**
     * The success flag is ignored, so verification state is rechecked even after a failed sync.
     */
    override fun homeScreenUpdated(success: Boolean) {
        if (!MainActivity.requiresEmailVerification()) {
            activity?.onBackPressed()
        }
    }
}
