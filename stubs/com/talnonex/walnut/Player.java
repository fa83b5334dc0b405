// Stand-in for Player of the native live-view player library "walnut" (its Java classes are not in the
// tree, its native code is not served): a renderer that plays an empty stream. play() opens the stream's
// session at the server's address (an HTTP GET of the stream URI's path and query on its host and port, off
// the main thread) and reports that the stream started and the view is ready (it shows black), or that it
// stopped (refused token, or no session); stop() closes the session (DELETE) and reports that it stopped.
// A stream command (an inline command: lights, pan-tilt) is posted to the open session with its type and id.
// No audio, microphone or stats.
package com.talnonex.walnut;

import android.os.Handler;
import android.os.Looper;

import com.talnonex.walnut.internal.LibraryHelper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Player {
    public static final String HAS_STARTED_NOTIFICATION = "PlayerHasStartedNotification";
    public static final String HAS_STOPPED_NOTIFICATION = "PlayerHasStoppedNotification";
    public static final String HAS_STOPPED_UNEXPECTEDLY_NOTIFICATION = "PlayerHasStoppedUnexpectedlyNotification";
    public static final String HAS_STOPPED_DUE_TO_INVALID_TOKEN_NOTIFICATION = "PlayerHasStoppedDueToInvalidTokenNotification";
    public static final String HAS_STOPPED_DUE_TO_INVALID_SERIAL_NOTIFICATION = "PlayerHasStoppedDueToInvalidSerialNotification";
    public static final String STREAM_SUPPORTS_TWO_WAY_AUDIO_NOTIFICATION = "PlayerStreamSupportsTwoWayAudioNotification";
    public static final String STREAM_SUPPORTS_TWO_WAY_AUDIO_WITHOUT_AEC_NOTIFICATION = "PlayerStreamSupportsTwoWayAudioWithoutAecNotification";
    public static final String MICROPHONE_READY_NOTIFICATION = "PlayerMicrophoneReadyNotification";
    public static final String PRESENTATION_ARRIVING_LATE_NOTIFICATION = "PlayerPresentationArrivingLateNotification";
    public static final String PRESENTATION_RECOVERED_NOTIFICATION = "PlayerPresentationRecoveredNotification";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<NotificationReceiver> receivers = new CopyOnWriteArrayList<>();
    private final List<InlineLVCommandReceiver> commandReceivers = new CopyOnWriteArrayList<>();
    private URI uri;
    private String authToken;
    private String deviceSerial;
    private boolean muted;
    private PlayerView playerView;
    private boolean playing;

    public Player(URI uri, String authToken, String deviceSerial) {
        this.uri = uri;
        this.authToken = authToken;
        this.deviceSerial = deviceSerial;
    }

    /** The native library's short version, or "stand-in" where the library is not loaded (always, here). */
    public static String getShortLibraryVersion() {
        return LibraryHelper.isLibraryLoaded() ? LibraryHelper.shortLibraryVersionString() : "stand-in";
    }

    public void setURI(URI uri) {
        this.uri = uri;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setNativeAudioBufferSize(int frames) {
    }

    public void setExternalAudioDeviceConnected(boolean connected) {
    }

    public void loadDeviceList(File file) {
    }

    public void registerForNotifications(NotificationReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregisterForNotifications(NotificationReceiver receiver) {
        receivers.remove(receiver);
    }

    public void registerForInlineLVCommandReceived(InlineLVCommandReceiver receiver) {
        if (!commandReceivers.contains(receiver)) {
            commandReceivers.add(receiver);
        }
    }

    public void unregisterForInlineLVCommandReceived(InlineLVCommandReceiver receiver) {
        commandReceivers.remove(receiver);
    }

    /** Starts the stream at the URI; without a URI it stops at once, unexpectedly. */
    public void play() {
        if (uri == null) {
            post(HAS_STOPPED_UNEXPECTEDLY_NOTIFICATION);
            return;
        }
        playing = true;
        URI session = uri;
        new Thread(() -> {
            int code = request(session, "GET");
            mainHandler.post(() -> {
                if (!playing || session != uri) {
                    return;
                }
                if (code / 100 != 2) {
                    playing = false;
                    post(code == 401 || code == 403 ? HAS_STOPPED_DUE_TO_INVALID_TOKEN_NOTIFICATION : HAS_STOPPED_UNEXPECTEDLY_NOTIFICATION);
                    return;
                }
                post(HAS_STARTED_NOTIFICATION);
                PlayerView view = playerView;
                if (view != null) {
                    mainHandler.post(() -> {
                        if (playing) {
                            view.firstFrameShown();
                        }
                    });
                }
            });
        }, "walnut-session").start();
    }

    public void stop() {
        if (playing) {
            playing = false;
            URI session = uri;
            new Thread(() -> request(session, "DELETE"), "walnut-session").start();
            post(HAS_STOPPED_NOTIFICATION);
        }
    }

    /** The session call on the stream's host and port; its HTTP status, or -1 when the server cannot be reached. */
    private static int request(URI stream, String method) {
        return request(stream, method, "");
    }

    private static int request(URI stream, String method, String more) {
        try {
            String file = stream.getRawPath() + (stream.getRawQuery() != null ? "?" + stream.getRawQuery() + more : "");
            HttpURLConnection c = (HttpURLConnection) new URL("http", stream.getHost(), stream.getPort(), file).openConnection();
            c.setRequestMethod(method);
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (Exception e) {
            return -1;
        }
    }

    public void requestMicrophone() {
    }

    public void relinquishMicrophone() {
    }

    public void submitInlineLVCommand(int command) {
    }

    public void submitInlineLVCommand(int commandType, int command) {
        submitInlineLVCommand(commandType, command, null);
    }

    /** Posts the command to the session while it plays, off the main thread; the payload is not carried. */
    public void submitInlineLVCommand(int commandType, int command, byte[] payload) {
        URI session = uri;
        if (playing && session != null) {
            new Thread(() -> request(session, "POST", "&type=" + commandType + "&command=" + command), "walnut-command").start();
        }
    }

    /** The session's statistics as JSON: null, the stand-in keeps none. */
    public String getStatsJSONRepresentation() {
        return null;
    }

    private void post(String notification) {
        mainHandler.post(() -> {
            for (NotificationReceiver receiver : receivers) {
                receiver.notificationReceived(this, notification);
            }
        });
    }
}
