/*
 * Runs the chat screen. It builds a message list with a header and footer rows plus a text input,
 * and passes user actions to a ChatPresenter made in onCreate. The same presenter is the listener
 * registered with the chat service. onResume binds to UjetChatService only if the service is
 * already running, and onPause unbinds, so chatService is set only between a completed connection
 * and the next pause or disconnect. The presenter calls back through the ChatContract.View
 * methods; most of them return early when the fragment is detached, and the service-backed actions
 * return false while no service is held.
 */
package co.lorbemex.android.app.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.R;
import co.lorbemex.android.activity.UjetActivity;
import co.lorbemex.android.activity.UjetMediaPreviewActivity;
import co.lorbemex.android.app.FragmentHelper;
import co.lorbemex.android.app.Navigator;
import co.lorbemex.android.app.base.BaseFragment;
import co.lorbemex.android.app.chat.data.ChatMessageDataSource;
import co.lorbemex.android.app.chat.view.ChatHeaderView;
import co.lorbemex.android.app.chat.view.ProgressFooterView;
import co.lorbemex.android.app.chat.view.RestartChatView;
import co.lorbemex.android.app.chat.view.ResumeChatView;
import co.lorbemex.android.app.csat.UjetCsatActivity;
import co.lorbemex.android.app.error.AlertDialogFragment;
import co.lorbemex.android.clean.presentation.BaseActivity;
import co.lorbemex.android.common.ui.ProgressBar;
import co.lorbemex.android.common.util.ContextUtil;
import co.lorbemex.android.common.util.ServiceUtil;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.data.chat.message.MediaMessage;
import co.lorbemex.android.data.chat.message.TextMessage;
import co.lorbemex.android.data.chat.message.base.ChatMessage;
import co.lorbemex.android.data.chat.message.base.SendableChatMessage;
import co.lorbemex.android.data.constant.ChatStatus;
import co.lorbemex.android.data.constant.ErrorType;
import co.lorbemex.android.data.model.Chat;
import co.lorbemex.android.data.model.MediaFile;
import co.lorbemex.android.internal.Injection;
import co.lorbemex.android.libs.FancyButtons.FancyButton;
import co.lorbemex.android.service.LocalBinder;
import co.lorbemex.android.service.UjetChatService;
import co.lorbemex.android.service.chat.ChatManager;
import co.lorbemex.android.service.chat.ChatManager$2;

import java.util.Date;

/**
 * Acts as the view the presenter drives, as the adapter's click listener, and as the delegate that
 * performs service-backed actions for the presenter.
 */
public class ChatFragment extends BaseFragment implements ChatAdapter.Listener,
    ChatContract.View, ChatServiceDelegate {

  @Keep
  public ChatFragment() {
  }

  static ChatFragment newInstance() {
    return new ChatFragment();
  }

  @Nullable
  private ChatAdapter adapter;
  private ListView listView;

  private LinearLayout footerContainer;
  private EditText messageEditText;
  private ImageButton photoButton;
  private RestartChatView restartView;
  private ResumeChatView resumeView;
  private ProgressFooterView progressFooter;
  private ChatHeaderView headerView;
  private ProgressBar progressBar;

  private boolean endChatEnabled;
  /**
   * Captured in onCreateView before showInput(false) sets the height to zero, so that
   * showInput(true) can restore the layout's own height.
   */
  private int originalFooterHeight;

  /**
   * Set true as soon as bindService is called and again on connection; unbindChatService checks it
   * so that the unbind and listener removal run once per bind.
   */
  private boolean bound;
  @Nullable
  private UjetChatService chatService;
  /**
   * The presenter, assigned in onCreate; it is added to the service on connection and removed in
   * unbindChatService.
   */
  private ChatServiceListener listener;
  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
      bound = true;
      // Relies on the service handing back a LocalBinder whose service field holds the
      // UjetChatService instance.
      chatService = (UjetChatService) ((LocalBinder) service).service;
      chatService.addListener(listener);
      co.lorbemex.android.libs.b.e.a("%s is connected with UjetChatService",
          new Object[]{ChatFragment.this.getClass().getSimpleName()});
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
      co.lorbemex.android.libs.b.e.a("%s is disconnected with UjetChatService",
          new Object[]{ChatFragment.this.getClass().getSimpleName()});
      // Clears the binding and the listener first, then tells the presenter that the service is
      // gone.
      unbindChatService();
      presenter.onServiceUnbound();
    }
  };

  ChatContract.Presenter presenter;

  /**
   * Uses the input field's window token, so it does nothing before the view exists or after the
   * fragment detaches.
   */
  private void hideKeyboard() {
    if (getActivity() != null && isAdded() && messageEditText != null) {
      InputMethodManager imm =
          (InputMethodManager) getActivity().getApplicationContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
      }
    }
  }

  /**
   * An unbind failure is only logged, and the listener removal and field reset still run, so
   * afterwards bound is false and chatService is null either way.
   */
  private void unbindChatService() {
    if (bound) {
      try {
        if (getActivity() != null) {
          getActivity().unbindService(serviceConnection);
        }
      } catch (RuntimeException exception) {
        co.lorbemex.android.libs.b.e.b(exception, "Failed to unbind UjetChatService");
      }
      if (chatService != null) {
        chatService.removeListener(listener);
        chatService = null;
      }
      bound = false;
    }
  }

  /**
   * Ignored until onCreateView has made the adapter. Registering the adapter as observer lets data
   * changes refresh the list; onDestroyView removes the observer again.
   */
  @Override
  public final void setDataSource(@NonNull ChatMessageDataSource dataSource) {
    if (adapter != null) {
      adapter.dataSource = dataSource;
      adapter.dataSource.setObserver(adapter);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void showError(@NonNull ErrorType error) {
    if (getActivity() != null && isAdded()) {
      FragmentHelper.showError(this, error);
    }
  }

  @Override
  public final void onMessageClicked(@NonNull SendableChatMessage message) {
    presenter.onMessageClicked(message);
  }

  @Override
  public final void setAgentName(@NonNull String agentName) {
    if (getActivity() != null && isAdded()) {
      ActionBar actionBar =
          ((BaseActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) {
        actionBar.setTitle(getString(R.string.ujet_chat_title_connected, agentName));
      }
    }
  }

  /**
   * The footer is created and added once, then reused while enabled. Disabling removes it and
   * clears the field, so the next enable builds a fresh footer.
   */
  @Override
  public final void setProgressFooterVisible(boolean enabled) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    if (enabled) {
      if (progressFooter == null) {
        progressFooter = new ProgressFooterView(getActivity());
        listView.addFooterView(progressFooter, null, false);
      }
      progressFooter.setVisibility(View.VISIBLE);
    } else if (progressFooter != null) {
      listView.removeFooterView(progressFooter);
      progressFooter = null;
    }
  }

  @Override
  public final boolean isFragmentAdded() {
    return isAdded();
  }

  @Override
  public final void scrollToBottom() {
    // Posted so that it runs after the list handles pending adapter changes. The count includes
    // the header and any footers; for example 1 header, 3 messages and 1 footer give 5, and the
    // selection becomes 4.
    listView.post(new Runnable() {
      @Override
      public void run() {
        listView.setSelection(listView.getAdapter().getCount() - 1);
      }
    });
  }

  @Override
  public final void showSummary(@NonNull String summary) {
    // Returns until onCreateView has created the header.
    if (headerView == null) {
      return;
    }
    if (TextUtils.isEmpty(summary)) {
      // INVISIBLE keeps the header's space in the list, whereas GONE would not.
      headerView.setVisibility(View.INVISIBLE);
    } else {
      headerView.setVisibility(View.VISIBLE);
      // The summary is treated as HTML markup, not plain text.
      headerView.textView.setText(Html.fromHtml(summary));
    }
  }

  /**
   * Adds the restart row as a non-selectable footer once; its button goes through
   * RestartClickListener to the presenter's onRestartChatClicked.
   */
  @Override
  public final void showRestartView(boolean enabled) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    if (enabled) {
      if (restartView == null) {
        restartView = new RestartChatView(getActivity());
        ((FancyButton) restartView.findViewById(R.id.restart_button))
            .setOnClickListener(new RestartClickListener(this));
        listView.addFooterView(restartView, null, false);
      }
    } else {
      if (restartView != null) {
        listView.removeFooterView(restartView);
        restartView = null;
      }
    }
  }

  /**
   * Returns false only when no service is held. A media message with no current chat is dropped
   * but reported as handled. Media that has not uploaded yet restarts its upload rather than being
   * sent. Uploaded media and text messages both go through sendMessage.
   */
  @Override
  public final boolean resendMessage(@NonNull SendableChatMessage message) {
    if (chatService == null) {
      return false;
    }

    if (message instanceof MediaMessage) {
      co.lorbemex.android.libs.b.e.a("resend media message %s", new Object[]{message});
      MediaMessage media = ((MediaMessage) message);
      Chat upload = chatService.chatManager.chat;
      if (upload == null) {
        return true;
      }

      if (media.mediaFile.status != MediaFile.Status.Uploaded) {
        chatService.mediaUploader.upload(upload, media.mediaFile.type);
        return true;
      }
    } else {
      co.lorbemex.android.libs.b.e.a("resend message %s", new Object[]{message});
    }

    chatService.sendMessage(message);
    return true;
  }

  @Override
  public final void loadHeaderImage(@NonNull String logo) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    if (headerView != null) {
      co.lorbemex.android.libs.a.c_2.a(getActivity())
          .a(logo)
          .a(R.drawable.ujet_agent_sample)
          .a(headerView.imageView);
    }
  }

  /**
   * The resume row offers two buttons, mapped to the presenter's resume and new-chat actions;
   * disabling removes the row so it can be rebuilt later.
   */
  @Override
  public final void showResumeView(boolean enabled) {
    if (enabled) {
      if (resumeView == null) {
        resumeView = new ResumeChatView(getActivity());
        FancyButton resumeButton = (FancyButton) resumeView.findViewById(R.id.resume_chat_button);
        FancyButton newButton = (FancyButton) resumeView.findViewById(R.id.new_chat_button);
        resumeButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            presenter.onResumeChatClicked();
          }
        });
        newButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            presenter.onNewChatClicked();
          }
        });
        listView.addFooterView(resumeView, null, false);
      }
    } else if (resumeView != null) {
      listView.removeFooterView(resumeView);
      resumeView = null;
    }
  }

  @Override
  public final boolean isActivityActive() {
    return isAdded() && FragmentHelper.isActivityActive(this);
  }

  @Override
  public final void openSettings() {
    Context context = getContext();
    if (context != null) {
      ContextUtil.openSettings(context);
    }
  }

  @Override
  public final void showVideoPreview(@NonNull String path) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    Intent intent = new Intent(getActivity(), UjetMediaPreviewActivity.class);
    intent.putExtra("video", path);
    startActivity(intent);
  }

  @Override
  public final void showProgress(boolean show) {
    // INVISIBLE rather than GONE, so showing and hiding the spinner does not shift the layout.
    progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public final void startUjetActivity() {
    FragmentActivity activity = getActivity();
    if (activity == null || !isAdded()) {
      return;
    }
    UjetActivity.start(activity);
  }

  @Override
  public final void showPhotoPreview(@NonNull String path) {
    if (getActivity() == null || !isAdded()) {
      return;
    }

    Intent intent = new Intent(getActivity(), UjetMediaPreviewActivity.class);
    intent.putExtra("photo", path);
    startActivity(intent);
  }

  /**
   * Stores the flag and invalidates the menu, so that onCreateOptionsMenu rebuilds the end-chat
   * item with the new state.
   */
  @Override
  public final void setEndChatEnabled(boolean enabled) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    endChatEnabled = enabled;
    getActivity().invalidateOptionsMenu();
  }

  @Override
  public final void navigate() {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    Navigator.navigate(getActivity());
  }

  @Override
  public final void showToast(@NonNull String message) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void setPhotoButtonEnabled(boolean enabled) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    photoButton.setEnabled(enabled);
  }

  @Override
  public final void showAlert(String alert) {
    FragmentManager fragmentManager = getFragmentManager();
    // Showing a dialog after the state is saved would throw IllegalStateException, so the alert is
    // skipped then.
    if (!isAdded() || fragmentManager == null || isStateSaved()) {
      return;
    }
    AlertDialogFragment
        .newInstance(alert)
        .show(fragmentManager, AlertDialogFragment.class.getSimpleName());
  }

  /**
   * Hides the input by giving its container height 0 rather than changing its visibility, and
   * restores the height captured in onCreateView.
   */
  @Override
  public final void showInput(boolean show) {
    ViewGroup.LayoutParams params = footerContainer.getLayoutParams();
    if (show) {
      params.height = originalFooterHeight;
      footerContainer.setLayoutParams(params);
      messageEditText.setVisibility(View.VISIBLE);
    } else {
      params.height = 0;
      footerContainer.setLayoutParams(params);
      messageEditText.setVisibility(View.GONE);
      hideKeyboard();
    }
  }

  @Override
  public final void finishAndShowCsat(boolean showSurvey) {
    if (getActivity() == null || !isAdded()) {
      return;
    }
    // The activity is captured before finish so it can still serve as the context for starting the
    // survey screen.
    final FragmentActivity activity = getActivity();
    activity.finish();
    if (showSurvey) {
      UjetCsatActivity.startWithSurvey(activity);
    } else {
      UjetCsatActivity.start(activity);
    }
  }

  /**
   * False means only that no service is held; without a conversation nothing is sent, but the call
   * still counts as handled.
   */
  @Override
  public final boolean sendTyping() {
    if (chatService == null) {
      return false;
    }
    if (chatService.conversation != null) {
      chatService.conversation.sendTyping();
    }
    return true;
  }

  @Override
  public final boolean sendTextMessage(@NonNull String message) {
    if (chatService == null) {
      return false;
    }
    if (chatService.conversation != null) {
      // The new id is the cache counter plus one; for example lastMessageId 41 yields a message
      // with id 42. The message is added to the service's message list before it is sent.
      TextMessage textMessage = TextMessage
          .create(chatService.messageCache.lastMessageId.incrementAndGet(), new Date(), message);
      chatService.addMessages(new ChatMessage[]{textMessage});
      chatService.sendMessage(textMessage);
    }
    return true;
  }

  /**
   * Asks for the Queued status only when a chat exists and is not already Queued; the callback is
   * given the chat id the request targeted.
   */
  @Override
  public final boolean requeueChat() {
    if (chatService == null) {
      return false;
    }
    ChatManager chatManager = chatService.chatManager;
    if (chatManager.chat != null && chatManager.chat.getStatus() != ChatStatus.Queued) {
      int chatId = chatManager.chat.getId();
      chatManager.apiClient.updateChatStatus(chatId, ChatStatus.Queued,
          new ChatManager$2(chatManager, chatId));
    }
    return true;
  }

  @Override
  public final boolean endChat() {
    if (chatService == null) {
      return false;
    }
    chatService.chatManager.endChat();
    return true;
  }

  /**
   * The presenter gets this fragment both as its view and as its service delegate, and the same
   * object becomes the service listener.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ChatPresenter chatPresenter = new ChatPresenter(
        this,
        LocalRepository.getInstance(getActivity(), Injection.provideSerializer()),
        this);
    presenter = chatPresenter;
    listener = chatPresenter;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first keeps the inflated chat menu from adding to items already present. Only the
    // first item is toggled, so the end-chat entry must stay first in ujet_menu_chat.
    menu.clear();
    inflater.inflate(R.menu.ujet_menu_chat, menu);
    MenuItem item = menu.getItem(0);
    item.setEnabled(endChatEnabled);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Every view field is set here. If there is no activity the bare layout is returned and those
    // fields stay unset, so view-touching callbacks rely on this having completed.
    final View view = inflater.inflate(R.layout.ujet_fragment_chat, container, false);
    if (getActivity() == null) {
      return view;
    }

    progressBar = view.findViewById(R.id.progressBar);
    progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    // List View
    adapter = new ChatAdapter(getActivity(), getStyle().primaryColor);
    adapter.listener = this;
    listView = view.findViewById(R.id.message_list_view);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count the header row; for example position 3 with one header maps to message
        // index 2, and a tap on the header gives -1.
        int realPosition = position - listView.getHeaderViewsCount();
        // Ignore clicks on the header view
        if (realPosition < 0) {
          return;
        }
        ChatMessage message = adapter.getChatMessage(realPosition);
        if (message != null) {
          presenter.onMessageClicked(message);
        }
      }
    });

    getStyle();
    headerView = new ChatHeaderView(getActivity(), "");
    listView.addHeaderView(headerView);

    photoButton = view.findViewById(R.id.photo_button);
    photoButton.setOnClickListener(new View.OnClickListener() {
      @SuppressWarnings("NullableProblems")
      @Override
      public void onClick(View v) {
        presenter.onPhotoButtonClicked();
      }
    });

    messageEditText = view.findViewById(R.id.message_edit_text);
    messageEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Clearing the field after a send triggers this with empty text, which is not reported as
        // typing.
        if (!editable.toString().equals("")) {
          presenter.onTyping();
        }
      }
    });
    messageEditText.setSingleLine();
    // Uses KEYCODE_ENTER as the IME action id, which is why the editor listener compares actionId
    // with KEYCODE_ENTER.
    messageEditText.setImeActionLabel("Send", KeyEvent.KEYCODE_ENTER);
    messageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions other than Send without a key event fall through to default handling. Only
        // Send or Enter with non-empty text sends, and other key events are consumed.
        if (event == null && actionId != KeyEvent.KEYCODE_ENTER) {
          return false;
        }
        if (!TextUtils.isEmpty(messageEditText.getText())
            && (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
          presenter.sendMessage(v.getText().toString());
          messageEditText.setText("");
        }
        return true;
      }
    });

    footerContainer = view.findViewById(R.id.footer_container);
    // Read before showInput(false) below, which overwrites the height with 0.
    originalFooterHeight = footerContainer.getLayoutParams().height;

    showInput(false);
    setHasOptionsMenu(true);

    setEndChatEnabled(false);
    setPhotoButtonEnabled(false);

    // A hidden progress footer is present from the start, and setProgressFooterVisible reuses it.
    progressFooter = new ProgressFooterView(getActivity());
    listView.addFooterView(progressFooter, null, false);
    progressFooter.setVisibility(View.GONE);

    return view;
  }

  /**
   * Detaching the observer stops the data source from notifying an adapter whose list view is
   * gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (adapter != null && adapter.dataSource != null) {
      adapter.dataSource.setObserver(null);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.ujet_menu_item_end_chat) {
      presenter.onEndChatClicked();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Unbinding on every pause means the service is held only while the fragment is resumed.
   */
  @Override
  public void onPause() {
    if (getActivity() != null) {
      unbindChatService();
      co.lorbemex.android.libs.b.e.a("Unbind UjetChatService to %s",
          new Object[]{getClass().getSimpleName()});
    }
    super.onPause();
  }

  /**
   * Flags 0 mean binding never creates the service, so it is bound only when already running. The
   * presenter hears onServiceBound right away, before onServiceConnected sets chatService, so
   * service-backed actions can still return false until the connection arrives.
   */
  @Override
  public void onResume() {
    super.onResume();

    boolean chatServiceStarted = false;
    if (getActivity() != null && isAdded()
        && ServiceUtil.isServiceRunning(getActivity(), UjetChatService.class)) {
      Intent intent = new Intent(getActivity(), UjetChatService.class);
      getActivity().bindService(intent, serviceConnection, 0);
      chatServiceStarted = true;
      bound = true;
      co.lorbemex.android.libs.b.e.a("Bind UjetChatService to %s",
          new Object[]{getClass().getSimpleName()});
    }

    if (chatServiceStarted) {
      presenter.onServiceBound();
    } else {
      presenter.onServiceUnbound();
    }
  }
}
