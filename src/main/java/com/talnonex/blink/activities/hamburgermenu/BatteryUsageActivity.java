/*
 * Shows battery usage per network and per camera. On creation it inflates the view binding, turns
 * on the up button, then requests usage from the injected camera API on an IO thread and handles
 * the reply on the main thread. The reply is flattened into the shared usageItems list as a
 * network header row followed by that network's camera rows. The list is handed to a new adapter,
 * and an item decoration draws the theme's list divider under every visible row.
 */
package com.talnonex.blink.activities.hamburgermenu;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.databinding.ActivityBatteryUsageBinding;
import com.talnonex.blink.device.camera.CameraApi;
import com.talnonex.blink.models.BatteryUsage;
import com.talnonex.blink.models.BatteryUsageCamera;
import com.talnonex.blink.models.BatteryUsageItem;
import com.talnonex.blink.models.BatteryUsageNetwork;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.BatteryUsageAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BatteryUsageActivity extends Hilt_BatteryUsageActivity {

    private static final String TAG = "BatteryUsageActivity";

    /**
     * Set in onCreate before getUsage runs, so onNext can write into its views.
     */
    private ActivityBatteryUsageBinding binding;

    @Inject
    CameraApi cameraApi;

    private BatteryUsageAdapter adapter;
    /**
     * Flattened rows for the adapter; appended to only inside onNext.
     */
    private ArrayList<BatteryUsageItem> usageItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBatteryUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The action bar can be absent under some themes, so the up button is configured only when
        // one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Must follow setContentView, because the subscriber writes into the binding's views.
        getUsage();
    }

    private void getUsage() {
        // The request runs on the IO scheduler; observeOn moves onNext and onError to the main
        // thread, which the view updates below require.
        addSubscription(cameraApi.batteryUsage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BatteryUsage>(TAG, true, this) {
            @Override
            public void onNext(BatteryUsage data) {
                // getQuantityString picks the plural form from range_days and also formats that
                // number into the text; in English, 1 selects the singular form and 7 the plural
                // one.
                binding.batteryUsageDetails.setText(
                        getResources().getQuantityString(R.plurals.battery_usage_details, data.range_days, data.range_days)
                );

                // Reads the theme's listDivider drawable; the TypedArray is recycled as soon as
                // the drawable has been taken from it.
                int[] attrs = new int[] { android.R.attr.listDivider };
                TypedArray array = obtainStyledAttributes(attrs);
                final Drawable divider = array.getDrawable(0);
                array.recycle();

                // One header row per network, followed by a row for each of its cameras
                for (BatteryUsageNetwork network : data.networks) {
                    Timber.tag(TAG).d(network.name);
                    // Header row: only systemName is set, so its camera name and usage keep their
                    // default values.
                    BatteryUsageItem item = new BatteryUsageItem();
                    item.systemName = network.name;
                    usageItems.add(item);
                    // Two networks with 2 and 1 cameras yield five rows in this order: header,
                    // camera, camera, header, camera.
                    for (BatteryUsageCamera camera : network.cameras) {
                        // A new item for each camera, which repeats the network name beside the
                        // camera's name and usage.
                        item = new BatteryUsageItem();
                        Timber.tag(TAG).d(camera.name);
                        item.systemName = network.name;
                        item.cameraName = camera.name;
                        item.usage = camera.usage;
                        usageItems.add(item);
                    }
                }
                // The adapter is built only after the list is complete, so the first layout shows
                // every row.
                adapter = new BatteryUsageAdapter(BatteryUsageActivity.this, usageItems);
                binding.batteryUsageRecyclerview.setAdapter(adapter);
                binding.batteryUsageRecyclerview.setLayoutManager(new LinearLayoutManager(BatteryUsageActivity.this));
                binding.batteryUsageRecyclerview.addItemDecoration(
                        new RecyclerView.ItemDecoration() {
                            @Override
                            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                // onDrawOver paints after the rows are drawn, and each divider
                                // spans the padded width of the list.
                                int left = parent.getPaddingStart();
                                int right = parent.getWidth() - parent.getPaddingEnd();
                                int childCount = parent.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    View child = parent.getChildAt(i);
                                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                                            child.getLayoutParams();
                                    // The divider starts at the child's visual bottom, so it
                                    // follows rows that are moving; bottom 200, margin 8 and
                                    // translationY 4.4 give top 212.
                                    int top = child.getBottom() + params.bottomMargin +
                                            Math.round(child.getTranslationY());
                                    // If the theme defines no listDivider, nothing is drawn.
                                    if (divider != null) {
                                        int bottom = top + divider.getIntrinsicHeight();
                                        divider.setBounds(left, top, right, bottom);
                                        divider.draw(c);
                                    }
                                }
                            }
                        }
                );
            }

            @Override
            public void onError(Throwable e) {
                // Keeps LoggingSubscriber's own error handling, then also logs the failure with
                // Timber.
                super.onError(e);
                Timber.e(e, "Error getting battery usage");
            }
        }));
    }
}
