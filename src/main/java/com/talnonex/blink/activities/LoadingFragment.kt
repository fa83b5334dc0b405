/*
 * Hilt-injected fragment that hands its base class FragmentLoadingBinding's inflate function.
 */
package com.talnonex.blink.activities

import com.talnonex.blink.databinding.FragmentLoadingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingFragment :
    Hilt_LoadingFragment(FragmentLoadingBinding::inflate)
