/*
 * Binds a fixed list of trial features into RecyclerView rows. onCreateViewHolder inflates one
 * feature entry layout without attaching it to the parent. onBindViewHolder passes the item at
 * each position to ViewHolder.bind, which sets the icon, the title and an optional description.
 */
package com.talnonex.blink.home.trial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talnonex.blink.databinding.TrialSummaryFeatureEntryBinding
import com.talnonex.blink.home.additionaltrial.TrialFeatureInformation

class TrialFeatureAdapter(private val features: List<TrialFeatureInformation>) :
    RecyclerView.Adapter<TrialFeatureAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TrialSummaryFeatureEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(features[position])
    }

    override fun getItemCount(): Int = features.size

    class ViewHolder(private val binding: TrialSummaryFeatureEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(feature: TrialFeatureInformation) {
            binding.featureImage.setImageResource(feature.icon)
            // The label without its argument also serves as the icon's accessibility text.
            binding.featureImage.contentDescription = binding.root.context.getString(feature.label)

            // With an argument, the label is used as a format string, so a label "%d days" with 7
            // shows "7 days".
            if (feature.labelArgument != null) {
                binding.featureTitle.text = binding.root.context.getString(feature.label, feature.labelArgument)
            } else {
                binding.featureTitle.setText(feature.label)
            }

            if (feature.description != null) {
                binding.featureDescription.setText(feature.description)
                binding.featureDescription.visibility = View.VISIBLE
            } else {
                // Recycled holders may still show an earlier description, so this branch hides it
                // and frees its space.
                binding.featureDescription.visibility = View.GONE
            }
        }
    }
}
