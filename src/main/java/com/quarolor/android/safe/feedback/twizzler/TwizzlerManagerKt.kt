package com.quarolor.android.safe.feedback.twizzler
