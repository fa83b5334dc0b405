package com.quarolor.android.safe.template.dsl.cell
