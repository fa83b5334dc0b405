package com.talnonex.blink.video.clip.storage

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of [StorageInfoAdapter]: keeps the row's binding so the adapter can bind it again.
 */
class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
