package com.quarolor.android.safe.picker

/**
 * 分区数据项
 * @property text 分区显示文本
 * @property isSelected 是否为选中的分区
 * @property contentDescription 分区内容描述
 * @property alertIndicator 分区的告警指示器，null表示不展示
 */
data class Layer(
        val text: CharSequence,
        val isSelected: Boolean,
        val contentDescription: String = "",
        val alertIndicator: AlertIndicator? = null
)
