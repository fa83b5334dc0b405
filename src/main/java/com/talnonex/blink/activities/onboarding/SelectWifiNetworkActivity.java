/*
 * Lets the user pick a Wi-Fi network for the device being onboarded, from a list passed in as
 * JSON, and hands the choice to the next onboarding screen. onCreate parses the list, sorts it,
 * moves the last known SSID to the front, appends an "Other" entry and gives the list to
 * WifiListAdapter, with this activity as its listener. Taps arrive in wifiSelected, otherSelected
 * and blockedWifiSelected, which call the view model, and the LiveData observers registered in
 * onCreate then open the password or other-network screen. The refresh button asks the view model
 * for a new scan, and ssidRequestOnResult or ssidRequestOnError restores the UI and rebuilds the
 * same list in place.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talnonex.blink.R;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.log.event.ScreenViewEvent;
import com.talnonex.blink.common.navigation.NavigationExtensionsKt;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingEvent;
import com.talnonex.blink.db.enums.SyncModuleType;
import com.talnonex.blink.models.AccessPoint;
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.talnonex.blink.utils.onboarding.WifiListAdapter;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.feedback.dialog.Button;
import com.quarolor.android.safe.feedback.dialog.DialogFragment;
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class SelectWifiNetworkActivity extends com.talnonex.blink.activities.onboarding.Hilt_SelectWifiNetworkActivity implements WifiListAdapter.OnWifiSelectedListener, OnPrimaryButtonClickListener {

    /**
     * The rows shown: access points in sorted order, with the last known SSID moved to index 0 and
     * the "Other" entry always last.
     */
    private ArrayList<AccessPoint> accessPointList;
    private RecyclerView.Adapter adapter;

    /**
     * Remembered by wifiSelected so that onPrimaryButtonClick can still act on it after the
     * open-network confirmation dialog returns.
     */
    private AccessPoint selectedAccessPoint;

    private RecyclerView wifiListView;
    private ContentLoadingProgressBar refreshProgressBar;
    /**
     * Parsed intent payload. isWifiBlocked reads its security types, and a refresh does not
     * replace it, because ssidRequestOnResult's parameter of the same name shadows this field.
     */
    private AccessPoints accessPoints;
    /**
     * The two ids let onPrimaryButtonClick tell the confirmation dialog from the blocked-network
     * notice, so they must stay distinct.
     */
    private int INSECURE_WIFI_DIALOG_ID = 1;
    private int BLOCKED_WIFI_DIALOG_ID = 2;
    
    @Inject
    SharedPrefsWrapper sharedPrefsWrapper;
    @Inject
    EventTracker eventTracker;
    @Inject
    DeviceModules deviceModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_select_wifi_network);
        // Paired with canNavigateBack returning false; leaving the screen goes through the cancel
        // button instead.
        NavigationExtensionsKt.disableBackButton(this);
        TextView selectWifiNetwork = findViewById(R.id.select_wifi_network_string);

        selectWifiNetwork.setText(getString(R.string.select_wifi_network_for_device_instruction, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(this)));

        refreshProgressBar = findViewById(R.id.show_wifi_list_spinner);
        refreshProgressBar.hide();

        StickyButtonModule refreshButton = findViewById(R.id.refresh_button);

        // The caller must put the access-point JSON under this exact key, because the next lines
        // dereference the parsed object and Gson yields null for a missing extra.
        accessPoints = new Gson().fromJson(getIntent().getStringExtra("Access points"), AccessPoints.class);
        wifiListView = findViewById(R.id.wifi_ap_list);
        wifiListView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        wifiListView.setLayoutManager(layoutManager);

        // Show the list of wifi networks based on that list
        Arrays.sort(accessPoints.getAccessPoints());
        // Arrays.sort relies on AccessPoint's natural ordering and sorts the payload's own array.
        // The list is copied into an ArrayList because the reordering and the "Other" append below
        // need a resizable list.
        accessPointList = new ArrayList<>(Arrays.asList(accessPoints.getAccessPoints()));
        addKnownWifiToTopOfList(accessPointList);
        accessPointList.add(createEmptyAccessPoint()); // last item lets the user choose another network
        // specify an adapter
        adapter = new WifiListAdapter(accessPointList, this, this);
        wifiListView.setAdapter(adapter);


        // draw the list divider below each item of the wifi list view
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // Falls back to null when the theme defines no list divider, in which case the decoration
        // draws nothing; the TypedArray is recycled at once since only this drawable is needed.
        final Drawable divider = a.getDrawable(0);
        a.recycle();
        wifiListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // onDrawOver paints after the children, so the divider stays visible on top of the
                // rows. It spans the parent width minus start and end padding, and each divider
                // starts just under its child's bottom margin.
                if (divider != null) {
                    final int dividerLeft = parent.getPaddingStart();
                    final int dividerRight = parent.getWidth() - parent.getPaddingEnd();

                    final int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);

                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                        // Adding the rounded translationY makes the divider follow a row while it
                        // is animated. For example, a child bottom of 200, a bottom margin of 4
                        // and a translationY of 2.6 give a top of 207.
                        final int dividerTop = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                        final int dividerBottom = dividerTop + divider.getIntrinsicHeight();

                        divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                        divider.draw(canvas);
                    }
                }
            }
        });

        refreshButton.setOnClickListener(v -> {
            // Disabled until ssidRequestOnResult or ssidRequestOnError re-enables it, which stops
            // repeated taps from sending overlapping scan requests; the list is hidden while the
            // spinner shows.
            refreshButton.setEnabled(false);
            OnboardingUtils.getInstance().updateServerAboutRefreshApListButton(1, sharedPrefsWrapper, this);
            wifiListView.setVisibility(View.INVISIBLE);
            refreshProgressBar.show();
            viewModel.sendSSidRequest(this);
        });

        TextView syncModuleVersionString = findViewById(R.id.sync_module_version_string);
        syncModuleVersionString.setText(getResources().getString(R.string.device_version_number, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(this), getIntent().getStringExtra("version")));

        // get sync module logs on this activity screen
        getSyncModuleLogs();

        // managing redirection from view model
        viewModel.getOpenEnterWifiPassword().observe(this, this::openEnterWifiPassword);
        // Observers are bound to this activity's lifecycle. One receives the chosen AccessPoint
        // and the other only a signal, and they are the sole callers of the two navigation
        // methods.
        viewModel.getOpenOtherWiFiFlow().observe(this, unit -> openOtherWifiNetwork());

        trackScreenViewEvent();  //Analytics
    }

    /**
     * Moves the last known SSID, if present, to the top of the list.
     */
    private ArrayList<AccessPoint> addKnownWifiToTopOfList(ArrayList<AccessPoint> accessPointList) {
        for (int i = 0; i < accessPointList.size(); i++) {
            // Only the first match is moved. For example, [A, B, C] with last known SSID B becomes
            // [B, A, C]. The list is changed in place, so callers ignore the returned reference.
            if (accessPointList.get(i).getSsid().equals(sharedPrefsWrapper.getLastKnownSsid())) {
                AccessPoint knownAccessPointAccessPoint = accessPointList.get(i);
                accessPointList.remove(i);
                accessPointList.add(0, knownAccessPointAccessPoint);
                return accessPointList;
            }
        }
        return accessPointList;
    }

    private AccessPoint createEmptyAccessPoint() {
        AccessPoint emptyAccessPoint = new AccessPoint();
        // Every field reads "Other", which marks the last row as the entry for a network that is
        // not in the scan.
        emptyAccessPoint.setSsid("Other");
        emptyAccessPoint.setEncryption("Other");
        emptyAccessPoint.setSignal("Other");
        return emptyAccessPoint;
    }

    private void openEnterWifiPassword(AccessPoint accessPoint) {
        Intent intent = new Intent(this, EnterWifiCredentialsActivity.class);
        // The next screen reads the network name and encryption under these two keys.
        intent.putExtra("SSID", accessPoint.getSsid());
        intent.putExtra("Encryption", accessPoint.getEncryption());
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void openOtherWifiNetwork() {
        startActivity(new Intent(this, SelectWifiSecurityTypeActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    private void trackScreenViewEvent() {
        eventTracker.track(new TrackingEvent.ScreenView("wifi_list"));
        // The same screen key goes to two sinks, the event tracker's track and its invoke.
        eventTracker.invoke(new ScreenViewEvent("wifi_list"));
    }

    @Override
    protected void ssidRequestOnResult(AccessPoints accessPoints) {
        // API result of SSID for refresh button
        findViewById(R.id.refresh_button).setEnabled(true);
        refreshProgressBar.hide();
        wifiListView.setVisibility(View.VISIBLE);
        if (accessPoints != null) {// Refresh button

            Arrays.sort(accessPoints.getAccessPoints());
            // The list is cleared and refilled rather than replaced, so the instance given to the
            // adapter is the one that changes. The new entries go through the same sort,
            // last-known move and "Other" append as in onCreate.
            accessPointList.clear();
            accessPointList.addAll(new ArrayList<>(Arrays.asList(accessPoints.getAccessPoints())));
            addKnownWifiToTopOfList(accessPointList);
            accessPointList.add(createEmptyAccessPoint()); // last item lets the user choose another network
            adapter.notifyDataSetChanged();
            Toast.makeText(this, getString(R.string.wifi_list_updated), Toast.LENGTH_SHORT).show();
        }
        super.ssidRequestOnResult(accessPoints);
    }

    @Override
    protected void ssidRequestOnError(BlinkError error) {

        findViewById(R.id.refresh_button).setEnabled(true);
        refreshProgressBar.hide();
        wifiListView.setVisibility(View.VISIBLE);
        // With a null error the UI is still restored, but nothing is logged and no toast appears.
        // The super call runs in both cases.
        if (error != null) {
            Timber.tag(TAG).e(error, "onError called by BlinkOnboarding request error: %s", error.getErrorMessage());
            Toast.makeText(this, getString(R.string.refresh_failed), Toast.LENGTH_SHORT).show();
        }

        super.ssidRequestOnError(error);
    }

    @Override
    public void onPrimaryButtonClick(int dialogId, Serializable data) {
        // Only the open-network confirmation leads on. A primary click from the blocked-network
        // notice, id 2, is ignored here.
        if (dialogId == INSECURE_WIFI_DIALOG_ID) {
            viewModel.openEnterWifiPassword(selectedAccessPoint);
        }
    }

    @Override
    public void otherSelected() {
        viewModel.openOtherWifiNetworkFlow();
    }

    @Override
    public void wifiSelected(AccessPoint accessPoint) {

        selectedAccessPoint = accessPoint;

        // Secured networks go straight to the password step. Open networks first need the user to
        // confirm through a dialog whose primary button lands in onPrimaryButtonClick.
        if (accessPoint.isSecure()) {
            viewModel.openEnterWifiPassword(selectedAccessPoint);
        } else {
            DialogFragment dialog = DialogFragment.newBuilder()
                    .dialogId(INSECURE_WIFI_DIALOG_ID)
                    .title(R.string.unsecured_ap_message)
                    .addPrimaryButton(new Button(R.string.connect))
                    .addSecondaryButton(new Button(R.string.cancel))
                    .build();
            dialog.setCancelable(true);
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void blockedWifiSelected() {
        DialogFragment dialog = DialogFragment.newBuilder()
                .dialogId(BLOCKED_WIFI_DIALOG_ID)
                .title(R.string.wep_network_insecure_title)
                .description(R.string.wep_network_insecure_description)
                .addPrimaryButton(new Button(R.string.ok))
                .build();
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * WEP networks are blocked when onboarding an SM3 Lite module or a Crane device.
     */
    @Override
    public boolean isWifiBlocked(AccessPoint accessPoint) {
        // Check if Wifi is WEP
        boolean isWep = false;
        // A security-type map matches when any of its values equals the network's encryption, and
        // it counts as WEP when any of its keys contains "wep" in any case. The labelled break
        // leaves both loops at the first hit. If the payload or its security types are null, isWep
        // stays false.
        if (accessPoints != null && accessPoints.getSecurityTypes() != null) {
            find_loop:
            for (Map<String, String> m : accessPoints.getSecurityTypes()) {
                if (m.containsValue(accessPoint.getEncryption())) {
                    for (String key : m.keySet()) {
                        if (key != null && key.toLowerCase().contains("wep")) {
                            isWep = true;
                            break find_loop;
                        }
                    }
                }
            }
        }
        // Check module type
        boolean notLiteOrCrane = OnboardingUtils.getInstance().smType != SyncModuleType.SM3_LITE
                && OnboardingUtils.getInstance().currentOnboardDeviceType != DeviceType.CRANE;
        // For example, a map {"WEP": "x"} with encryption "x" while onboarding an SM3_LITE module
        // gives isWep true and notLiteOrCrane false, so the network is blocked. The same network
        // is allowed for any other module and device type.
        return isWep && !notLiteOrCrane;
    }

    @Override
    protected Boolean canNavigateBack() {
        return false;
    }

    @Override
    protected Boolean hasCancelButton() {
        return true;
    }

    @Override
    void onCancel() {
        // The string labels this screen in the base class's cancel handling.
        onCancelPressedWithAlertDialogBox("Canceled on screen - Selecting Wifi from the list of Ssids");
    }
}
