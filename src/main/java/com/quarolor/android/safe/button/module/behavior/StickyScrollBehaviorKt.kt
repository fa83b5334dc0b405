package com.quarolor.android.safe.button.module.behavior
