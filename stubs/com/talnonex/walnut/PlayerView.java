// Stand-in for PlayerView of the native live-view player library "walnut" (not in the tree, not served):
// the view a Player draws video into. The stand-in stream has no picture, so it stays black; it reports
// when the first (empty) frame is shown.
package com.talnonex.walnut;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerView extends View {
    public static final String IS_READY_FOR_DISPLAY_NOTIFICATION = "PlayerViewIsReadyForDisplayNotification";

    private final List<NotificationReceiver> receivers = new CopyOnWriteArrayList<>();
    private Player player;
    private boolean debugEnabled;
    private double videoScale = 1.0;
    private double videoTranslationX;
    private double videoTranslationY;

    public PlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void registerForNotifications(NotificationReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    /** Scale and pan of the video inside the view (1 and 0, 0: the whole picture). */
    public void setVideoScaleAndTranslation(double scale, double translationX, double translationY) {
        videoScale = scale;
        videoTranslationX = translationX;
        videoTranslationY = translationY;
        invalidate();
    }

    void firstFrameShown() {
        for (NotificationReceiver receiver : receivers) {
            receiver.notificationReceived(this, IS_READY_FOR_DISPLAY_NOTIFICATION);
        }
    }
}
