package com.quarolor.android.safex.base.container

/**
 * The SCREEN layout content types for scaffold components.
 */
internal enum class SafeScaffoldLayoutContent { TopBar, Snackbar, MainContent, ButtonModule }
