/*
 * Shows a fixed list of more-actions in a RecyclerView, one card per enum entry. The list and the
 * extension map come in through the constructor, and the adapter has no method to change them.
 * Binding applies the enum's resources first, then any per-action extension overrides, and sends
 * taps to the listener.
 */
package com.talnonex.blink.video.live.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.databinding.LiveViewV2MoreActionsCardBinding

class LiveViewMoreActionsAdapter(
    private val actions: List<LiveViewMoreActions>,
    private val actionListener: LiveViewMoreActionsListener,
    private val actionExtensions: Map<LiveViewMoreActions, LiveViewMoreActionsExtensions>
) : RecyclerView.Adapter<LiveViewMoreActionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LiveViewV2MoreActionsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, actionListener, actionExtensions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(actions[position])
    }

    override fun getItemCount(): Int = actions.size

    class ViewHolder(
        private val binding: LiveViewV2MoreActionsCardBinding,
        private val listener: LiveViewMoreActionsListener,
        private val actionExtensions: Map<LiveViewMoreActions, LiveViewMoreActionsExtensions>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Order matters: base resources go on first so that extensions can override them.
         * toggleState is set before isChecked is read, so the label choice matches the new state.
         */
        fun bind(action: LiveViewMoreActions) {
            binding.run {
                actionButton.setButtonBackground(action.background)
                actionButton.setLabelText(action.buttonLabel, action.buttonLabelColor)
                actionButton.setButtonToggleIcons(
                    action.offDrawable, action.offDrawableTint, action.onDrawable, action.onDrawableTint
                )

                // An action with no map entry keeps only the enum's resources.
                actionExtensions[action]?.let { extensions ->
                    extensions.toggleState?.let { actionButton.setCheckedState(it) }

                    extensions.badge?.let { badge ->
                        actionButton.setBadge(badge)
                    }

                    actionButton.apply {
                        // Without a toggleState, isChecked keeps whatever state the view already
                        // held. Only the matching side applies: with toggleState true, onLabel and
                        // onLabelTalkback are used, and the off values are ignored.
                        if (isChecked) {
                            extensions.onLabel?.let { setLabelText(it) }
                            extensions.onLabelTalkback?.let { setAccessibilityClickAction(context.getString(it)) }
                        } else {
                            extensions.offLabel?.let { setLabelText(it) }
                            extensions.offLabelTalkback?.let { setAccessibilityClickAction(context.getString(it)) }
                        }
                    }
                }

                // The click listener is set again on every bind, so a reused holder reports the
                // action it is bound to now.
                actionButton.setOnButtonClickListener {
                    listener.onClick(action)
                }
            }
        }
    }
}
