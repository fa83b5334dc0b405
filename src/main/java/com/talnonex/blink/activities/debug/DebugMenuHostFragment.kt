/*
 * Shows the debug menu as a bottom sheet dialog with its own navigation host. Once the layout is
 * inflated, the sheet is stretched to full height. The bottom navigation bar is then tied to the
 * child nav controller, so picking a tab switches between the debug screens inside the sheet.
 */
package com.talnonex.blink.activities.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnonex.blink.R

class DebugMenuHostFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.debug_menu_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // design_bottom_sheet is the Material container inside the dialog. A MATCH_PARENT height
        // makes the sheet fill the screen rather than wrap its content, and the ?. calls skip this
        // when the dialog or view is absent.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        // The host is declared in this fragment's layout, so it is found through
        // childFragmentManager. The cast throws if that id holds anything else.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.debug_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Tab selection and the current destination stay in step both ways.
        view.findViewById<BottomNavigationView>(R.id.debug_nav_view).setupWithNavController(navController)
    }
}
