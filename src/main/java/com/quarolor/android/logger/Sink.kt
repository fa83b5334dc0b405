/*
 * Destination that receives each Entry a BaseLogger fans out.
 */
package com.quarolor.android.logger

abstract class Sink {
    abstract fun log(entry: Entry)
}
