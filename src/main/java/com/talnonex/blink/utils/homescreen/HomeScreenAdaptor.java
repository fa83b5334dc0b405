/*
 * Binds rows of a camera Cursor into camera thumbnail cards on the home screen, and wires each
 * card's taps to rename, arm or disarm motion detection, request a fresh thumbnail, open live view
 * or settings, or open an offline help page. Data enters through swapCursor, and onBindViewHolder
 * reads columns by name from the cursor to set views and listeners. Web service calls are gathered
 * in one CompositeSubscription that stopSubscription cancels. Command polls started for thumbnail
 * and motion requests are kept per camera id, so later binds can show progress while a poll's
 * active flag is set.
 */
package com.talnonex.blink.utils.homescreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.activities.LiveViewActivity;
import com.talnonex.blink.activities.hamburgerMenu.WebViewActivity;
import com.talnonex.blink.activities.home.CameraSettingsActivity;
import com.talnonex.blink.activities.home.HomeActivity;
import com.talnonex.blink.activities.systempicker.AllDevicesActivity;
import com.talnonex.blink.activities.ui.liveview.LiveViewFragment;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.UpdateCameraBody;
import com.talnonex.blink.databinding.AddCameraFooterViewBinding;
import com.talnonex.blink.databinding.MainCameraThumbnailViewBinding;
import com.talnonex.blink.home.CameraConnectivityBottomDialogFragment;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.CommandPollManager;
import com.talnonex.blink.utils.CommandPollingType;
import com.talnonex.blink.utils.CursorUtil;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.sync.CameraIssues;
import com.talnonex.blink.utils.url.BlinkUrlEntry;
import com.talnonex.blink.utils.url.UrlManager;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeScreenAdaptor extends RecyclerView.Adapter<HomeScreenAdaptor.ItemViewHolder> {
    /**
     * Read on every bind: when false, the motion toggle and its spinner are hidden. When true and
     * the cursor has at least one row, addACamera refuses to start the add-device flow.
     */
    public boolean systemArmed = false;
    /**
     * Gates the motion, thumbnail and live view taps through checkStatusOfSyncModule, and also the
     * connectivity-issue badge; defaults to online.
     */
    public boolean syncMouleOnline = true;
    public boolean reduceMemoryUsage = false;
    static final String TAG = HomeScreenAdaptor.class.getSimpleName();
    /**
     * Tag given to every CommandPolling this adapter starts.
     */
    public static final String CAMERA_COMMAND_POLLING = "camera_command_polling";
    /**
     * Created lazily by addSubscription and replaced there once stopSubscription has unsubscribed
     * it.
     */
    private CompositeSubscription compositeSubscription;

    Context context;
    /**
     * Filled by the injection call in the constructor, before any bind can use it.
     */
    @Inject
    BlinkWebService webService;
    private Cursor cursor;

    /**
     * Position of the row whose empty thumbnail is hidden as a first-run callout. MAX_VALUE means
     * none is chosen yet, so an empty row at any position can qualify. swapCursor and a thumbnail
     * tap both reset it.
     */
    private int firstEmptyThumbnailIndex = Integer.MAX_VALUE; // sentinel value

    /**
     * Keyed by camera id rather than adapter position, so poll state follows the camera across
     * cursor swaps and holder recycling. The code here only adds or updates entries.
     */
    private HashMap<Long, CameraInfoObject> cameraInfoObjectHashMap = new HashMap<>();

    /**
     * Set only when the context is a HomeActivity; the busy check, the connectivity dialog and the
     * snackbar lookups in the click handlers dereference it.
     */
    private HomeActivity homeActivity;


    /**
     * Latest thumbnail poll and latest motion-detection poll for one camera. Either field stays
     * null until that kind of command has been sent for the camera.
     */
    public class CameraInfoObject {
        public CommandPolling thumbnailCommandPollingActive = null;
        public CommandPolling motionDetectionCommandPollingActive = null;

        public CameraInfoObject(CommandPolling thumbnailCommandPollingActive,
                                CommandPolling motionDetectionCommandPollingActive) {
            this.thumbnailCommandPollingActive = thumbnailCommandPollingActive;
            this.motionDetectionCommandPollingActive = motionDetectionCommandPollingActive;
        }

        public CameraInfoObject() {

        }
    }

    public HomeScreenAdaptor(Context context) {
        // Stable ids come from getItemId, which returns the row's camera id, so RecyclerView can
        // match rows across notifyDataSetChanged.
        setHasStableIds(true);
        BlinkApp.getApp().getApplicationComponent().inject(this);

        this.context = context;
        // instanceof is already false for null, so the null test adds nothing to the outcome.
        if (context != null && context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public MainCameraThumbnailViewBinding binding;
        /**
         * Last camera bound to this holder, 0 before the first bind. Bind compares it to reuse the
         * shown image as placeholder, and the thumbnail callback compares it before showing
         * progress.
         */
        public long cameraId;
        public String cameraName;

        ItemViewHolder(MainCameraThumbnailViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root does not take layout params from the
        // RecyclerView.
        MainCameraThumbnailViewBinding binding = MainCameraThumbnailViewBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder itemHolder, final int position) {
        // A missing, closed or unreachable cursor row leaves the holder showing whatever it last
        // displayed.
        if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(position)) {
            return;
        }

        final long cameraId = CursorUtil.getLong(cursor, "id");
        final long networkId = CursorUtil.getLong(cursor, "network_id");
        final String cameraName = CursorUtil.getString(cursor, "name");
        final String status = CursorUtil.getString(cursor, "status");

        // Case-insensitive, so "Offline" and "OFFLINE" both match; a null status counts as online.
        final boolean isCameraOffline = status != null && status.compareToIgnoreCase("offline") == 0;

        // The whole camera name becomes one clickable span that opens the rename dialog.
        SpannableString ss = new SpannableString(cameraName);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link looking like plain text: no underline, primary text colour.
                ds.setUnderlineText(false); // set to false to remove underline
                ds.setColor(ContextCompat.getColor(context, R.color.primary_text));
            }

            @Override
            public void onClick(View textView) {
                // Offline cameras get the help page instead of the rename dialog.
                if (isCameraOffline) {
                    openOfflineCameraPage(cameraId, cameraName);
                    return;
                }

                LayoutInflater layoutInflater = LayoutInflater.from(context);

                View popupInputDialogView = layoutInflater.inflate(R.layout.change_camera_name_popup, null);

                final EditText userInput = popupInputDialogView.findViewById(R.id.camera_name_text);

                // The positive button gets a null listener here and its real one after show(). The
                // dialog's own handler would dismiss on every tap, even for a blank name, and
                // getButton only returns the button once the dialog is shown.
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setTitle(R.string.change_camera_name)
                        .setPositiveButton(R.string.ok_button, null)
                        .setNegativeButton(context.getString(R.string.cancel_button), null)
                        .setView(popupInputDialogView);

                userInput.setText(cameraName);
                userInput.requestFocus();

                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(userInput, InputMethodManager.SHOW_IMPLICIT);

                final AlertDialog alertDialog = alertDialogBuilder.show();

                Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

                okButton.setOnClickListener(view -> {
                    // The blank check trims, but the name sent is the untrimmed text, so "  Porch
                    // " goes out with its spaces. Blank input reveals the hint and leaves the
                    // dialog open.
                    if (TextUtils.isEmpty(userInput.getText().toString().trim())) {
                        popupInputDialogView.findViewById(R.id.camera_name_not_blank_text).setVisibility(View.VISIBLE);
                        return;
                    }
                    UpdateCameraBody updateCameraBody = new UpdateCameraBody();
                    // The same camera id is set as both camera and id.
                    updateCameraBody.setCamera(cameraId);
                    updateCameraBody.setId(cameraId);
                    updateCameraBody.setNetwork(networkId);
                    updateCameraBody.setName(userInput.getText().toString());

                    // The call runs on the io scheduler and reports on the main thread. The card
                    // is not updated here; onNext only asks for an immediate home screen sync.
                    addSubscription(webService.saveCameraSettings(updateCameraBody,
                            BlinkApp.getApp().getTierSelector().selectTier(),
                            BlinkApp.getApp().getLastNetworkId(), cameraId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSubscriber<Command>(TAG, true, context) {
                                @Override
                                public void onNext(Command command) {
                                    SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
                                }
                            }));
                    // Dismisses without waiting for the request to finish.
                    alertDialog.dismiss();
                });
            }
        };
        // The span covers characters 0 through length, i.e. the entire name.
        ss.setSpan(clickableSpan, 0, cameraName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        itemHolder.binding.topView.statusLabel.setText(ss);
        // A transparent highlight hides the tap flash. LinkMovementMethod is what routes touches
        // to the ClickableSpan.
        itemHolder.binding.topView.statusLabel.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        itemHolder.binding.topView.statusLabel.setMovementMethod(LinkMovementMethod.getInstance());

        itemHolder.binding.progressLayout.hideProgressIndicator();

        String userToken = BlinkApp.getApp().getAuthToken();
        // A missing token is sent as an empty TOKEN_AUTH header value.
        if (userToken == null) {
            userToken = "";
        }

        final String thumbnailPath = CursorUtil.getString(cursor, "thumbnail");
        final String base_URL = BlinkApp.getApp().getTierSelector().getServerUrl();
        // Server URL, then path, then ".jpg": base "B" and path "/p" give "B/p.jpg".
        final String thumbnailUrl = String.format("%s%s.jpg", base_URL, thumbnailPath);

        Drawable previousDrawable = itemHolder.binding.thumbnailImage.getDrawable();
        RequestOptions mRequestOptions = new RequestOptions();

        // When the holder is rebound to the same camera, a bitmap made from the current image
        // becomes the placeholder, so the old picture stays until the new one loads. A recycled
        // bitmap cannot be drawn, so that case and every other camera fall back to the background
        // drawable. The cast assumes the drawable is a BitmapDrawable.
        if (itemHolder.cameraId == cameraId && previousDrawable != null) {
            BitmapDrawable previousBitmapDrawable = (BitmapDrawable) previousDrawable;
            if (!previousBitmapDrawable.getBitmap().isRecycled()) {
                Bitmap previous = Bitmap.createBitmap(previousBitmapDrawable.getBitmap());
                mRequestOptions = mRequestOptions.placeholder(new BitmapDrawable(context.getResources(), previous));
            } else {
                mRequestOptions = mRequestOptions.placeholder(R.drawable.snapshot_background);
            }
        } else {
            mRequestOptions = mRequestOptions.placeholder(R.drawable.snapshot_background);
        }

        // Updated only after the comparison above, which needs the previous camera id.
        itemHolder.cameraId = cameraId;

        itemHolder.binding.thumbnailImage.setVisibility(View.VISIBLE);
        itemHolder.binding.cameraConnectivityIssuesContainer.setVisibility(View.GONE);

        boolean thumbnailPathIsEmpty = TextUtils.isEmpty(thumbnailPath);
        // Trace with the index at MAX_VALUE, rows 3 and 5 empty and callouts not yet shown, bound
        // in that order. Row 3 qualifies and the index becomes 3. Row 5 fails 5 <= 3 and gets the
        // background image. A later empty row 1 would still qualify and move the index to 1.
        boolean isFirstEmptyThumbnail =
                (position <= firstEmptyThumbnailIndex
                        && !SharedPrefsWrapper.hasShownCameraCallouts()
                        && thumbnailPathIsEmpty);

        if (!TextUtils.isEmpty(thumbnailPath)) {
            // Glide sends the auth token as a header with the image request.
            LazyHeaders.Builder mLazyHeadersBuilder = new LazyHeaders.Builder()
                    .addHeader("TOKEN_AUTH", userToken);
            GlideUrl mGlideUrl = new GlideUrl(thumbnailUrl, mLazyHeadersBuilder.build());
            Glide.with(context)
                    .load(mGlideUrl)
                    .apply(mRequestOptions)
                    .into(itemHolder.binding.thumbnailImage);
        } else {
            if (isFirstEmptyThumbnail) {
                firstEmptyThumbnailIndex = position;
                // Hide the first empty thumbnail
                itemHolder.binding.thumbnailImage.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.binding.thumbnailImage.setImageResource(R.drawable.snapshot_background);
            }
        }
        // The hidden callout row never shows the connectivity badge.
        if (!isFirstEmptyThumbnail) {
            CameraIssues cameraIssues = new CameraIssues(CursorUtil.getLong(cursor, "issues"));
            boolean hasWifiIssue = cameraIssues.hasWifiIssue();
            boolean hasLfrIssue = cameraIssues.hasLfrIssue();

            // The badge appears only for an online camera behind an online sync module, when the
            // issues column, as read by CameraIssues, reports a wifi or LFR issue. The tap hands
            // both flags to the bottom dialog.
            if (!isCameraOffline && syncMouleOnline && (hasWifiIssue || hasLfrIssue)) {
                itemHolder.binding.cameraConnectivityIssuesContainer.setVisibility(View.VISIBLE);
                itemHolder.binding.cameraConnectivityIssuesContainer.setOnClickListener(view -> showBadCameraConnectionDialog(hasWifiIssue, hasLfrIssue));
            }
        }


        final String battLevel = CursorUtil.getString(cursor, "battery");

        // Only the exact value "low" shows the battery icon; null or any other value hides it.
        if (battLevel != null && battLevel.equals("low")) {
            itemHolder.binding.topView.batteryStateImageView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.topView.batteryStateImageView.setVisibility(View.INVISIBLE);
        }

        // An offline camera shows the overlay, and both the overlay and the status bar open the
        // help page.
        if (isCameraOffline) {
            itemHolder.binding.cameraOfflineView.setVisibility(View.VISIBLE);
            itemHolder.binding.cameraOfflineView.setOnClickListener(view -> openOfflineCameraPage(cameraId, cameraName));

            itemHolder.binding.topView.statusBar1.setOnClickListener(view -> {
                if (isCameraOffline) {
                    openOfflineCameraPage(cameraId, cameraName);
                }
            });
        } else {
            itemHolder.binding.cameraOfflineView.setVisibility(View.INVISIBLE);
            // The listener is cleared so a recycled holder does not keep one set for an earlier
            // offline camera.
            itemHolder.binding.topView.statusBar1.setOnClickListener(null);
        }

        // Offline cameras go to the help page; online ones open CameraSettingsActivity.
        itemHolder.binding.topView.settingsIcon.setOnClickListener(view -> {
            if (isCameraOffline) {
                openOfflineCameraPage(cameraId, cameraName);
                return;
            }

            if (status != null && status.compareToIgnoreCase("offline") == 0) {
                openOfflineCameraPage(cameraId, cameraName);
            } else {
                startCameraSettings(cameraId);
            }

        });

        // Captured at bind time. The toggle decides enable or disable from this value, i.e. from
        // the cursor as of the last bind.
        final Long cameraArmedState = CursorUtil.getLong(cursor, "armed");

        itemHolder.binding.topView.running.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The guards run in order: sync module online, camera online, then the network not
                // busy. Each returns early and the first two show their own feedback.
                if (!checkStatusOfSyncModule()) {
                    return;
                }

                if (isCameraOffline) {
                    openOfflineCameraPage(cameraId, cameraName);
                    return;
                }

                if (CommandPollManager.isSystemBusy(networkId, homeActivity.getSnackBarView())) return;

                final String type;
                // A non-zero armed value sends "disable"; null or 0 sends "enable".
                if (cameraArmedState != null && cameraArmedState != 0) {
                    type = "disable";
                } else {
                    type = "enable";
                }

                // The toggle is swapped for a spinner until the request answers. After success
                // they stay that way until a later bind finds the poll inactive.
                itemHolder.binding.topView.running.setVisibility(View.INVISIBLE);

                itemHolder.binding.topView.enableProgress.setVisibility(View.VISIBLE);
                itemHolder.binding.topView.enableProgress.show();

                addSubscription(webService.cameraMotion(BlinkApp.getApp().getTierSelector().selectTier(),
                        networkId, cameraId, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<Command>(TAG, true, context) {
                            @Override
                            public void onNext(Command command) {
                                CommandPollingType pollingType = (type == "enable") ? CommandPollingType.Enable : CommandPollingType.Disable;
                                // The returned command id is polled, and the poll is stored as
                                // this camera's motion poll, so binds keep the spinner showing
                                // while it is active.
                                CommandPolling commandPolling = new CommandPolling(command.getId(), pollingType, 2, CAMERA_COMMAND_POLLING);
                                commandPolling.startCommandPolling();

                                // Replaces only the motion poll and keeps any thumbnail poll
                                // already stored.
                                if (cameraInfoObjectHashMap.containsKey(cameraId)) {
                                    cameraInfoObjectHashMap.get(cameraId).motionDetectionCommandPollingActive = commandPolling;
                                } else {
                                    cameraInfoObjectHashMap.put(cameraId, new CameraInfoObject(null, commandPolling));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                // After the base handling, response code 307 brings the toggle
                                // icon back. Any other code leaves it hidden, and the spinner is
                                // hidden in both cases.
                                if (retrofitError.getBlinkResponseCode() == 307) {
                                    itemHolder.binding.topView.running.setVisibility(View.VISIBLE);
                                } else {
                                    itemHolder.binding.topView.running.setVisibility(View.INVISIBLE);
                                }

                                itemHolder.binding.topView.enableProgress.hide();
                            }
                        }));
            }
        });


        // With the system armed, an active motion poll shows the spinner. Otherwise the toggle
        // shows a coloured or grey running man from the armed value captured above.
        if (systemArmed) {
            if (isCommandPollingActiveForMotionDetection(cameraId)) {
                itemHolder.binding.topView.enableProgress.setVisibility(View.VISIBLE);
                itemHolder.binding.topView.enableProgress.show();
            } else {
                itemHolder.binding.topView.running.setVisibility(View.VISIBLE);
                itemHolder.binding.topView.enableProgress.setVisibility(View.INVISIBLE);
                itemHolder.binding.topView.enableProgress.hide();
                if (cameraArmedState != null && cameraArmedState != 0) {
                    itemHolder.binding.topView.running.setImageResource(R.drawable.running_man);
                } else {
                    itemHolder.binding.topView.running.setImageResource(R.drawable.running_man_grey);
                }
            }
        } else {
            itemHolder.binding.topView.enableProgress.hide();
            itemHolder.binding.topView.running.setVisibility(View.INVISIBLE);
        }

        // The thumbnail spinner follows the stored poll, so a rebound card keeps showing progress
        // while its camera's thumbnail command is still running.
        if (isCommandPollingActiveForThumbnail(cameraId)) {
            itemHolder.binding.progressLayout.showProgressIndicator();
        } else {
            itemHolder.binding.progressLayout.hideProgressIndicator();
        }

        itemHolder.binding.snapshotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkStatusOfSyncModule()) {
                    if (OnClick.ok()) {
                        if (isCameraOffline) {
                            return;
                        } else if (CommandPollManager.isSystemBusy(networkId, homeActivity.getSnackBarView())) {
                            return;
                        }

                        // Requesting a thumbnail ends the first-run callout: the hidden-row index
                        // resets and callouts are marked as shown, so later binds stop hiding
                        // empty thumbnails.
                        firstEmptyThumbnailIndex = Integer.MAX_VALUE;

                        if (!SharedPrefsWrapper.hasShownCameraCallouts()) {
                            SharedPrefsWrapper.setHasShownCameraCallouts(true, true);
                        }

                        addSubscription(webService.takeThumbnail(BlinkApp.getApp().getTierSelector().selectTier(),
                                networkId, cameraId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LoggingSubscriber<Command>(TAG, true, context) {
                                    @Override
                                    public void onNext(Command command) {
                                        // By the time the response arrives the holder may belong
                                        // to another camera, so progress is only shown when it
                                        // still shows this one.
                                        if (itemHolder.cameraId == cameraId) {
                                            itemHolder.binding.progressLayout.showProgressIndicator();
                                        }

                                        // The thumbnail poll is stored per camera, and later binds
                                        // read it in isCommandPollingActiveForThumbnail.
                                        CommandPolling commandPolling = new CommandPolling(command.getId(), CommandPollingType.Thumbnail, 2, CAMERA_COMMAND_POLLING);
                                        commandPolling.startCommandPolling();

                                        if (cameraInfoObjectHashMap.containsKey(cameraId)) {// update existing object
                                            cameraInfoObjectHashMap.get(cameraId).thumbnailCommandPollingActive = commandPolling;
                                        } else { // add new object
                                            cameraInfoObjectHashMap.put(cameraId, new CameraInfoObject(commandPolling, null));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // On failure the progress indicator is hidden right away.
                                        itemHolder.binding.progressLayout.hideProgressIndicator();
                                    }
                                }));
                    }
                }
            }
        });

        itemHolder.binding.liveViewView.setOnClickListener(view -> {
            if (checkStatusOfSyncModule() && OnClick.ok()) {
                if (isCameraOffline) {
                    return;
                } else if (CommandPollManager.isSystemBusy(networkId, homeActivity.getSnackBarView())) {
                    return;
                }

                Intent intent = new Intent(context, LiveViewActivity.class);
                // The network extra is the app's last network id, not this row's network_id
                // column.
                intent.putExtra(LiveViewFragment.Companion.getLIVE_VIEW_CAMERA_ID(), cameraId);
                intent.putExtra(LiveViewFragment.Companion.getLIVE_VIEW_NETWORK_ID(), BlinkApp.getApp().getLastNetworkId());
                context.startActivity(intent);
            }
        });
    }

    private void showBadCameraConnectionDialog(boolean hasWifiIssue, boolean hasLfrIssue) {
        CameraConnectivityBottomDialogFragment fragment = CameraConnectivityBottomDialogFragment.newInstance(hasWifiIssue, hasLfrIssue);
        // Needs homeActivity, so it is only reachable when the adapter was built with a
        // HomeActivity.
        fragment.show(homeActivity.getSupportFragmentManager(), null);
    }

    public int dpToPx(int dp) {
        // Scales by xdpi over DENSITY_DEFAULT (160): at xdpi 320, 10 dp gives 20 px.
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public void onViewRecycled(@NonNull ItemViewHolder holder) {
        // Clears the motion and thumbnail progress state so a reused holder starts idle; bind then
        // sets it again from the poll map.
        holder.cameraName = "";
        holder.binding.topView.running.setVisibility(View.INVISIBLE);
        holder.binding.progressLayout.hideProgressIndicator();
        holder.binding.topView.enableProgress.setVisibility(View.INVISIBLE);
        holder.binding.topView.enableProgress.hide();
    }

    @Override
    public int getItemCount() {
        final int count = ((cursor == null) ? 0 : cursor.getCount());
        // Shows at most 100 cameras: a cursor of 150 rows yields 100, and a null cursor yields 0.
        return (count >= 100) ? 100 : count;
    }

    @Override
    public long getItemId(int pos) {
        // A null cursor gives 0, while a closed cursor or an out-of-range position gives -1.
        // Otherwise the id column is read, which also moves the shared cursor; onBindViewHolder
        // repositions it before reading.
        if (cursor == null) {
            return 0;
        }
        if (cursor.isClosed()) {
            return -1L;
        }
        if (pos >= cursor.getCount()) {
            return -1;
        }
        cursor.moveToPosition(pos);
        return CursorUtil.getLong(cursor, "id");
    }

    public void swapCursor(Cursor cursor) {
        // The old cursor is closed only when a different one replaces it, so passing the same
        // cursor again keeps it open. The callout index resets and every row is rebound.
        if (this.cursor != null && this.cursor != cursor) {
            this.cursor.close();
        }
        firstEmptyThumbnailIndex = Integer.MAX_VALUE;
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    private boolean isPositionItem(int pos) {
        // True only for positions below the cursor's row count.
        if (cursor == null) return false;
        return pos < cursor.getCount();
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the binding for an add-camera footer row.
         */
        public AddCameraFooterViewBinding binding;

        public FooterViewHolder(AddCameraFooterViewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    final void openOfflineCameraPage(long cameraId, final String cameraName) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Camera id, name and the camera-offline URL from UrlManager go to the web view.
        intent.putExtra("camera_id", cameraId);
        intent.putExtra("camera_name", cameraName);
        intent.putExtra("url", UrlManager.getUrl(BlinkUrlEntry.CAMERA_OFFLINE).getUrl());
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.enter_down, R.anim.exit_activity);
    }

    public void addACamera() {
        // The armed check applies only when the cursor is usable and has at least one camera;
        // otherwise the add-device flow starts directly.
        if (systemArmed && cursor != null && !cursor.isClosed() && cursor.getCount() > 0) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.disarm_before_adding_device)
                    .setNeutralButton(R.string.ok_button, (dialog, which) -> {
                    })
                    .show();
            return;
        }

        Intent intent = new Intent(context, AddDeviceFlowActivity.class);
        ((Activity) context).startActivity(intent);
    }

    private void openDeviceListActivity() {
        Intent intent = new Intent(context, AllDevicesActivity.class);
        ((Activity) context).startActivity(intent);
    }

    private void startCameraSettings(long cameraId) {
        Intent intent = new Intent(context, CameraSettingsActivity.class);
        intent.putExtra("arg_camera_id", cameraId);
        Activity activity = (Activity) context;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
    }

    final void addSubscription(Subscription subscription) {
        // A CompositeSubscription that has been unsubscribed would cancel anything added to it at
        // once, so a fresh one replaces it.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    public void stopSubscription() {
        // Cancels every pending request added so far; the next addSubscription starts a new
        // container.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    private boolean isCommandPollingActiveForThumbnail(long cameraId) {
        // Returns false when the camera has no entry or no thumbnail poll yet; otherwise it
        // returns that poll's active flag.
        if (cameraInfoObjectHashMap != null && cameraInfoObjectHashMap.containsKey(cameraId)) {
            CommandPolling commandPolling = cameraInfoObjectHashMap.get(cameraId).thumbnailCommandPollingActive;
            if (commandPolling != null) {
                return commandPolling.active;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean isCommandPollingActiveForMotionDetection(long cameraId) {
        // Same lookup as above, for the motion-detection poll.
        if (cameraInfoObjectHashMap != null && cameraInfoObjectHashMap.containsKey(cameraId)) {
            CommandPolling commandPolling = cameraInfoObjectHashMap.get(cameraId).motionDetectionCommandPollingActive;
            if (commandPolling != null) {
                return commandPolling.active;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean checkStatusOfSyncModule() {
        // Shows a short toast when offline and returns the flag, so callers only need to test the
        // result.
        if (!syncMouleOnline) {
            Toast.makeText(context, context.getString(R.string.sync_module_offline), Toast.LENGTH_SHORT).show();
        }
        return syncMouleOnline;
    }
}
