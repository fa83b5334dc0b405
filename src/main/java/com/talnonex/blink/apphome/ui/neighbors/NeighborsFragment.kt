/*
 * Once the view exists, the fragment gives the toolbar its title and a back arrow that navigates
 * up through the navigation controller. It also makes the Neighbors image open the link stored
 * under UrlKey.NEIGHBORS through openUrl.
 */
package com.talnonex.blink.apphome.ui.neighbors

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentNeighborsBinding
import dagger.hilt.android.AndroidEntryPoint

/** Account and privacy → Neighbors app: the Neighbors box opens the Neighbors app's download page. */
@AndroidEntryPoint
class NeighborsFragment : Hilt_NeighborsFragment(FragmentNeighborsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContainer.toolbar.apply {
            setTitle(R.string.neighbors_app)
            // The back arrow drawable comes from the appcompat library's resources, not from the
            // app's own R.
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        binding.neighboursBoxImageView.setOnClickListener { openUrl(UrlKey.NEIGHBORS) }
    }
}
