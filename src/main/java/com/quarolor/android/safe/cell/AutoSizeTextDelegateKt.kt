package com.quarolor.android.safe.cell
