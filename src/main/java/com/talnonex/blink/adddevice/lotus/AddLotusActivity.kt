/*
 * Runs a device setup wizard inside one activity. The flow passed through navArgs picks one of two
 * navigation graphs, a start screen and that screen's arguments. A shared view model drives the
 * toolbar: the up arrow and the cancel item follow its LiveData, and a dialog opens when it
 * reports the device asleep. The keep-awake flag is saved and restored across recreation.
 * Keep-awake work resumes in onResume and is switched off in onPause. Callers build the launching
 * intent with newIntent, which packs the same arguments this activity reads back.
 */
package com.talnonex.blink.adddevice.lotus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.talnonex.blink.R
import com.talnonex.blink.adddevice.lotus.chime.TestLotusChimeSoundFragmentArgs
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.databinding.ActivityAddLotusBinding
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.models.LotusChimeConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddLotusActivity : Hilt_AddLotusActivity() {

    /**
     * Parsed from the intent extras that newIntent writes.
     */
    private val args: AddLotusActivityArgs by navArgs()
    private val onboardingViewModel: LotusOnboardingViewModel by viewModels()
    private lateinit var binding: ActivityAddLotusBinding

    /**
     * Runs during construction, so the flag is already set before onCreate or any other lifecycle
     * callback.
     */
    init {
        toolbarActivity = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLotusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarContainer.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        onboardingViewModel.backArrowVisibility.observe(this) {
            supportActionBar?.setDisplayHomeAsUpEnabled(it)
        }
        if (args.lotusScreenFlow == LotusScreenFlow.POST_WIFI_CHANGE) {
            supportActionBar?.setTitle(R.string.change_wifi)
        } else {
            supportActionBar?.setTitle(R.string.doorbell_setup)
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.add_lotus_nav_host_fragment)
        // If the host fragment is not found, no graph is set and the toolbar is never wired to
        // navigation.
        navHostFragment?.let { host ->
            val navController = host.findNavController()
            val graphResId = when (args.lotusScreenFlow) {
                LotusScreenFlow.CHIME_POWER_CONFIG -> R.navigation.lotus_chime_config
                else -> R.navigation.lotus_lfr_onboarding
            }
            val graph = navController.navInflater.inflate(graphResId)
            // Becomes the arguments of the start destination. For CHIME_POWER_CONFIG it carries
            // networkId, lotusId and the config, with isFirstTest true and performPowerAnalysis
            // false. If chimeConfig is null, the bundle is null.
            val bundle: Bundle? = when (args.lotusScreenFlow) {
                LotusScreenFlow.CHIME_POWER_CONFIG -> args.chimeConfig?.let { config ->
                    TestLotusChimeSoundFragmentArgs.Builder(args.networkId, args.lotusId, config)
                        .setIsFirstTest(true)
                        .setPerformPowerAnalysis(false)
                        .build().toBundle()
                }

                LotusScreenFlow.LFR_ONBOARDING -> null
                LotusScreenFlow.MOUNTING_INSTRUCTIONS -> HardwareSetupIntroFragmentArgs.Builder(
                    HardwareSetupFlow.MOUNT_ONLY
                ).build().toBundle()

                LotusScreenFlow.WIRING_INSTRUCTIONS -> HardwareSetupIntroFragmentArgs.Builder(
                    HardwareSetupFlow.WILL_WIRE
                ).build().toBundle()

                LotusScreenFlow.POST_WIFI_ONBOARDING_WIRING_PROMPT -> null
                LotusScreenFlow.POST_WIFI_CHANGE -> PlaceLotusIntoBackCoverFragmentArgs.Builder(
                    PlaceLotusIntoBackCoverDestination.TurnOnPowerWifiChange
                ).build().toBundle()
            }
            // There is no else branch, so the compiler requires a case for every LotusScreenFlow
            // value. A new flow value must be given a start screen here.
            val startId = when (args.lotusScreenFlow) {
                LotusScreenFlow.LFR_ONBOARDING -> R.id.removeBackCover
                LotusScreenFlow.MOUNTING_INSTRUCTIONS -> R.id.hardwareSetupIntro
                LotusScreenFlow.WIRING_INSTRUCTIONS -> R.id.hardwareSetupIntro
                LotusScreenFlow.POST_WIFI_ONBOARDING_WIRING_PROMPT -> R.id.wireLotusPrompt
                LotusScreenFlow.POST_WIFI_CHANGE -> R.id.placeLotusIntoBackCover
                LotusScreenFlow.CHIME_POWER_CONFIG -> R.id.testChimeSound
            }
            // Must come before setGraph, because setGraph opens the start destination with the
            // bundle straight away.
            graph.setStartDestination(startId)
            navController.setGraph(graph, bundle)

            // The up button is handled in onOptionsItemSelected through popBackStack. When
            // navigation cannot go up, this listener returns false and does nothing more.
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                fallbackOnNavigateUpListener = { false })
            NavigationUI.setupActionBarWithNavController(
                this,
                navController,
                appBarConfiguration,
            )
        }

        // Shows a new dialog each time the LiveData emits true. False values are ignored.
        onboardingViewModel.lotusIsAsleep.observe(this) { mustStillBeAwake ->
            if (mustStillBeAwake) {
                LotusAsleepDialogFragment()
                    .show(supportFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onRestoreInstanceState has already run by this point, so a restored shouldKeepLotusAwake
        // is in place.
        onboardingViewModel.resumeKeepingLotusAwake()
    }

    override fun onPause() {
        // Cleared before super.onPause, so keep-awake stops as the activity leaves the foreground.
        onboardingViewModel.lotusKeepAwakeActive = false
        super.onPause()
    }

    /**
     * Called after onStart and only when there is saved state, so the flag keeps its current value
     * on a fresh start.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        onboardingViewModel.shouldKeepLotusAwake =
            savedInstanceState.getBoolean(SHOULD_KEEP_LOTUS_AWAKE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(
            SHOULD_KEEP_LOTUS_AWAKE,
            onboardingViewModel.shouldKeepLotusAwake
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.onboarding_menu, menu)
        // The observer is tied to this activity's lifecycle. Each menu creation adds another
        // observer for the menu just inflated.
        onboardingViewModel.cancelButtonVisibility.observe(this) {
            menu.findItem(R.id.cancel).setVisible(it)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cancel -> {
                showCancelPrompt()
                true
            }

            // Pops one fragment. At the start destination there is nothing to pop, so the whole
            // activity finishes.
            android.R.id.home -> {
                val navHostFragment = binding.addLotusNavHostFragment
                if (!navHostFragment.findNavController().popBackStack()) {
                    finish()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showCancelPrompt() {
        AlertDialog.Builder(this)
            .setMessage(R.string.cancel_lotus_setup_prompt)
            .setPositiveButton(R.string.yes) { _, _ ->
                if (onboardingViewModel.flow == LotusScreenFlow.MOUNTING_INSTRUCTIONS) {
                    finish()
                } else {
                    popToHomeScreen()
                }
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun popToHomeScreen() {
        val intent = Intent(this, HomeAppActivity::class.java).apply {
            // With CLEAR_TOP, if HomeAppActivity is already in the task, the activities above it,
            // including this one, are removed.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

    companion object {

        private const val SHOULD_KEEP_LOTUS_AWAKE = "should_keep_lotus_awake"

        /**
         * JvmOverloads lets Java callers skip the defaulted lotusId and chimeConfig parameters.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            flow: LotusScreenFlow,
            serialNumber: String,
            networkId: Long,
            lotusId: Long = 0L,
            revision: CameraRevision,
            /** needed iff flow is CHIME_POWER_CONFIG **/
            chimeConfig: LotusChimeConfig? = null
        ): Intent {
            // The builder takes the required values. lotusId stays 0 unless the caller passes one.
            val args = AddLotusActivityArgs.Builder(
                flow,
                serialNumber,
                networkId,
                revision
            )
                .setLotusId(lotusId)
                .setChimeConfig(chimeConfig)
                .build()

            return Intent(context, AddLotusActivity::class.java).also {
                it.putExtras(args.toBundle())
            }
        }
    }
}
