package com.quarolor.android.safe.webview
