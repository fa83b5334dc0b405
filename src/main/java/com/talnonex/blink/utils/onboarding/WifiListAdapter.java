/*
 * Shows a list of Wi-Fi access points in a RecyclerView and sends taps back to the screen through
 * OnWifiSelectedListener. The adapter holds the caller's list itself, and add and remove change it
 * and tell the view which row moved. When a row is bound, its look and click action depend on one
 * of three cases: the "Other" entry, a network the listener reports as blocked, or a normal
 * network with a signal icon and an optional lock.
 */
package com.talnonex.blink.utils.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.models.AccessPoint;
import com.talnonex.blink.utils.DrawableUtilKt;

import java.util.ArrayList;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so any change made to it outside add and
     * remove must be followed by a notify call on this adapter.
     */
    private ArrayList<AccessPoint> mDataset;
    private final Context context;
    private OnWifiSelectedListener listener;

    /**
     * The position must be between 0 and the list size, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void add(int position, AccessPoint item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Removes only the first access point whose SSID matches, so duplicates after it remain. If
     * nothing matches, the method returns without notifying.
     */
    public void remove(String item) {
        int position = -1;
        for (int i = 0; i < mDataset.size(); i++) {
            if (item.equals(mDataset.get(i).getSsid())) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public WifiListAdapter(ArrayList<AccessPoint> myDataset, Context context,
            OnWifiSelectedListener listener) {
        mDataset = myDataset;
        this.context = context;
        this.listener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public WifiListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.wifi_network_info_item, parent, false);
        return new WifiListAdapter.ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // - get element from the dataset at this position
        // - replace the contents of the view with that element
        final AccessPoint point = mDataset.get(position);
        holder.wifiName.setText(point.getSsid());
        // Holders are reused, so the normal text color is set again on every bind. Otherwise a row
        // that was once blocked would keep the disabled color.
        holder.wifiName.setTextColor(
                ContextCompat.getColor(context, R.color.blink_content_base));

        // The "Other" entry is recognised by its SSID text alone. It hides both icons and sends
        // the tap to otherSelected instead of wifiSelected.
        if (point.getSsid().equals("Other")) {
            holder.wifiSignalStrength.setVisibility(View.INVISIBLE);
            holder.wifiLock.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> listener.otherSelected());
            return;
        }

        // The listener is asked again on every bind, so a change in blocked state appears when the
        // row is rebound. A blocked row shows a greyed signal icon and an info icon instead of a
        // lock.
        if (listener.isWifiBlocked(point)) {
            holder.wifiSignalStrength.setVisibility(View.VISIBLE);
            holder.wifiSignalStrength.setImageResource(R.drawable.wifi_poor);

            DrawableUtilKt.setTint(holder.wifiSignalStrength, R.color.blink_content_disabled);

            holder.wifiLock.setVisibility(View.VISIBLE);
            holder.wifiLock.setImageResource(R.drawable.info_outline);
            holder.wifiName.setTextColor(
                    ContextCompat.getColor(context, R.color.blink_content_disabled));
            holder.itemView.setOnClickListener(v -> listener.blockedWifiSelected());
            return;
        }

        // Visibility is set back to visible because a reused holder may have been hidden by an
        // "Other" row.
        holder.wifiSignalStrength.setVisibility(View.VISIBLE);
        updateWifiStrength(holder, point.getSignalInInt());

        if (!point.isSecure()) {
            holder.wifiLock.setVisibility(View.INVISIBLE);
        } else {
            holder.wifiLock.setVisibility(View.VISIBLE);
            holder.wifiLock.setImageResource(R.drawable.lock);
        }
        // The lambda captures this row's AccessPoint, so the tap reports the network that was
        // bound here, not one looked up by position later.
        holder.itemView.setOnClickListener(v -> listener.wifiSelected(point));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Maps the signal to a bar index from 0 to 3. For example, -70 gives floor((70-59)/5)=2 and
     * 4-2=2, which is three green bars. -50 gives 4-(-2)=6, clamped to 3. -80 gives 4-4=0, one red
     * bar. In practice -68 and stronger shows four bars, -69 to -73 three, -74 to -78 two, and
     * weaker one.
     */
    private void updateWifiStrength(ViewHolder holder, int signalStrength) {
        int signalInBar = 4 - (int) Math.floor(((-signalStrength) - 59) / 5d);
        if (signalInBar > 3) {
            signalInBar = 3;
        }
        if (signalInBar < 0) {
            signalInBar = 0;
        }

        // The view's own context is used here to look up the accessibility description strings.
        Context context = holder.itemView.getContext();

        if (signalInBar == 0) {
            holder.wifiSignalStrength.setImageResource(R.drawable.wifi_1bar_red);
            holder.wifiSignalStrength.setContentDescription(
                    context.getString(R.string.wifi_one_bar_content_description));
        } else if (signalInBar == 1) {
            holder.wifiSignalStrength.setImageResource(R.drawable.wifi_2bars_red);
            holder.wifiSignalStrength.setContentDescription(
                    context.getString(R.string.wifi_two_bars_content_description));
        } else if (signalInBar == 2) {
            holder.wifiSignalStrength.setImageResource(R.drawable.wifi_3bars_green);
            holder.wifiSignalStrength.setContentDescription(
                    context.getString(R.string.wifi_three_bars_content_description));
        } else {
            holder.wifiSignalStrength.setImageResource(R.drawable.wifi_4bars_green);
            holder.wifiSignalStrength.setContentDescription(
                    context.getString(R.string.wifi_four_bars_content_description));
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView wifiName;
        final ImageView wifiLock;
        final ImageView wifiSignalStrength;

        public ViewHolder(View v) {
            super(v);
            wifiName = v.findViewById(R.id.wifi_ap_name);
            wifiLock = v.findViewById(R.id.wifi_locked_image);
            wifiSignalStrength = v.findViewById(R.id.wifi_signal_strength_image);
        }
    }

    public interface OnWifiSelectedListener {
        void wifiSelected(AccessPoint selectedWifi);

        void otherSelected();

        boolean isWifiBlocked(AccessPoint wifiName);

        void blockedWifiSelected();
    }
}
