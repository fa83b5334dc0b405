/*
 * Shows a list of LiveViewMoreActions constants in a RecyclerView, one card per constant. Each
 * card's button is first set up from the constant's resource fields. Optional per-action extras
 * from the map then override its checked state, badge, label and accessibility text. A tap is
 * reported to the listener as the constant itself.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.databinding.LiveViewV2MoreActionsCardBinding

/**
 * Adapter for the more actions list of the live view.
 *
 * @param actions The actions to be displayed.
 * @param actionListener The listener to be notified when an action is clicked.
 * @param actionExtensions Extra data to complement the actions to be displayed.
 */
class LiveViewMoreActionsAdapter(
    private val actions: List<LiveViewMoreActions>,
    private val actionListener: LiveViewMoreActionsListener,
    private val actionExtensions: Map<LiveViewMoreActions, LiveViewMoreActionsExtensions>
) : RecyclerView.Adapter<LiveViewMoreActionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = LiveViewV2MoreActionsCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder gets the same listener and the same extensions map, and looks each action
        // up in that map when it is bound.
        return ViewHolder(binding, actionListener, actionExtensions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(actions[position])
    }

    override fun getItemCount() = actions.size

    class ViewHolder(
        private val binding: LiveViewV2MoreActionsCardBinding,
        private val listener: LiveViewMoreActionsListener,
        private val actionExtensions: Map<LiveViewMoreActions, LiveViewMoreActionsExtensions>
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(action: LiveViewMoreActions) {
            // The order of the three apply blocks matters. The base label is set first so that any
            // on or off label from the extensions can replace it.
            binding.actionButton.apply {
                setButtonBackground(action.background)
                setLabelText(action.buttonLabel, action.buttonLabelColor)
                setButtonToggleIcons(
                    action.offDrawable,
                    action.offDrawableTint,
                    action.onDrawable,
                    action.onDrawableTint
                )
            }.apply {
                // Actions with no entry in the map keep only their enum styling.
                actionExtensions[action]?.let { extensions ->

                    extensions.toggleState?.run { setCheckedState(this) }
                    extensions.badge?.run { setBadge(this) }

                    setIsSubscriptionFeature(extensions.isSubscriptionFeature)

                    // isChecked is read after setCheckedState, so a toggleState given here decides
                    // which label is used. If toggleState is null, the button's current checked
                    // state decides.
                    if (isChecked) {
                        extensions.onLabel?.run { setLabelText(this) }
                        extensions.onLabelTalkback?.run { setAccessibilityClickAction(context.getString(this)) }
                    } else {
                        extensions.offLabel?.run { setLabelText(this) }
                        extensions.offLabelTalkback?.run { setAccessibilityClickAction(context.getString(this)) }
                    }
                }
            }.apply {
                // The click reports the bound constant rather than the position, so the listener
                // does not need the list.
                setOnButtonClickListener {
                    listener.onClick(action)
                }
            }
        }
    }
}
