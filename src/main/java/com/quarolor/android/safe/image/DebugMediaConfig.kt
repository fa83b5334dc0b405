/*
 * Global mutable debug-info switch, false until set, shared process-wide.
 */
package com.quarolor.android.safe.image

public object DebugMediaConfig {
    public var isDebugInfoEnabled: Boolean = false
}
