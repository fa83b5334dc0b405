package com.quarolor.android.safex.base.tile

/**
 * Namespace object that visually describes the Counter Module.
 *
 * @see [CounterTile]
 */
public object CounterTileModule {
    public object Tags {
        /**
         * The value matches the object name, so lookups by this tag must use exactly this string.
         */
        public const val CounterTileModule = "CounterTileModule"
    }
}
