/*
 * Supplies the pages of the doorbell setup instructions pager: the current VIEW_TYPE picks a set
 * of instruction fragments, and the page index picks one fragment from that set. getCount and
 * getItem both switch on currentView, so each type's page count must match the positions getItem
 * handles for it. changeViewType swaps the set at runtime, makes the pager reload, and then has
 * the owning activity refresh its action bar. getItemPosition makes that reload rebuild every page
 * instead of keeping the old fragments.
 */
package com.talnonex.blink.utils.doorbellInstructions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.talnonex.blink.activities.onboarding.DoorbellInstructionsActivity
import com.talnonex.blink.fragments.doorbellInstructions.mainViews.MountYourDoorbell
import com.talnonex.blink.fragments.doorbellInstructions.mainViews.PositionYourDoorbellFragment
import com.talnonex.blink.fragments.doorbellInstructions.mainViews.WhatsInTheBoxFragment
import com.talnonex.blink.fragments.doorbellInstructions.noWiresNoWedge.NoWiresNoWedge1
import com.talnonex.blink.fragments.doorbellInstructions.noWiresNoWedge.NoWiresNoWedges2
import com.talnonex.blink.fragments.doorbellInstructions.wedgeNoWires.WedgeNoWire2
import com.talnonex.blink.fragments.doorbellInstructions.wedgeNoWires.WedgeNoWire3
import com.talnonex.blink.fragments.doorbellInstructions.wedgeNoWires.WedgeNoWires1
import com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges.WiresAndWedges1
import com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges.WiresAndWedges2
import com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges.WiresAndWedges3
import com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges.WiresAndWedges4
import com.talnonex.blink.fragments.doorbellInstructions.wiresAndWedges.WiresAndWedges5
import com.talnonex.blink.fragments.doorbellInstructions.wiresNoWedges.DoorbellInstructionWiresNoWedges2
import com.talnonex.blink.fragments.doorbellInstructions.wiresNoWedges.DoorbellInstructionWiresNoWedges3
import com.talnonex.blink.fragments.doorbellInstructions.wiresNoWedges.DoorbellInstructionsWiresNoWedges1

/**
 * The primary constructor leaves context unset, so build the adapter with the secondary
 * constructor whenever changeViewType will be called, because that method reads context.
 */
class DoorbellInstructionMainAdaptor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Set only by the secondary constructor; reading it before then throws
     * UninitializedPropertyAccessException, which changeViewType would trigger.
     */
    lateinit var context: DoorbellInstructionsActivity
    /**
     * Starts on MAIN, so a new adapter shows the three general pages until changeViewType is
     * called.
     */
    var currentView = VIEW_TYPE.MAIN

    constructor(fm: FragmentManager, activityContext: DoorbellInstructionsActivity) : this(fm) {
        context = activityContext
    }

    /**
     * Each value names one page set; getCount and getItem each have a branch for every value, so a
     * new value needs a branch in both.
     */
    enum class VIEW_TYPE {
        MAIN, BLUE, PURPLE, ORANGE, RED
    }

    /**
     * Builds a new fragment on each call. A position outside the set's range falls back to
     * WhatsInTheBoxFragment; for example, position 2 under PURPLE, whose count is 2, gets that
     * fallback.
     */
    override fun getItem(position: Int): Fragment {
        when (currentView) {
            VIEW_TYPE.MAIN -> {
                when (position) {
                    0 -> return WhatsInTheBoxFragment.newInstance()
                    1 -> return PositionYourDoorbellFragment.newInstance()
                    2 -> return MountYourDoorbell.newInstance()
                    else -> return WhatsInTheBoxFragment.newInstance()
                }
            }
            VIEW_TYPE.BLUE -> {
                when (position) {
                    0 -> return DoorbellInstructionsWiresNoWedges1.newInstance()
                    1 -> return DoorbellInstructionWiresNoWedges2.newInstance()
                    2 -> return DoorbellInstructionWiresNoWedges3.newInstance()
                    else -> return WhatsInTheBoxFragment.newInstance()
                }
            }
            VIEW_TYPE.PURPLE -> {
                when (position) {
                    0 -> return NoWiresNoWedge1.newInstance()
                    1 -> return NoWiresNoWedges2.newInstance()
                    else -> return WhatsInTheBoxFragment.newInstance()
                }

            }
            VIEW_TYPE.ORANGE -> {
                when (position) {
                    0 -> return WedgeNoWires1.newInstance()
                    1 -> return WedgeNoWire2.newInstance()
                    2 -> return WedgeNoWire3.newInstance()
                    else -> return WhatsInTheBoxFragment.newInstance()
                }

            }
            VIEW_TYPE.RED -> {
                when (position) {
                    0 -> return WiresAndWedges1.newInstance()
                    1 -> return WiresAndWedges2.newInstance()
                    2 -> return WiresAndWedges3.newInstance()
                    3 -> return WiresAndWedges4.newInstance()
                    4 -> return WiresAndWedges5.newInstance()
                    else -> return WhatsInTheBoxFragment.newInstance()
                }
            }
        }
    }

    /**
     * Must match the numbered cases in getItem for the same type, since the pager only asks for
     * positions 0 to count−1; for example, RED gives 5, so positions 0–4 reach WiresAndWedges1–5.
     */
    override fun getCount(): Int {
        return when (currentView) {
            VIEW_TYPE.MAIN, VIEW_TYPE.BLUE, VIEW_TYPE.ORANGE -> 3
            VIEW_TYPE.PURPLE -> 2
            VIEW_TYPE.RED -> 5
        }
    }

    /**
     * Order matters: the type is set before notifyDataSetChanged so the pager re-reads getCount
     * and getItem for the new set, and the activity's action bar is updated last.
     */
    fun changeViewType(type: VIEW_TYPE){
        currentView = type
        notifyDataSetChanged()
        context.setActionBar()
    }

    // For the Fragment to be fully re-created.
    override fun getItemPosition(`object`: Any): Int {
        // Without this, the adapter's default keeps the existing fragments, so pages from the
        // previous type would stay on screen after changeViewType.
        return PagerAdapter.POSITION_NONE
    }
}
