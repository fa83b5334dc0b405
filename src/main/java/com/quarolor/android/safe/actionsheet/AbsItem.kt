package com.quarolor.android.safe.actionsheet

import android.os.Parcelable

/**
 * A row of an action sheet: its [HeaderItem] or one of its [Item]s. Parcelable, so the rows travel
 * in the sheet's arguments.
 */
interface AbsItem : Parcelable
