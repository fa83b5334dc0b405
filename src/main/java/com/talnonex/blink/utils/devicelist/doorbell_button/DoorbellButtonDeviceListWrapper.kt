/*
 * Loads the doorbell buttons of the last-used network from the content provider and feeds them
 * into the list adapter. Construction wires the RecyclerView with a layout manager, the adapter
 * and a divider decoration, then restarts the loader, so the activity's views must already exist
 * when this is built. The loader framework calls onCreateLoader for the query and later
 * onLoadFinished, which turns cursor rows into list objects, hands them to the adapter and shows
 * or hides the enclosing section.
 */
package com.talnonex.blink.utils.devicelist.doorbell_button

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

class DoorbellButtonDeviceListWrapper(var activity: AllDevicesActivity) : LoaderManager.LoaderCallbacks<Cursor> {

    private val doorbellButtonListAdaptor: DoorbellButtonDeviceListAdaptor = DoorbellButtonDeviceListAdaptor()
    /**
     * Loader id for this query; it must not clash with other loaders on the same activity's
     * LoaderManager.
     */
    private val ID_doorbellButton_LOADER = 4

    init {
        setUpdoorbellButton();
    }

    fun setUpdoorbellButton() {

        doorbellButtonListAdaptor.context = activity
        val doorbellButtonList: RecyclerView = activity.findViewById(R.id.doorbell_button_recycler_view)
        doorbellButtonList.layoutManager = LinearLayoutManager(activity)
        activity.findViewById<RecyclerView>(R.id.doorbell_button_recycler_view).adapter = doorbellButtonListAdaptor

        // Reads the theme's list divider drawable; the typed array is recycled right after because
        // it is a pooled resource.
        var a = activity.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val divider = a.getDrawable(0)
        a.recycle()
        activity.findViewById<RecyclerView>(R.id.doorbell_button_recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Draws the divider under each visible child across the list's inner width;
            // translationY is included so the line follows rows that are being animated.
            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = parent.paddingStart
                val right = parent.width - parent.paddingEnd
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // Example: a child with bottom 120, bottom margin 4 and translationY 2.6 gives
                    // top 127, and a 2px divider then spans 127 to 129.
                    val top = child.bottom + params.bottomMargin + Math.round(child.translationY);
                    if (divider != null) {
                        val bottom = top + divider.intrinsicHeight;
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(canvas);
                    }
                }
            }
        })
        // restartLoader discards any earlier result for this id, so each setup runs a fresh query.
        activity.loaderManager.restartLoader(ID_doorbellButton_LOADER, null, this)
    }


    override fun onLoadFinished(loader: Loader<Cursor>?, data: Cursor?) {
        if (data != null) {
            // Watching the doorbell button URI lets later changes there reload the data through
            // this loader.
            data.setNotificationUri(activity.contentResolver, BlinkContract.DoorbellButton.CONTENT_URI)
        }
        val ra_list: ArrayList<DoorbellButtonListObject> = ArrayList()
        val count = data!!.count
        // The adapter and visibility change only when rows exist; on an empty result the section
        // is hidden and the adapter keeps its previous list.
        if (count > 0) {
            while (data.moveToNext()) {
                val name = CursorUtil.getString(data, "name")
                val camId = CursorUtil.getLong(data, "id")
                ra_list.add(DoorbellButtonListObject(name = name!!, id = camId))
            }
            doorbellButtonListAdaptor.doorbellLists = ra_list
            doorbellButtonListAdaptor!!.notifyDataSetChanged()
            activity.findViewById<ConstraintLayout>(R.id.doorbell_button_view).visibility = View.VISIBLE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.doorbell_button_view).visibility = View.GONE
        }

    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Selects all columns of rows whose network_id equals the last network id, formatted
        // straight into the selection, e.g. an id of 42 gives "network_id = 42".
        return CursorLoader(activity, BlinkContract.DoorbellButton.CONTENT_URI, arrayOf("*"), String.format(Locale.US, "%s = %s",
                "network_id", BlinkApp.getApp().getLastNetworkId()), null, null)

    }

    /**
     * Nothing is released here, so the adapter keeps showing its last list.
     */
    override fun onLoaderReset(loader: Loader<Cursor>?) {

    }
}
