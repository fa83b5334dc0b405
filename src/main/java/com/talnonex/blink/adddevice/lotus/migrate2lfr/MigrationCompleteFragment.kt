package com.talnonex.blink.adddevice.lotus.migrate2lfr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentMigrationCompleteBinding

/**
 * The last step of the migration to the sync module (lotus_migrate_to_lfr's migration_complete): Done leaves the
 * whole flow, as the host's cancel does. No file held it, though the nav graph names it.
 */
class MigrationCompleteFragment : Fragment(R.layout.fragment_migration_complete) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment sits in the host's child NavHostFragment; the host's own controller holds the flow.
        val leave = { requireParentFragment().requireParentFragment().findNavController().popBackStack() }
        FragmentMigrationCompleteBinding.bind(view).doneButton.setOnClickListener { leave() }
    }
}
