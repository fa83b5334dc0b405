/*
 * Boolean semantics property that flags a node as pseudo-disabled.
 */
@file:JvmName("EnabledStateKt")

package com.quarolor.android.safex.base.state

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public val PseudoDisabledKey: SemanticsPropertyKey<Boolean> = SemanticsPropertyKey<Boolean>("PseudoDisabled")
/**
 * Assignment in a semantics block stores the value under PseudoDisabledKey through delegation.
 */
public var SemanticsPropertyReceiver.pseudoDisabled: Boolean by PseudoDisabledKey
