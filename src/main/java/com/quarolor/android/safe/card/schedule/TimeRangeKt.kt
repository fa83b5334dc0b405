package com.quarolor.android.safe.card.schedule
