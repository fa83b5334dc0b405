/*
 * Passes taps on the restart button from ChatFragment.showRestartView to the fragment's presenter,
 * reading the presenter when the click happens.
 */
package co.lorbemex.android.app.chat;

import android.view.View;

final class RestartClickListener implements View.OnClickListener {
  final ChatFragment chatFragment;

  RestartClickListener(ChatFragment cF) {
    this.chatFragment = cF;
  }

  @Override
  public final void onClick(View v) {
    chatFragment.presenter.onRestartChatClicked();
  }
}
