/*
 * Shows a camera's web page in a WebView and lets the user delete that camera from the options
 * menu. The URL, toolbar title and camera id all come from the launching intent's URL, CAMERA_NAME
 * and CAMERA_ID extras. Deleting first asks for confirmation in a dialog. It then calls the
 * injected webService with the current tier and last network id on an IO thread. When a result
 * comes back on the main thread, the screen closes. Injection in onCreate sets webService, so it
 * must run before any delete request.
 */
package com.talnonex.blink.activities.hamburgerMenu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = WebViewActivity.class.getSimpleName();
    public static final String URL = "url";
    public static final String CAMERA_ID = "camera_id";
    public static final String CAMERA_NAME = "camera_name";

    private CoordinatorLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        // Fills webService, which deleteCamera needs; it has to happen in onCreate before the menu
        // can be used.
        BlinkApp.getApp().getApplicationComponent().inject(this);

        layout = findViewById(R.id.webView_layout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(CAMERA_NAME));
        }

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page opens inside this WebView instead of handing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_mode_camera_offline, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_camera) {
            deleteCamera();
        }
        // Super still runs for every item, so items other than delete, such as up navigation, keep
        // the base handling.
        return super.onOptionsItemSelected(item);
    }

    private void deleteCamera() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.are_you_sure))
                .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Observable<BlinkData> api = webService.deleteCamera(BlinkApp.getApp().getTierSelector().selectTier(),
                                BlinkApp.getApp().getLastNetworkId(),
                                getIntent().getLongExtra(CAMERA_ID, 0))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                        addSubscription(api.subscribe(new LoggingSubscriber<BlinkData>(TAG, true, WebViewActivity.this) {
                            @Override
                            public void onNext(BlinkData blinkData) {
                                // Leaves the screen after the server answers, since the deleted
                                // camera's page no longer applies.
                                onBackPressed();
                            }
                        }));
                    }
                })
                .setNegativeButton(R.string.cancel_button, (dialog, which) -> {

                })
                .create()
                .show();
    }
}
