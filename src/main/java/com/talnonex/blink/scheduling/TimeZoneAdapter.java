/*
 * A RecyclerView adapter that lists every ID from TimeZone.getAvailableIDs, one row each, with a
 * single selected row. The ID array and the selected-position list are static, so all adapter
 * instances share them. A row click highlights that row, removes the highlight from the previous
 * one, and stores the zone ID through a SharedPrefsWrapper taken from a Hilt entry point.
 * onBindViewHolder applies the highlight again to recycled rows from the stored position.
 */
package com.talnonex.blink.scheduling;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;
import java.util.TimeZone;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {

    /**
     * Loaded once when the class is first used; adapter positions are indices into this array.
     */
    private static final String[] timeZones;
    /**
     * After setSelectedPosition it holds exactly one position, because the list is cleared before
     * each add.
     */
    private static final ArrayList<Integer> selectedRows;

    static {
        timeZones = TimeZone.getAvailableIDs();
        selectedRows = new ArrayList<Integer>();
    }

    // view holder class
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTextView;

        // A click selects the row and stores its zone as the system time zone
        public ViewHolder(View v, TimeZoneAdapter adapter) {
            super(v);
            mTextView = v.findViewById(R.id.time_zone_textview);
            v.setClickable(true);
            v.setOnClickListener(view -> {
                adapter.setSelectedPosition(getAdapterPosition(), view);
                String id = timeZones[getAdapterPosition()];
                // The adapter is built with a plain constructor and has no injected fields, so the
                // prefs wrapper is fetched from the application's singleton component on each
                // click.
                EntryPointAccessors.fromApplication(v.getContext().getApplicationContext(),
                        TimeZoneAdapterEntryPoint.class).getSharedPrefsWrapper().setSystemTimeZoneId(id);
                Log.i("TimeZone", id);
            });
        }
    }

    /**
     * The view last highlighted, kept so the next selection can remove its highlight.
     */
    private View selectedView;

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface TimeZoneAdapterEntryPoint {
        SharedPrefsWrapper getSharedPrefsWrapper();
    }

    // Constructor
    public TimeZoneAdapter() {

    }

    /**
     * With a null view only the position is recorded, as the activity does before any rows exist;
     * the highlight then appears when onBindViewHolder binds that position.
     */
    public void setSelectedPosition(Integer position, View v) {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        if (v != null) {
            selectedView = v;
            selectedView.setSelected(true);
        }
        selectedRows.clear();
        selectedRows.add(position);
    }

    public String[] getTimeZones() {
        return timeZones;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View imageView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.time_zone_view, parent, false);
        return new ViewHolder(imageView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTextView.setText(timeZones[position]);
        // Set in both directions, because a recycled holder may still carry a highlight from
        // another position.
        holder.mTextView.setSelected(selectedRows.contains(position));
        if (selectedRows.contains(position)) {
            selectedView = holder.mTextView;
        }
    }

    @Override
    public int getItemCount() {
        return timeZones.length;
    }
}
