package com.talnonex.blink.apphome.ui.account.attachplans

import android.widget.FrameLayout
import com.talnonex.blink.db.Camera
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picking the device a plan is attached to, in the list of eligible devices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachPlanRulesTest {

    private fun camera(id: Long, name: String) = Camera(id, 1L, "", "", true, name, "xt2", null, "done", "ok", false, 0)

    @Test
    fun aRecycledRowShowsTheStoredSelectionNotTheCheckOfItsLastCamera() {
        val adapter = DevicesForPlanAdapter(Eligibility.ELIGIBLE)
        adapter.submitList(listOf(camera(1L, "Porch"), camera(2L, "Driveway")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.deviceForPlanView.performClick()
        assertTrue(holder.binding.deviceForPlanRadioButton.isChecked)

        // Scrolled away, the row's holder is bound to the other camera, and later to the selected one again.
        adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.binding.deviceForPlanRadioButton.isChecked)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.binding.deviceForPlanRadioButton.isChecked)
    }
}
