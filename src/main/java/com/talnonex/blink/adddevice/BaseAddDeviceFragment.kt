/*
 * Base class for add-device screens. It gives each screen the activity-scoped AddDeviceViewModel
 * and sets the action bar from the title and canNavigateBack hooks. It also adds a cancel menu
 * while the screen is resumed. Subclasses supply title and may override the two boolean hooks.
 */
package com.talnonex.blink.adddevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.talnonex.blink.R
import com.talnonex.blink.core.view.BaseFragmentOld

/**
 * base class for fragments involved with adding a device
 */
abstract class BaseAddDeviceFragment<B: ViewBinding>(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B):
    BaseFragmentOld<B>(bindingInflater) {
    lateinit var addDeviceViewModel: AddDeviceViewModel
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets every fragment in the flow share one AddDeviceViewModel
        // instance.
        addDeviceViewModel = ViewModelProvider(requireActivity())[AddDeviceViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is read here, so subclasses must have title ready by onViewCreated.
        setupToolbar()

        (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (hasCancelButton()) {
                    menuInflater.inflate(R.menu.onboarding_menu, menu)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves the item unhandled here, so other handlers can process
                // it.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    open fun hasCancelButton(): Boolean = true

    /**
     * Get the title for the screen
     */
    abstract val title: String

    open fun canNavigateBack(): Boolean = true

    protected fun setupToolbar() {
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            // The qualifier is needed because inside run, a bare title would refer to the
            // ActionBar's own title.
            title = this@BaseAddDeviceFragment.title
            setDisplayHomeAsUpEnabled(canNavigateBack())
        }
    }
}
