/*
 * Shows the about screen: it binds the layout to AboutBlinkViewModel, sets up a toolbar with an up
 * arrow, and opens LegalNoticesActivity whenever the view model emits a legal click. The up arrow
 * and the system back key both end up in onBackPressed.
 */
package com.talnonex.blink.activities.hamburgermenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.AboutActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutBlinkActivity : Hilt_AboutBlinkActivity(R.layout.about_activity) {

    /**
     * The binding is looked up under about_root_layout, so that id must exist in the layout passed
     * to the superclass.
     */
    private val binding: AboutActivityBinding by viewBinding(AboutActivityBinding::bind, R.id.about_root_layout)
    private val viewModel: AboutBlinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel

        // mutate() gives this toolbar its own copy of the icon, so the tint does not reach other
        // users of the same drawable.
        binding.toolbar.navigationIcon?.mutate()?.setTint(getColor(R.color.blink_content_constant_base))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observing with the activity as owner stops delivery once the activity is destroyed.
        viewModel.legalClicked.observe(this) {
            startActivity(Intent(this, LegalNoticesActivity::class.java))
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Callers use this to build the launch intent; it carries no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, AboutBlinkActivity::class.java)
    }
}
