/*
 * Merges three data sources into one object by delegating each interface's members to the instance
 * passed in.
 */
package com.quarolor.android.eventstream.observer

import com.quarolor.android.eventstream.dtos.CtxES
import com.quarolor.android.eventstream.dtos.EnvES
import com.quarolor.android.eventstream.dtos.SysES

class EventRecord(
    ctx: CtxES,
    env: EnvES,
    sys: SysES
) : CtxES by ctx, EnvES by env, SysES by sys
