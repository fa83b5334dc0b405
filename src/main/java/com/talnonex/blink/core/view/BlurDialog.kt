/*
 * Covers the app with a full-screen, non-cancelable dialog until biometric authentication
 * succeeds, and offers retry and sign-out buttons. The arguments set by newInstance decide in
 * onStart whether to prompt at once, show the failure overlay directly, or dismiss. A biometric
 * success dismisses the dialog and a failure shows the overlay. The third callback given to the
 * biometric helper asks the nested view model to log out on the server. When that completes, the
 * view model clears user data and emits loggedOut, which the dialog turns into a fresh login task.
 */
package com.talnonex.blink.core.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.account.auth.AuthApi
import com.talnonex.blink.activities.LoginActivity
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.databinding.DialogBlurBinding
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.BiometricLockUtil
import com.talnonex.blink.utils.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Full-screen dialog that covers the app until the user passes biometric authentication.
 */
@AndroidEntryPoint
class BlurDialog :
    Hilt_BlurDialog<DialogBlurBinding>(DialogBlurBinding::inflate) {

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var biometricLockUtil: BiometricLockUtil

    @Inject
    lateinit var sharedPrefsWrapper: SharedPrefsWrapper

    private var existingOverlay = false
    private var authenticate = true

    private val viewModel: BlurViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
        isCancelable = false
        // Missing arguments fall back to prompting right away with no existing overlay.
        authenticate = arguments?.getBoolean(AUTHENTICATE) ?: true
        existingOverlay = arguments?.getBoolean(EXISTING_OVERLAY) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this dialog's lifecycle. While the dialog is shown, back closes
        // every activity in the task instead of revealing the locked content.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finishAffinity()
                }
            },
        )

        viewModel.loggedOut.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                val intent = Intent(activity, LoginActivity::class.java)
                // Clearing the task means the locked activities are not left below the login
                // screen. The current activity is also finished explicitly.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                activity.finish()
            }
        }

        binding.biometricUnlockTryAgainButton.setOnClickListener {
            authenticateUserBiometrics()
        }

        binding.biometricUnlockSignOutButton.setOnClickListener {
            loginManager.logout()
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start. authenticate true with no overlay prompts. authenticate true
        // with an existing overlay shows the retry and sign-out overlay without prompting.
        // authenticate false dismisses immediately.
        if (authenticate && !existingOverlay) {
            authenticateUserBiometrics()
        } else if (authenticate) {
            binding.biometricUnlockFailureOverlay.visibility = View.VISIBLE
        } else {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The overlay is hidden before the dialog closes.
        binding.biometricUnlockFailureOverlay.visibility = View.GONE
        super.onDismiss(dialog)
    }

    private fun authenticateUserBiometrics() {
        (activity as? BaseActivity)?.let {
            biometricLockUtil.authenticateUser(
                this,
                it,
                {
                    dismiss()
                },
                { binding.biometricUnlockFailureOverlay.visibility = View.VISIBLE },
                {
                    viewModel.logoutFromBiometricLock()
                },
            )
        }
    }

    companion object {
        private const val AUTHENTICATE = "authenticate"
        private const val EXISTING_OVERLAY = "existing_overlay"

        @JvmStatic
        fun newInstance(authenticate: Boolean, existingOverlay: Boolean): BlurDialog {
            val dialog = BlurDialog()
            // Storing the flags in arguments lets onCreate read them back after the fragment is
            // recreated.
            dialog.arguments = bundleOf(
                AUTHENTICATE to authenticate,
                EXISTING_OVERLAY to existingOverlay,
            )
            return dialog
        }
    }

    @HiltViewModel
    class BlurViewModel @Inject constructor(
        private val accountRepository: AccountRepository,
        private val authApi: AuthApi,
        private val loginManager: LoginManager,
        private val sharedPrefsWrapper: SharedPrefsWrapper,
    ) : BaseViewModel() {
        /**
         * The mutable source is private, so observers only get the read-only LiveData.
         */
        private val _loggedOut = SingleLiveEvent<Unit>()
        val loggedOut: LiveData<Unit> = _loggedOut

        fun logoutFromBiometricLock() {
            // Without an account id nothing is sent and loggedOut never fires. The client id is
            // the first value of its stream, read while blocking the calling thread, and it falls
            // back to 0 if the stream ends empty.
            accountRepository.getAccountIdBlocking()?.let { accountId ->
                authApi.logoutOld(accountId, runBlocking { accountRepository.clientIdStream.firstOrNull() } ?: 0L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : LoggingSubscriber<BlinkData>(TAG) {
                        // On error, user data is kept and no navigation happens, so the user stays
                        // on the dialog.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            Timber.e(e, "Error logging out from biometric unlock")
                        }

                        override fun onCompleted() {
                            super.onCompleted()
                            // Local user data is cleared before the event is posted, so the login
                            // screen starts without the old account's data.
                            loginManager.clearUserData()
                            _loggedOut.postValue(Unit)
                        }
                    })
                    .also { addSubscription(it) }
            }
        }

        private companion object {
            const val TAG = "BlurDialogViewModel"
        }
    }
}
