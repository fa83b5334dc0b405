/*
 * Base type for chat messages, holding a local id, a message id, trimmed text, a date and a status
 * that starts at Sending. Constructors that are not given a local id draw one from a counter kept
 * in shared preferences, so setStorage must run before them. Constructors that are not given a
 * message id build one from the current time plus a random suffix.
 */
package co.lorbemex.android.data.chat;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

import co.lorbemex.android.data.model.MessageStatus;
import co.lorbemex.android.data.preferences.PreferencesStore;

public abstract class ChatMessage {

	private static final Random random = new Random();

	/**
	 * Shared by every instance; nextLocalId reads it without a null check.
	 */
	private static PreferencesStore storage;

	protected int localId;
	protected String messageId;
	protected String message;
	protected Date date;
	protected MessageStatus status = MessageStatus.Sending;

	@Keep
	public ChatMessage() {
		this(nextLocalId(), generateMessageId(), null, new Date());
	}

	public ChatMessage(@Nullable String message) {
		this(nextLocalId(), generateMessageId(), message, new Date());
	}

	public ChatMessage(@NonNull String messageId, @Nullable String message) {
		this(nextLocalId(), messageId, message, new Date());
	}

	public ChatMessage(@NonNull String messageId, @Nullable String message, @Nullable Date date) {
		this(nextLocalId(), messageId, message, date);
	}

	public ChatMessage(int localId, @NonNull String messageId, @Nullable Date date) {
		this(localId, messageId, null, date);
	}

	/**
	 * All other constructors delegate here; date may stay null.
	 */
	public ChatMessage(int localId, @NonNull String messageId, @Nullable String message, @Nullable Date date) {
		this.localId = localId;
		this.messageId = messageId;
		// Null or empty text becomes "", anything else is trimmed, so message is never null.
		this.message = TextUtils.isEmpty(message) ? "" : message.trim();
		this.date = date;
	}

	public final void setStatus(MessageStatus status) {
		this.status = status;
	}
	public static void setStorage(PreferencesStore storage) {
		ChatMessage.storage = storage;
	}

	// Increments and persists the last used local id.
	private static int nextLocalId() {
		PreferencesStore storage = ChatMessage.storage;
		// With no stored value the first id is 0 + 1 = 1.
		int localId = storage.sharedPreferences.getInt("co.lorbemex.chat.localId", 0) + 1;
		storage.sharedPreferences.edit().putInt("co.lorbemex.chat.localId", localId).apply();
		return localId;
	}

	private static String generateMessageId() {
		// Milliseconds since the epoch, a dot, then 0–98, e.g. 42 gives "<millis>.42".
		return String.format(Locale.US, "%d.%d", new Date().getTime(), random.nextInt(99));
	}

	public abstract String getDisplayText();
	public final int getLocalId() {
		return localId;
	}
	public final String getMessage() {
		return message;
	}
	public final Date getDate() {
		return date;
	}
	public final MessageStatus getStatus() {
		return status;
	}
	@Override
	public String toString() {
		return String.format(Locale.US, "id: %s, message: %s, localId:%d, messageStatus: %s", messageId, message, localId, status);
	}



}
