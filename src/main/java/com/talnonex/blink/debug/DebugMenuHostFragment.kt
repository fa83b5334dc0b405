/*
 * A dialog fragment with no body; all its behavior comes from AppCompatDialogFragment.
 */
package com.talnonex.blink.debug

import androidx.appcompat.app.AppCompatDialogFragment

class DebugMenuHostFragment : AppCompatDialogFragment()
