/*
 * Declares a fragment with no members of its own, passing only its layout resource to the base
 * class.
 */
package com.talnonex.blink.activities.ui.liveview

import com.talnonex.blink.R
import com.talnonex.blink.fragments.BaseFragment

class LiveViewV2Fragment : BaseFragment(R.layout.live_view_v2_fragment)
