/*
 * Empty singleton that icon properties such as Spinner extend.
 */
package com.quarolor.android.safex.base.resources

public object SafeIcons
