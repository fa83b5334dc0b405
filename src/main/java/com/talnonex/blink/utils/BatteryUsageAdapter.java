package com.talnonex.blink.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.models.BatteryUsageItem;

import java.util.List;

/**
 * Shows the battery usage rows: a bold header for each system, then one row per camera with its
 * usage. A row without a camera name is a header.
 */
public class BatteryUsageAdapter extends RecyclerView.Adapter<BatteryUsageAdapter.ViewHolder> {

    private static final int TYPE_SYSTEM = 0;
    private static final int TYPE_CAMERA = 1;

    private final Context context;
    private final List<BatteryUsageItem> items;

    public BatteryUsageAdapter(Context context, List<BatteryUsageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).cameraName == null ? TYPE_SYSTEM : TYPE_CAMERA;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_SYSTEM) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BatteryUsageItem item = items.get(position);
        if (getItemViewType(position) == TYPE_SYSTEM) {
            holder.text.setText(item.systemName);
        } else {
            holder.text.setText(item.cameraName + "\t" + item.usage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
