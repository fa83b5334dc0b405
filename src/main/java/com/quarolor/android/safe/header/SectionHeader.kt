/*
 * Empty marker interface that declares no members for its implementers.
 */
package com.quarolor.android.safe.header

public interface SectionHeader
