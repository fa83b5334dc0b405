/*
 * Shows a list of chimes as RecyclerView rows and lets the user rename a chime, set its volume or
 * delete it. Each change is sent to the web service, and the local list changes only when the call
 * succeeds. chimeList and context must be set before the adapter is used, because the methods
 * dereference them with !!. Requests run on the io scheduler and report back on the main thread,
 * where errors appear in an AlertDialog. A rename or volume change edits the list object in place
 * without notifying the adapter, while a successful delete removes the item and rebinds every row.
 */
package com.talnonex.blink.utils.devicelist.chime

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.activities.systempicker.AllDevicesActivity
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.rx.LoggingSubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChimeListAdaptor : RecyclerView.Adapter<ChimeListAdaptor.ViewHolder>() {
    /**
     * Backing data for the rows. If it is still null when the RecyclerView asks for the count or
     * binds a row, !! throws.
     */
    var chimeList: ArrayList<ChimeListObject>? = null
    /**
     * Supplies the webService for every request and serves as the context for each dialog.
     */
    var context: AllDevicesActivity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.chime_list_item, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return chimeList!!.size
    }

    /**
     * Each bind resets the row to a read-only name with the volume panel hidden, then attaches
     * listeners. The listeners capture the position from bind time, so they act on whatever chime
     * sits at that index when they fire.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.chimeName.setText(chimeList!![position].name)
        holder.chimeName.isEnabled = false
        holder.chimeVolumeView.visibility = View.GONE

        holder.deleteChime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AlertDialog.Builder(context!!).setTitle(context!!.getString(R.string.are_you_sure))
                        .setMessage("Delete Chime")
                        .setPositiveButton(R.string.ok_button, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                // Runs only after the user confirms. Cancel just closes the
                                // dialog.
                                deleteChime(chimeList!![position])
                            }
                        }).setNegativeButton(R.string.cancel_button, null)
                        .create()
                        .show()
            }
        })

        // Maps the stored volume level to its radio button, for example 2 checks medium. Any other
        // value, including null, changes no button here.
        when (chimeList!![position].volume) {
            0 -> holder.off.isChecked = true
            1 -> holder.low.isChecked = true
            2 -> holder.medium.isChecked = true
            3 -> holder.high.isChecked = true
        }

        // Toggles edit mode. Opening it shows the volume panel, enables the name field and
        // installs the rename listener. Closing it hides the panel and makes the name read-only
        // again.
        holder.editButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                holder.chimeName.isEnabled = true
                if (holder.chimeVolumeView.visibility == View.VISIBLE) {
                    holder.chimeVolumeView.visibility = View.GONE
                    holder.chimeName.isEnabled = false
                } else {
                    holder.chimeVolumeView.visibility = View.VISIBLE
                    holder.chimeName.isEnabled = true
                    holder.chimeName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                            // A rename is submitted on the keyboard's search or done action, or on
                            // an Enter key-down event.
                            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                                    actionId == EditorInfo.IME_ACTION_DONE ||
                                    event != null &&
                                    event.action == KeyEvent.ACTION_DOWN &&
                                    event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                // Shift+Enter does not submit. An IME action arrives with a null
                                // event and does submit.
                                if (event == null || !event.isShiftPressed) {
                                    // the user is done typing

                                    val newName = holder.chimeName.text.toString()
                                    // The chime is captured now, so the success callback renames
                                    // the object that was edited.
                                    val chime = chimeList!![position]
                                    val call = context!!.webService.updateChime(
                                            BlinkWebService.ChimeUpdateBody(newName),
                                            BlinkApp.getApp().getTierSelector().selectTier(),
                                            BlinkApp.getApp().getAccountId()!!,
                                            BlinkApp.getApp().getLastNetworkId(),
                                            chimeList!![position].id!!
                                    )

                                    // The request runs off the main thread. The callbacks run on
                                    // the main thread, where dialogs can be shown and the list
                                    // changed.
                                    call.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : LoggingSubscriber<BlinkData>("DeviceListActivity") {
                                                override fun onNext(data: BlinkData) {
                                                    // The model is renamed only after the server accepts
                                                    // the change. The EditText already shows the typed
                                                    // text whether or not the call succeeds.
                                                    chime.name = newName
                                                    super.onNext(data)
                                                }
                                                // On failure the model keeps its old name and the
                                                // error message is shown.
                                                override fun onError(e: Throwable?) {
                                                    AlertDialog.Builder(context!!).setMessage(RetrofitError(e).message)
                                                            .setPositiveButton(R.string.ok_button, null).create().show()
                                                    super.onError(e)
                                                }
                                            })
                                }
                            }
                            // Returning false leaves the action to the field's default handling.
                            return false
                        }
                    })
                }
            }
        })


        holder.off.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                updateChimeVolume(0, chimeList!![position].name, chimeList!![position].id!!)
            }
        })

        holder.low.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                updateChimeVolume(1, chimeList!![position].name, chimeList!![position].id!!)
            }
        })

        holder.medium.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                updateChimeVolume(2, chimeList!![position].name, chimeList!![position].id!!)
            }
        })

        holder.high.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                updateChimeVolume(3, chimeList!![position].name, chimeList!![position].id!!)
            }
        })
    }

    /**
     * Sends the new volume level (0 to 3, matching the radio buttons) for the chime with this id.
     * On success, the local entry with that id is updated. It is found by id rather than by
     * position.
     */
    private fun updateChimeVolume(volume: Int, name: String?, id: Long) {
        val call = context!!.webService.updateChime(
                BlinkWebService.ChimeUpdateBody(volume),
                BlinkApp.getApp().getTierSelector().selectTier(),
                BlinkApp.getApp().getAccountId()!!,
                BlinkApp.getApp().getLastNetworkId(),
                id
        )

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>("DeviceListActivity") {
                    override fun onNext(data: BlinkData) {
                        // If no entry has this id, for example because the chime was deleted in
                        // the meantime, nothing changes.
                        chimeList!!.find { it.id == id }?.volume = volume
                        super.onNext(data)
                    }
                    override fun onError(e: Throwable?) {
                        AlertDialog.Builder(context!!).setMessage(RetrofitError(e).message)
                                .setPositiveButton(R.string.ok_button, null).create().show()
                        super.onError(e)
                    }
                })
    }

    /**
     * Holds the views of one row, looked up once each time a row is inflated.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chimeName: EditText = itemView.findViewById(R.id.chime_name)
        var deleteChime: ImageView = itemView.findViewById(R.id.delete_chime)
        var chimeVolumeView: View = itemView.findViewById(R.id.chime_volume_view)
        /**
         * These ids come from the com.talnonex.android.blink R class, not this package's R.
         */
        var off: RadioButton = itemView.findViewById(com.talnonex.android.blink.R.id.chime_volume_off)
        var low: RadioButton = itemView.findViewById(com.talnonex.android.blink.R.id.chime_volume_low)
        var medium: RadioButton = itemView.findViewById(com.talnonex.android.blink.R.id.chime_volume_medium)
        var high: RadioButton = itemView.findViewById(com.talnonex.android.blink.R.id.chime_volume_high)
        var editButton: ImageView = itemView.findViewById(R.id.edit_chime)

    }

    /**
     * Deletes the chime on the server. On success it removes the chime from the list and rebinds
     * all rows, so each row's listeners capture its new position.
     */
    internal fun deleteChime(chimeListObject: ChimeListObject) {
        val call = context!!.webService.deleteChime(
                BlinkApp.getApp().getTierSelector().selectTier(),
                BlinkApp.getApp().getAccountId()!!,
                BlinkApp.getApp().getLastNetworkId(),
                chimeListObject.id!!
        )
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoggingSubscriber<BlinkData>("DeviceListActivity") {
                    override fun onNext(data: BlinkData) {
                        // ChimeListObject does not override equals, so this removes this exact
                        // instance.
                        chimeList!!.remove(chimeListObject)
                        // A full refresh is used because the listeners of every later row hold
                        // stale positions.
                        notifyDataSetChanged()
                        super.onNext(data)
                    }
                    override fun onError(e: Throwable?) {
                        // The subscriber's own error handling runs first, then a dialog with the
                        // failure message is shown.
                        super.onError(e)
                        AlertDialog.Builder(context!!).setTitle("Failed to Delete Chime")
                                .setMessage(RetrofitError(e).message)
                                .setPositiveButton(R.string.ok_button, null)
                                .setNegativeButton(R.string.cancel_button, null)
                                .create()
                                .show()
                    }
                })
    }
}
