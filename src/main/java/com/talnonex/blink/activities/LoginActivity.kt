/*
 * Runs the sign-in screen: a looping welcome video from the app assets plays behind an email and
 * password form, and the form moves when the soft keyboard appears. A global layout listener
 * estimates the keyboard height and switches the screen between LayoutState.NORMAL and
 * LayoutState.ELEVATED. The same switch changes optionsState, so the bottom link either opens the
 * shop page or starts a password reset. Sign-in goes through validateInputs and then performLogin,
 * which calls the injected LoginUseCase and either opens MainActivity or shows one of three error
 * dialogs. Video scaling divides by the dimensions that calculateVideoSize reads, so that method
 * must run before updateTextureViewSize.
 */
package com.talnonex.blink.activities

import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.talnonex.blink.BuildConfig
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.account.password.PasswordResetApi
import com.talnonex.blink.activities.account.CreateAccountActivity
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyPinActivity
import com.talnonex.blink.api.retrofit.ResetPasswordUnauthenticatedRequest
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.LoginErrorResponse
import com.talnonex.blink.common.account.auth.LoginUseCase
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.core.network.tier.ProductionTier
import com.talnonex.blink.core.network.tier.Tier
import com.talnonex.blink.databinding.ActivityLoginBinding
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.network.BlinkCloudErrorMessage
import com.talnonex.blink.network.jsonErrorBody
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.utils.isEmailAddress
import com.talnonex.blink.views.BottomSheetAlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The activity is also the TextureView's surface listener, so playback is set up only once the
 * view's surface exists.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), TextureView.SurfaceTextureListener {
    /**
     * Passed to LoggingSubscriber in makeResetRequest.
     */
    private val tag = "LoginActivity"

    @Inject
    lateinit var login: LoginUseCase

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var tierRepository: TierRepository

    @Inject
    lateinit var passwordResetApi: PasswordResetApi

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * Assigned in onCreate before any listener or lifecycle callback touches a view.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Pixel height of the hidden part of the root view, recomputed on every layout pass and read
     * by moveLoginLayoutUp for the form's bottom margin.
     */
    var keyboardHeight = 0
    /**
     * Decides what a tap on textOptions does; only moveLoginLayoutUp and moveLoginLayoutDown
     * change it.
     */
    var optionsState = OptionsState.VISIT_BLINK
    /**
     * The global layout listener fires repeatedly, including after the moves' own requestLayout
     * calls, so this guard makes each move run once per keyboard show or hide.
     */
    var layoutState = LayoutState.NORMAL

    /**
     * The same asset is opened for the size metadata and for playback.
     */
    private val fileName = "welcome_all.mp4"

    enum class OptionsState {
        VISIT_BLINK,
        FORGOT_PASSWORD
    }

    enum class LayoutState {
        ELEVATED,
        NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so both are already set while it runs.
        toolbarActivity = true
        doNotChangeTheme = true
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs after every layout pass, which is how keyboard show and hide are noticed.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.height

            // invisible area height (keyboard height + status bar)
            keyboardHeight = screenHeight - r.bottom

            val statusBarHeight = getStatusBarHeight()
            // Compensate for a negative status bar height
            if (statusBarHeight < 0) {
                // Subtracting a negative status bar height adds it: with -63 the estimate grows by
                // 63 px.
                keyboardHeight -= statusBarHeight
            }

            // A hidden area of 200 px or less is treated as no keyboard, so small insets do not
            // move the form.
            if (keyboardHeight > 200) {
                // Keyboard is showing
                if (layoutState == LayoutState.NORMAL) {
                    moveLoginLayoutUp()
                }
            } else {
                if (layoutState == LayoutState.ELEVATED) {
                    moveLoginLayoutDown()
                }
            }
        }
        setListeners()

        // handle clickable links
        lifecycleScope.launch {
            binding.termsAndConditions.setTextWithUrls(
                R.string.terms_and_conditions_login,
                UrlKey.TERMS_OF_SERVICE,
                UrlKey.PRIVACY_POLICY
            )
        }

        // Reads the video dimensions synchronously here, before onStart schedules the first
        // rescale that divides by them.
        calculateVideoSize()
        binding.videoViewSplash.surfaceTextureListener = this
        if (BuildConfig.DEV_BUILD) {
            binding.usernameEdittext.setText("")
            binding.passwordEdittext.setText("")
        }
    }

    override fun onDestroy() {
        // After release this MediaPlayer cannot be used again; it is created once per activity
        // instance.
        mMediaPlayer.stop()
        mMediaPlayer.release()
        super.onDestroy()
    }

    /**
     * The sign-in button stays disabled until this coroutine finishes; success leaves the activity
     * and every failure branch re-enables the button.
     */
    private fun performLogin(email: String, password: String) {
        lifecycleScope.launch {
            login(email, password)
                .onSuccess {
                    networkRepository.setLastNetworkId(0L)

                    // The account counts as verified only when none of the three verification
                    // flags is set.
                    accountRepository.setVerified(
                        !it.account.accountVerificationRequired &&
                            !it.account.clientVerificationRequired &&
                            !it.account.phoneVerificationRequired
                    )
                    keyValuePairRepository.putBoolean("COUNTRY_REQUIRED", it.account.countryRequired, false, false)

                    val mIntent = Intent(this@LoginActivity, MainActivity::class.java).apply {
                        // NEW_TASK with CLEAR_TASK empties the back stack, and finish() ends this
                        // screen, so Back from MainActivity cannot return to the login form.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        putExtra(AUTH_RESPONSE, it as Serializable)
                    }
                    startActivity(mIntent)
                    finish()
                }.onFailure { throwable ->
                    binding.signInButton.setText(R.string.sign_in)
                    binding.signInButton.isEnabled = true
                    // Only HTTP errors are parsed for a JSON body; any other throwable leaves
                    // blinkCloudError null and falls to the generic message.
                    val strErrorResponse = (throwable as? HttpException)?.jsonErrorBody()
                    val blinkCloudError = strErrorResponse?.let {
                        Json.decodeFromString(LoginErrorResponse.serializer(), it)
                    }
                    // Order of checks: a nonzero lockout time wins, then forcePasswordReset, then
                    // the generic message. Example: lockoutTimeRemaining 5 selects the plural form
                    // for 5 and shows 5 in the text.
                    val timeRemaining = blinkCloudError?.lockoutTimeRemaining ?: 0
                    if (timeRemaining != 0L) {
                        AlertDialog.Builder(this@LoginActivity)
                            .setMessage(
                                resources.getQuantityString(
                                    R.plurals.login_lockout_message,
                                    timeRemaining.toInt(),
                                    timeRemaining.toInt()
                                )
                            )
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                // nop
                            }
                            .setNeutralButton(R.string.help) { _, _ ->
                                openUrl(UrlKey.EMAIL_VERIFICATION_HELP)
                            }
                            .show()
                    } else if (blinkCloudError?.forcePasswordReset == true) {
                        showLockoutDialog()
                    } else {
                        // Show error's actual message
                        AlertDialog.Builder(this@LoginActivity)
                            .setMessage(
                                BlinkCloudErrorMessage.errorToMessage(
                                    this@LoginActivity,
                                    throwable
                                )
                            )
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok) { _, _ ->
                                // nop
                            }
                            .show()
                    }
                }
        }
    }

    private fun setListeners() {
        // Developer tier setting via long press
        binding.blinkLogo.setOnLongClickListener {
            lifecycleScope.launch {
                // A known tier code selects that tier; otherwise PROD is chosen only when the
                // current default tier has a different name, so an unknown code switches back to
                // production or does nothing.
                val tier: Tier? = TierRepository.tierCodes[binding.usernameEdittext.text.toString()]
                    ?: ProductionTier.PROD.takeIf { tierRepository.getDefaultTierStream().first() != it.tierName }

                if (tier == null) return@launch

                tierRepository.setDefaultTier(tier)
                Toast.makeText(this@LoginActivity, "Tier changed to $tier", Toast.LENGTH_SHORT)
                    .show()
            }
            // Returning true consumes the long press, so no click follows.
            true
        }
        // Enter on the username field only validates the email; returning false lets the keyboard
        // keep its default handling.
        binding.usernameEdittext.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                if (!binding.usernameEdittext.text.toString().isEmailAddress()) {
                    showErrorDialog(getString(R.string.enter_valid_password_and_email))
                }
            }
            return@setOnEditorActionListener false
        }
        // Enter on the password field follows the same path as the sign-in button.
        binding.passwordEdittext.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                if (validateInputs()) {
                    takeDownKeyboard()
                    binding.signInButton.setText(R.string.signing_in_ellipsis)
                    binding.signInButton.isEnabled = false
                    performLogin(
                        binding.usernameEdittext.text.toString(),
                        binding.passwordEdittext.text.toString()
                    )
                }
            }
            return@setOnEditorActionListener false
        }
        binding.signInButton.setOnClickListener {
            if (validateInputs()) {
                takeDownKeyboard()
                binding.signInButton.setText(R.string.signing_in_ellipsis)
                binding.signInButton.isEnabled = false
                performLogin(
                    binding.usernameEdittext.text.toString(),
                    binding.passwordEdittext.text.toString()
                )
            }
        }
        binding.createAccountButton.setOnClickListener {
            val intent = Intent(this@LoginActivity, CreateAccountActivity::class.java)
            // A typed username is passed on so the account screen can start with it.
            if (binding.usernameEdittext.text?.isNotEmpty() == true) {
                intent.putExtra(
                    TEMP_USERNAME,
                    binding.usernameEdittext.text.toString()
                )
            }
            startActivity(intent)
        }

        // Set to FORGOT_PASSWORD only while the form is raised, so the reset flow is offered only
        // while the keyboard is open.
        binding.textOptions.setOnClickListener {
            if (optionsState == OptionsState.VISIT_BLINK) {
                openUrl(UrlKey.SHOP_BLINK)
            } else if (optionsState == OptionsState.FORGOT_PASSWORD) {
                // The reset needs a non-empty, valid email; the user must confirm the consequences
                // dialog before the request is sent.
                if (binding.usernameEdittext.text?.isEmpty() != true &&
                    binding.usernameEdittext.text?.isEmailAddress() == true
                ) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(R.string.forgot_password_consequences)
                        .setPositiveButton(R.string.ok) { _, _ -> makeResetRequest() }
                        .show()
                } else {
                    showErrorDialog(getString(R.string.enter_email_first))
                }
            }
        }
    }

    /**
     * Also called from the lockout bottom sheet; it reads whatever the username field holds at
     * that moment.
     */
    private fun makeResetRequest() {
        takeDownKeyboard()
        val rawInput = binding.usernameEdittext.text.toString()
        // The field text is sent as typed, and the same value is passed to VerifyPinActivity so
        // the PIN screen targets that address.
        val request = ResetPasswordUnauthenticatedRequest(rawInput, BuildUtils.deviceId, clientName)
        addSubscription(
            passwordResetApi.generateChangePasswordPinCodeUnauthenticated(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : LoggingSubscriber<SendPinResponse>(
                        tag,
                        true,
                        this@LoginActivity
                    ) {
                        override fun onNext(data: SendPinResponse) {
                            startActivity(
                                VerifyPinActivity.newIntent(
                                    this@LoginActivity,
                                    BaseVerifyFragment.VerificationType.ChangePasswordUnauthenticated,
                                    rawInput,
                                    verificationChannel = data.verificationChannel,
                                    phoneVerificationChannel = data.phoneVerificationChannel
                                )
                            )
                        }

                        // Keeps the LoggingSubscriber error handling and adds a Timber log entry.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            Timber.e(e, "Error generating change password PIN")
                        }
                    }
                )
        )
    }

    /**
     * Without a focused view there is no window token to hide the keyboard from, so nothing is
     * done.
     */
    private fun takeDownKeyboard() {
        val currentFocusedView = this.currentFocus
        if (currentFocusedView != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    /**
     * Email is checked first, so at most one error dialog appears; both failures show the same
     * message.
     */
    private fun validateInputs(): Boolean {
        if (!binding.usernameEdittext.text.toString().isEmailAddress()) {
            showErrorDialog(getString(R.string.enter_valid_password_and_email))
            return false
        }

        if (binding.passwordEdittext.text.toString().isEmpty()) {
            showErrorDialog(getString(R.string.enter_valid_password_and_email))
            return false
        }

        return true
    }

    /**
     * When a stored email exists, it fills the username field and the keyboard is requested for
     * the password field.
     */
    override fun onStart() {
        updateVersionNumber()
        if (!TextUtils.isEmpty(credentialRepository.getEmailBlocking())) {
            binding.usernameEdittext.setText(credentialRepository.getEmailBlocking())
            binding.usernameEdittext.clearFocus()
            // Puts the caret at the end of any existing password text.
            binding.passwordEdittext.setSelection(binding.passwordEdittext.text?.length ?: 0)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                binding.passwordEdittext,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
        // The first rescale waits 300 ms; onStop cancels it if the screen stops earlier.
        videoResizeHandler.postDelayed(rescaleVideo, uiAnimationDelay.toLong())
        super.onStart()
    }

    override fun onStop() {
        // Passing null removes every pending callback and message, including rescaleVideo.
        videoResizeHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    private fun updateVersionNumber() {
        binding.versionString.text =
            getString(R.string.version_name_x_version_code_y, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)

        ensureNoVersionStringOverlap()
    }

    /**
     * Widths are known only after layout, so the check is posted to the root view's queue.
     */
    private fun ensureNoVersionStringOverlap() {
        binding.root.post {
            val linkParams = binding.textOptions.layoutParams as ConstraintLayout.LayoutParams

            // Example: link 600 px plus version 500 px in a 1000 px layout overflows, so the link
            // sits above the version string; otherwise it aligns to the parent bottom.
            if (binding.textOptions.width + binding.versionString.width > binding.loginActivityMainLayout.width) {
                linkParams.bottomToTop = binding.versionString.id
                linkParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                linkParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                linkParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            binding.textOptions.layoutParams = linkParams
        }
    }

    /**
     * Called when the TextureView's surface is ready. Reset puts a reused player back into its
     * idle state before a new data source is set; the video loops and starts once asynchronous
     * preparation completes.
     */
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val surfaceHandle = Surface(surfaceTexture)

        try {
            mMediaPlayer.reset()
            assets.openFd(fileName).use { afd ->
                mMediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                mMediaPlayer.setSurface(surfaceHandle)
                mMediaPlayer.isLooping = true
                mMediaPlayer.prepareAsync()
                mMediaPlayer.setOnPreparedListener { mp ->
                    mp.start()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            surfaceHandle.release()
        }
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        return
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        return
    }

    /**
     * Zero until calculateVideoSize reads the asset metadata.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    private val mMediaPlayer = MediaPlayer()

    /**
     * A missing width or height entry leaves that dimension at 0; the retriever is released even
     * when reading fails.
     */
    private fun calculateVideoSize() {
        assets.openFd(fileName).use { afd ->
            val metaRetriever = MediaMetadataRetriever()
            try {
                metaRetriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                val h: String? = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val w: String? = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                mVideoHeight = h?.toInt() ?: 0
                mVideoWidth = w?.toInt() ?: 0
            } finally {
                metaRetriever.release()
            }
        }
    }

    private val uiAnimationDelay = 300
    private var videoResizeHandler = Handler()
    private val rescaleVideo: Runnable = Runnable { updateTextureViewSize() }

    /**
     * Scales the video to fill the root view without distortion, cropping the overflow evenly
     * around the center. Example: a 1080x1920 screen with a 1920x1080 video gives widthRatio
     * 0.5625 and heightRatio about 1.778. Since 1080*0.5625 = 607.5 is less than 1920, scaleX
     * becomes about 3.16 and scaleY stays 1.
     */
    private fun updateTextureViewSize() {
        val screenPoint = Point()
        windowManager.defaultDisplay.getSize(screenPoint)
        val screenWidth = binding.root.width
        val screenHeight = binding.root.height

        val widthRatio = screenWidth / mVideoWidth.toFloat()
        val heightRatio = screenHeight / mVideoHeight.toFloat()
        var scaleX = 1f
        var scaleY = 1f

        // When fitting the width already makes the video taller than the screen, the vertical axis
        // is stretched; otherwise the horizontal one.
        if (mVideoHeight * widthRatio > screenHeight) {
            scaleY = widthRatio / heightRatio
        } else {
            scaleX = heightRatio / widthRatio
        }

        val matrix = Matrix()
        // Pivoting at the center crops equally on both sides.
        matrix.setScale(scaleX, scaleY, screenWidth / 2f, screenHeight / 2f)
        binding.videoViewSplash.setTransform(matrix)
        binding.videoViewSplash.layoutParams = FrameLayout.LayoutParams(screenWidth, screenHeight)
    }

    /**
     * Fractions are dropped: 18 dp at density 2.75 is 49.5, which becomes 49 px.
     */
    private fun pxFromDp(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Returns the content view's top minus the visible frame's top, which can be negative, for
     * example 0 - 63 = -63 when the content starts at the top of the window.
     */
    private fun getStatusBarHeight(): Int {
        val statusBarHeight: Int
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        statusBarHeight = r.top
        val contentViewTop = window.findViewById<View>(android.R.id.content).top
        Timber.d("Status bar height is ${contentViewTop - statusBarHeight}")
        return contentViewTop - statusBarHeight
    }

    /**
     * Raises the form above the keyboard, hides the logo and terms, shows the overlay and turns
     * the bottom link into forgot password.
     */
    private fun moveLoginLayoutUp() {
        Timber.d("Login layout up called, keyboard height is %d", keyboardHeight)
        // Example: an 800 px keyboard at density 2.75 gives 800 + 55 = 855 px of bottom margin.
        val height = keyboardHeight + pxFromDp(this, 20)
        val layoutParams = binding.loginLayout.layoutParams as ConstraintLayout.LayoutParams
        val padding = pxFromDp(this, 18)
        layoutParams.setMargins(padding, 0, padding, height)
        binding.transparentOverlay.visibility = View.VISIBLE
        binding.blinkLogo.visibility = View.INVISIBLE
        binding.termsAndConditions.visibility = View.GONE

        binding.loginLayout.requestLayout()

        layoutState = LayoutState.ELEVATED
        optionsState = OptionsState.FORGOT_PASSWORD
        binding.textOptions.text = getText(R.string.forgot_password_question_underline)
        binding.textOptions.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.blink_primary
            )
        )
        // The link text changed width, so its placement against the version string is checked
        // again.
        ensureNoVersionStringOverlap()

        // The root view can change size while the keyboard is open, so the video transform is
        // recomputed.
        updateTextureViewSize()
    }

    /**
     * Undoes moveLoginLayoutUp and restores the fixed 55 dp bottom margin and the shop link.
     */
    private fun moveLoginLayoutDown() {
        Timber.d("Login layout down is called, keyboard height is %d", keyboardHeight)
        val layoutParams = binding.loginLayout.layoutParams as ConstraintLayout.LayoutParams

        binding.blinkLogo.visibility = View.VISIBLE
        binding.termsAndConditions.visibility = View.VISIBLE
        binding.transparentOverlay.visibility = View.GONE

        val padding = pxFromDp(this, 18)
        layoutParams.setMargins(padding, 0, padding, pxFromDp(this, 55))
        binding.loginLayout.requestLayout()

        layoutState = LayoutState.NORMAL
        optionsState = OptionsState.VISIT_BLINK
        binding.textOptions.text = getText(R.string.visit_blink)
        binding.textOptions.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        ensureNoVersionStringOverlap()

        updateTextureViewSize()
    }

    /**
     * Not cancelable, so the user must tap OK to dismiss it.
     */
    fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                // nop
            }
            .show()
    }

    /**
     * Wraps the message and cause in BlinkLoginException before recording it with Crashlytics.
     */
    fun sendLoginErrorLog(log: String, cause: Throwable) {
        Firebase.crashlytics.recordException(BlinkLoginException(log, cause))
    }

    /**
     * Shown when the server demands a password reset; its reset button starts makeResetRequest.
     */
    private fun showLockoutDialog() {
        val bottomSheetFragment = BottomSheetAlertDialogFragment.Builder()
            .setContentView(R.layout.credential_stuffing_lockout_view) {
                it.findViewById<TextView>(R.id.more_info_button).apply {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener { openUrl(UrlKey.CREDENTIAL_STUFFING_MORE_INFO) }
                }
                // Dismisses the sheet by looking it up with the same tag passed to show() below.
                it.findViewById<Button>(R.id.reset_password_button).setOnClickListener {
                    makeResetRequest()
                    (
                        supportFragmentManager
                            .findFragmentByTag(FRAGMENT_TAG_CREDENTIAL_STUFFING) as? BottomSheetDialogFragment
                        )?.dismiss()
                }
            }
        bottomSheetFragment.show(supportFragmentManager, FRAGMENT_TAG_CREDENTIAL_STUFFING)
    }

    companion object {
        /**
         * Intent extra keys: AUTH_RESPONSE carries the login result to MainActivity, TEMP_USERNAME
         * the typed username to CreateAccountActivity.
         */
        const val AUTH_RESPONSE = "auth_response"
        const val TEMP_USERNAME = "temp_user_name"
        const val FRAGMENT_TAG_CREDENTIAL_STUFFING = "FRAGMENT_TAG_CREDENTIAL_STUFFING"
    }
}
