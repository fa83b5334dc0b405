/*
 * Views implementing this get shadows from ShadowDecoration, configured by their ShadowConfig.
 */
package com.quarolor.android.safe.shadow

interface Shadowable {
    val shadowConfig: ShadowConfig
}
