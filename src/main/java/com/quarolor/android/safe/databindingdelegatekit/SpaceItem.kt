/*
 * A stateless singleton, so every space row uses this one instance.
 */
package com.quarolor.android.safe.databindingdelegatekit

object SpaceItem : SafeDataBindingItem
