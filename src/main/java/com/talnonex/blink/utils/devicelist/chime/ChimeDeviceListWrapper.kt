/*
 * Fills the chime list on the all-devices screen from the chime content provider. Construction
 * runs setUpChime, which wires the RecyclerView with a layout manager, the adapter and a divider
 * decoration, then restarts loader 3 with this object as its callbacks. onCreateLoader queries
 * chime rows for the app's last network id. onLoadFinished turns each row into a ChimeListObject,
 * hands the list to the adapter and shows or hides the chime section depending on whether any row
 * came back.
 */
package com.talnonex.blink.utils.devicelist.chime

import android.app.LoaderManager
import android.content.CursorLoader
import android.content.Loader
import android.database.Cursor
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.systempicker.AllDevicesActivity
import com.talnonex.blink.databaseProvider.BlinkContract
import com.talnonex.blink.utils.CursorUtil

import java.util.Locale

class ChimeDeviceListWrapper(var activity: AllDevicesActivity) : LoaderManager.LoaderCallbacks<Cursor> {

    private val chimeListAdaptor = ChimeListAdaptor()

    private val ID_CHIME_LOADER = 3


    fun setUpChime() {
        chimeListAdaptor.setContext(activity)
        activity.findViewById<RecyclerView>(R.id.chime_list_recycler_view).layoutManager = LinearLayoutManager(activity)
        activity.findViewById<RecyclerView>(R.id.chime_list_recycler_view).adapter = chimeListAdaptor
        val attrs = intArrayOf(android.R.attr.listDivider)
        // The theme's divider drawable is read once and the TypedArray is recycled right away; the
        // drawable may be null, which the decoration checks.
        val ta = activity.obtainStyledAttributes(attrs)
        val divider = ta.getDrawable(0)
        ta.recycle()
        // Draws the theme's list divider below each row
        activity.findViewById<RecyclerView>(R.id.chime_list_recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = parent.paddingStart
                val right = parent.width - parent.paddingEnd
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider sits under the child's margin and moves with its translation, so
                    // it follows animated rows; for example bottom 120, margin 8 and translationY
                    // 2.4 give top 130.
                    val top = child.bottom + params.bottomMargin +
                            Math.round(child.translationY)
                    if (divider != null) {
                        val bottom = top + divider.intrinsicHeight
                        divider.setBounds(left, top, right, bottom)
                        divider.draw(c)
                    }
                }
            }
        })
        // restartLoader runs the query anew on each setup and discards any earlier result for this
        // id.
        activity.getLoaderManager().restartLoader(ID_CHIME_LOADER, null, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(activity,
                BlinkContract.Chime.CONTENT_URI,
                arrayOf("*"),
                String.format(Locale.US, "%s = %s",
                        "network_id",
                        BlinkApp.getApp().lastNetworkId
                ), null, null)
    }

    override fun onLoadFinished(loader: Loader<Cursor>?, data: Cursor?) {
        // Registering the chime URI lets the loader reload when that content changes.
        data?.setNotificationUri(activity.contentResolver, BlinkContract.Chime.CONTENT_URI)
        val chimes: ArrayList<ChimeListObject> = ArrayList()
        // A null cursor throws here.
        val rows = data!!.count
        if (rows > 0) {
            // The cursor starts before the first row, so moveToNext visits each row once.
            while (data.moveToNext()) {
                val name = CursorUtil.getString(data, "name")!!
                val id = CursorUtil.getLong(data, "id")
                // A null volume throws.
                val volume = CursorUtil.getLong(data, "volume")!!.toInt()

                chimes.add(ChimeListObject(name, id, volume))
            }

            chimeListAdaptor.setChimeList(chimes)
            chimeListAdaptor.notifyDataSetChanged()
            // The section is shown only when rows exist; an empty result hides it and leaves the
            // adapter's list untouched.
            activity.findViewById<ConstraintLayout>(R.id.chime_view).visibility = View.VISIBLE
        }else {activity.findViewById<ConstraintLayout>(R.id.chime_view).visibility = View.GONE}
    }

    override fun onLoaderReset(loader: Loader<Cursor>?) {

    }

    /**
     * Property initializers above run before this block, so the adapter and loader id exist when
     * setUpChime uses them.
     */
    init {
        setUpChime()
    }
}
