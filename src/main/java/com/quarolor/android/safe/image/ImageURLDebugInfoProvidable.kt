/*
 * Implementers expose their image URL as a read-only string property.
 */
package com.quarolor.android.safe.image

public interface ImageURLDebugInfoProvidable {
    public val imageUrl: String
}
