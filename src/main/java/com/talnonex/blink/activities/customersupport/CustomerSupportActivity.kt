/*
 * Shows the customer support screen, with an underlined support label and a call button. Each
 * control looks up its own BlinkUrlEntry in UrlManager and opens it with this activity as the
 * context. onCreate binds the layout, wires both listeners and enables the action bar's up arrow.
 * onOptionsItemSelected then handles that up press as back navigation.
 */
package com.talnonex.blink.activities.customersupport

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBindingActivity
import com.talnonex.blink.R
import com.talnonex.blink.common.util.url.BlinkUrlEntry
import com.talnonex.blink.common.util.url.open
import com.talnonex.blink.common.util.url.UrlManager
import com.talnonex.blink.databinding.ActivityCustomerSupportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerSupportActivity : Hilt_CustomerSupportActivity(R.layout.activity_customer_support) {

    companion object {
        /**
         * This is only the label shown to the user. The click opens whatever UrlManager returns
         * for SUPPORT, so editing this string does not change where the click leads.
         */
        private const val TECH_SUPPORT_LINK = "support.example"

        fun newIntent(context: Context): Intent = Intent(context, CustomerSupportActivity::class.java)
    }

    private val binding: ActivityCustomerSupportBinding by viewBindingActivity(R.id.customer_support_root_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            technicalSupportEmailTextbox.apply {
                text = TECH_SUPPORT_LINK
                // OR-ing the flag keeps any paint flags that are already set and adds the
                // underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    UrlManager.getUrl(BlinkUrlEntry.SUPPORT).open(this@CustomerSupportActivity)
                }
            }
            // The up arrow enabled here only works because onOptionsItemSelected handles
            // android.R.id.home.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        with(binding) {
            callTechSupportButton.apply {
                // Forced visible here, whatever visibility the layout gives it at first.
                visibility = View.VISIBLE
                setOnClickListener {
                    UrlManager.getUrl(BlinkUrlEntry.CALL_CS).open(this@CustomerSupportActivity)
                }
            }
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

}
