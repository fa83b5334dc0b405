/*
 * Fans chat events out to per-channel listeners and to one client-level listener, delivering each
 * one by posting a Runnable to an Android Handler. Channel events look up the channel's sid in
 * channelListenerMap and post to every registered listener that has a non-null handler, so
 * delivery is asynchronous and runs on that handler's thread. The add and remove methods never
 * edit an inner map in place: they build a new HashMap and swap it in under the object lock, so
 * event dispatch reads without locking. Client-wide events go through the inner
 * ClientListenerForwarder, which keeps the last client synchronization status and replays it to a
 * listener set later.
 */
package com.twilio.chat;

import android.os.Handler;

import com.twilio.chat.internal.HandlerUtil;
import com.twilio.chat.internal.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract, so it is used through a subclass; as a ChannelListener it takes one callback per
 * channel event and re-posts it to the listeners registered for that channel's sid, while the
 * forwarder handles client-level callbacks.
 */
abstract class ClientInternalListener implements ChannelListener {

    private final static Logger logger = Logger.getLogger(ClientInternalListener.class);

    /**
     * The main map of channels that the user is interested in
     */
    final Map<String , Map<ChannelListener, Handler>> channelListenerMap;

    /**
     * This handles the forwarding of main client listener events
     */
    ClientListenerForwarder listenerForwarder;

    /**
     * Delegates to the forwarder, which also gets a fresh handler and may call the new listener at
     * once with the last remembered synchronization status.
     */
    public void setListener(ChatClientListener listener) {
        listenerForwarder.setListener(listener);
    }

    /**
     * Clears both listener and handler in the forwarder; runnables already posted still run but
     * then find no listener and do nothing.
     */
    public void removeListener() {
        listenerForwarder.removeListener();
    }

    /**
     * The outer map is concurrent because event methods call get on it without holding the lock
     * that add and remove take.
     */
    ClientInternalListener() {
        // Inner maps are plain HashMaps keyed by listener, so registering the same listener twice
        // for one sid keeps a single entry holding the later handler.
        channelListenerMap = new ConcurrentHashMap<String , Map<ChannelListener, Handler>>();
        listenerForwarder = new ClientListenerForwarder();
    }

    /**
     * Used by the forwarder's channel events; the hash code is logged next to the sid so two
     * different Channel objects with the same sid can be told apart.
     */
    private void logChannel(String event, Channel channel) {
        logger.d(event + " sid|" + channel.getSid() + "| " + channel.hashCode());
    }

    /**
     * Channel listener forwarder methods
     */

    @Override
    public void onMessageAdded(final Message message) {
        // A null message is dropped before any lookup; the channel taken from it is used without a
        // null check.
        if (message == null) return;

        Channel channel = message.getChannel();

        logger.d("onMessageAdded channel " + channel.getSid() + "|" + channel.hashCode());

        // No entry for the sid means no one registered for this channel, so the event is dropped.
        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onMessageAdded channel listeners " + channelListeners.toString());
        // Iterates the inner map that was current at lookup; a concurrent add or remove swaps in a
        // new map and does not change this loop.
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onMessageAdded channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            // An entry whose handler is null is skipped, so a listener registered with a null
            // handler never gets channel events.
            if (handler != null) {
                logger.d("onMessageAdded handler not null.");
                // The post only queues the call; this method returns before any listener runs, and
                // listeners on different handlers may run in any order relative to one another.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onMessageAdded calling listener");
                            listener.onMessageAdded(message);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMessageUpdated(final Message message, final Message.UpdateReason updateReason) {
        // Same dispatch as onMessageAdded; updateReason is final so the posted Runnable can hand
        // it to each listener unchanged.
        if (message == null) return;

        Channel channel = message.getChannel();

        logger.d("onMessageUpdated channel " + channel.getSid() + "|" + channel.hashCode());

        // Listeners are found by the sid of the message's channel, not by the Channel object, so a
        // different Channel instance with the same sid reaches the same listeners.
        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onMessageUpdated channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onMessageUpdated channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onMessageUpdated handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onMessageUpdated calling listener");
                            listener.onMessageUpdated(message, updateReason);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMessageDeleted(final Message message) {
        // Same dispatch as onMessageAdded, for a deleted message.
        if (message == null) return;

        Channel channel = message.getChannel();

        logger.d("onMessageDeleted channel " + channel.getSid() + "|" + channel.hashCode());

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onMessageDeleted channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onMessageDeleted channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onMessageDeleted handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onMessageDeleted calling listener");
                            listener.onMessageDeleted(message);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMemberAdded(final Member member) {
        // Member events use the member's channel sid to pick listeners; a null member is ignored.
        if (member == null) return;

        Channel channel = member.getChannel();

        logger.d("onMemberAdded channel " + channel.getSid() + "|" + channel.hashCode());

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onMemberAdded channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onMemberAdded channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onMemberAdded handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onMemberAdded calling listener");
                            listener.onMemberAdded(member);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMemberUpdated(final Member member, final Member.UpdateReason updateReason) {
        // Same dispatch as onMemberAdded, passing updateReason through.
        if (member == null) return;

        Channel channel = member.getChannel();

        logger.d("onMemberUpdated channel " + channel.getSid() + "|" + channel.hashCode());

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onMemberUpdated channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onMemberUpdated channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onMemberUpdated handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onMemberUpdated calling listener");
                            listener.onMemberUpdated(member, updateReason);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onMemberDeleted(final Member member) {
        // Same dispatch as onMemberAdded, for a removed member.
        if (member == null) return;

        Channel channel = member.getChannel();

        logger.d("onMemberDeleted channel " + channel.getSid() + "|" + channel.hashCode());

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onMemberDeleted channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onMemberDeleted channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onMemberDeleted handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onMemberDeleted calling listener");
                            listener.onMemberDeleted(member);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onTypingStarted(final Member member) {
        // Typing start is dispatched like other member events, keyed by the member's channel sid.
        if (member == null) return;

        Channel channel = member.getChannel();

        logger.d("onTypingStarted channel " + channel.getSid() + "|" + channel.hashCode());

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onTypingStarted channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onTypingStarted channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onTypingStarted handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onTypingStarted calling listener");
                            listener.onTypingStarted(member);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onTypingEnded(final Member member) {
        // Typing end mirrors onTypingStarted.
        if (member == null) return;

        Channel channel = member.getChannel();

        logger.d("onTypingEnded channel " + channel.getSid() + "|" + channel.hashCode());

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onTypingEnded channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onTypingEnded channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onTypingEnded handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onTypingEnded calling listener");
                            listener.onTypingEnded(member);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onSynchronizationChanged(final Channel channel) {
        // Unlike the other channel events, there is no null guard here; channel.getSid() is called
        // straight away.
        logger.d("onSynchronizationChanged channel " + channel.getSid() + "|" + channel.hashCode());

        // The client-level forwarder is told first, and it is told even when no channel listener
        // is registered for this sid, because the lookup below may return early.
        listenerForwarder.onChannelSynchronizationChange(channel);

        Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(channel.getSid());
        if (channelListeners == null) {
            return;
        }

        logger.d("onSynchronizationChanged channel listeners " + channelListeners.toString());
        for (Map.Entry<ChannelListener, Handler> entry : channelListeners.entrySet()) {
            final ChannelListener listener = entry.getKey();
            logger.d("onSynchronizationChanged channel listener " + listener.hashCode());
            Handler handler = entry.getValue();

            if (handler != null) {
                logger.d("onSynchronizationChanged handler not null.");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            logger.d("onSynchronizationChanged calling listener");
                            listener.onSynchronizationChanged(channel);
                        }
                    }
                });
            }
        }
    }

    /**
     * Copy-on-write add. Example: sid "A" maps to {L1→h1}; adding L2 with h2 builds a new map
     * {L1→h1, L2→h2} and stores it under "A", while an event already looping over the old map
     * reaches only L1.
     */
    void addChannelListener(String sid, ChannelListener listener, Handler handler) {
        // The lock makes read, copy and store one step, so two concurrent adds for the same sid
        // cannot both copy the same old map and lose one of the entries.
        synchronized (this) {
            Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(sid);
            if (channelListeners != null) {
                // Copies the stored map before the put, because a dispatch loop may be iterating
                // the stored one.
                channelListeners = new HashMap<ChannelListener, Handler>(channelListeners);
                channelListeners.put(listener, handler);
            } else {
                channelListeners = new HashMap<ChannelListener, Handler>();
                channelListeners.put(listener, handler);
            }
            // Stores the new inner map; one already stored is never changed, so events iterate
            // over a stable snapshot.
            channelListenerMap.put(sid, channelListeners);
        }
    }

    /**
     * Copy-on-write remove. If the sid has no entry, nothing happens; removing a listener that is
     * not present still stores an identical copy.
     */
    void removeChannelListener(String sid, ChannelListener listener) {
        synchronized (this) {
            Map<ChannelListener, Handler> channelListeners = channelListenerMap.get(sid);
            if (channelListeners != null) {
                channelListeners = new HashMap<ChannelListener, Handler>(channelListeners);
                channelListeners.remove(listener);
                // When the last listener is removed, an empty map stays stored under the sid, so
                // events for it find the map and post nothing.
                channelListenerMap.put(sid,channelListeners);
            }
        }
    }

    /**
     * Drops the sid's entry entirely; events for that sid then return right after the lookup.
     */
    void removeAllChannelListeners(String sid) {
        synchronized (this) {
            channelListenerMap.remove(sid);
        }
    }

    /**
     * Holds the single client-level listener and its handler; each callback copies the handler
     * into a local, posts, and reads the listener field again when the Runnable runs.
     */
    class ClientListenerForwarder implements ChatClientListener {
        ChatClientListener listener;
        Handler handler;
        /**
         * Last status seen by onClientSynchronization; null until the first call, and replayed to
         * any listener set after that.
         */
        private ChatClient.SynchronizationStatus rememberedClientSyncState = null;

        ClientListenerForwarder() {
            listener = null;
        }

        void setListener(ChatClientListener listener) {
            // A new handler is obtained on every setListener call, replacing any earlier one;
            // events posted before that stay queued on the old handler.
            handler = HandlerUtil.setupListenerHandler();
            this.listener = listener;
            // The replay runs synchronously on the caller's thread, not through the handler, so
            // the listener can get this status before setListener returns.
            if (rememberedClientSyncState != null && this.listener != null) {
                this.listener.onClientSynchronization(rememberedClientSyncState);
            }
        }

        /**
         * Clearing the handler makes later events return without posting; clearing the listener
         * stops runnables already queued from calling anything.
         */
        void removeListener() {
            this.listener = null;
            this.handler = null;
        }

        @Override
        public void onChannelJoined(final Channel channel) {
            // The handler is read once into a local so a removeListener between the null check and
            // the post cannot make the post hit a null field.
            final Handler handler = this.handler;
            // A null channel is ignored; the handler was already read above but is not used.
            if (channel == null) return;

            if (handler != null) {

                logChannel("onChannelJoined", channel);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener field is read when the Runnable runs, not when it was
                        // posted, so a listener swapped in between receives the event.
                        if (listener != null) {
                            listener.onChannelJoined(channel);
                        }
                    }
                });
            }
        }

        @Override
        public void onChannelInvited(final Channel channel) {
            // Same pattern as onChannelJoined, for an invitation.
            final Handler handler = this.handler;
            if (channel == null) return;

            if (handler != null) {

                logChannel("onChannelInvited", channel);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChannelInvited(channel);
                        }
                    }
                });
            }
        }

        @Override
        public void onChannelAdded(final Channel channel) {
            // Same pattern as onChannelJoined, for a newly added channel.
            final Handler handler = this.handler;
            if (channel == null) return;

            if (handler != null) {

                logChannel("onChannelAdded", channel);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChannelAdded(channel);
                        }
                    }
                });
            }
        }

        @Override
        public void onChannelUpdated(final Channel channel, final Channel.UpdateReason updateReason) {
            // Same pattern as onChannelJoined, with updateReason passed through.
            final Handler handler = this.handler;
            if (channel == null) return;

            if (handler != null) {

                logChannel("onChannelUpdated", channel);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChannelUpdated(channel, updateReason);
                        }
                    }
                });
            }
        }

        @Override
        public void onChannelDeleted(final Channel channel) {
            // Same pattern as onChannelJoined, for a deleted channel.
            final Handler handler = this.handler;
            if (channel == null) return;

            if (handler != null) {

                logChannel("onChannelDeleted", channel);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChannelDeleted(channel);
                        }
                    }
                });
            }
        }


        @Override
        public void onUserUpdated(final User user, final User.UpdateReason updateReason) {
            // User events have no null guard on the user; whatever arrives, null included, is
            // passed to the listener.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onUserUpdated(user, updateReason);
                        }
                    }
                });
            }
        }

        @Override
        public void onUserSubscribed(final User user) {
            // Same handler pattern as onUserUpdated, for a subscribed user.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onUserSubscribed(user);
                        }
                    }
                });
            }
        }

        @Override
        public void onUserUnsubscribed(final User use) {
            // Same handler pattern; the parameter named use is the user passed on.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onUserUnsubscribed(use);
                        }
                    }
                });
            }
        }

        @Override
        public void onError(final ErrorInfo errorInfo) {
            // Errors are posted like other events; with no handler set they are not delivered and
            // are not kept anywhere.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onError(errorInfo);
                        }
                    }
                });
            }
        }

        @Override
        public void onNotification(final String channelId, final String chatClientNotificationId) {
            // Both ids are passed through as given, without checks.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onNotification(channelId, chatClientNotificationId);
                        }
                    }
                });
            }
        }

        @Override
        public void onNotificationSubscribed() {
            // Same handler pattern, with no arguments to carry.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onNotificationSubscribed();
                        }
                    }
                });
            }
        }

        @Override
        public void onNotificationFailed(final ErrorInfo errorInfo) {
            // Same handler pattern as onError, for a notification failure.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onNotificationFailed(errorInfo);
                        }
                    }
                });
            }
        }

        @Override
        public void onChannelSynchronizationChange(final Channel channel) {
            // Reached from the outer onSynchronizationChanged, so the client listener hears about
            // each channel's sync change even without channel listeners; the channel is not
            // null-checked here.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onChannelSynchronizationChange(channel);
                        }
                    }
                });
            }
        }

        @Override
        public void onClientSynchronization(final ChatClient.SynchronizationStatus state) {
            final Handler handler = this.handler;
            // state.toString() is called before anything else, so state has to be non-null here.
            logger.d("Client synchronization update - " + state.toString());

            // Stored before the handler check, so a status arriving while no listener is set is
            // still kept and later replayed by setListener.
            rememberedClientSyncState = state;

            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onClientSynchronization(state);
                        }
                    }
                });
            }
        }

        @Override
        public void onConnectionStateChange(final ChatClient.ConnectionState state) {
            // Connection state changes are posted like the others and, unlike synchronization
            // status, are not remembered for a later listener.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onConnectionStateChange(state);
                        }
                    }
                });
            }
        }
    }

}
