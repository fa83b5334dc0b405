/*
 * Marker interface that adds nothing to ItemCellDecorate and keeps its zero default offsets.
 */
package com.quarolor.android.safe.cell

interface NoDividersDecorate : ItemCellDecorate
