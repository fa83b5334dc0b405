/*
 * Hosts the chat screen: the static launcher opens it only while the chat service check passes,
 * and onCreate themes the toolbar and status bar before placing a single chat fragment in the
 * container.
 */
package co.lorbemex.android.app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import co.lorbemex.android.R;
import co.lorbemex.android.app.theme.ThemeColors;
import co.lorbemex.android.clean.presentation.BaseActivity2;
import co.lorbemex.android.common.util.ServiceUtils;
import co.lorbemex.android.internal.UjetInternalConfig;
import co.lorbemex.android.libs.logger.Logger;
import co.lorbemex.android.service.UjetChatService;

public class UjetChatActivity extends BaseActivity2 {

    /**
     * When the service check fails, this logs an error and returns without launching, so the
     * screen never opens without its service. NEW_TASK lets a non-activity context start it, and
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking another.
     */
    public static void start(@NonNull Context context) {
        if (!ServiceUtils.isServiceRunning(context, UjetChatService.class)) {
            Logger.error("Try to start chat activity without chat service");
            return;
        }

        Intent intent = new Intent(context, UjetChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ujet_activity_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ThemeColors.getColors(this, UjetInternalConfig.getTheme()).toolbarColor);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.ujet_chat_title).toUpperCase());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ThemeColors.getColors(this, UjetInternalConfig.getTheme()).statusBarColor);
        }

        // After recreation the fragment manager restores the tagged fragment itself, and this
        // lookup stops a second ChatFragment from being added on top.
        if (getSupportFragmentManager().findFragmentByTag("ChatFragment") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ChatFragment.newInstance(), "ChatFragment")
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up pops one fragment while more than one back stack entry remains, and closes the
        // activity with one or none. Returning true marks the event handled either way.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
        return true;
    }
}
