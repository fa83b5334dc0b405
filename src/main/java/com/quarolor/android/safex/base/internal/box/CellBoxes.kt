/*
 * Supplies the pieces of a cell row: title and subtext slots that run inside MainLayoutScope, a
 * width-capped badge, and start and end pieces that fall back to fixed spacing. The title and
 * subtext put their content in a Box tagged for tests, then provide the text style and content
 * color around it. The badge, start and end pieces need no scope.
 */
package com.quarolor.android.safex.base.internal.box

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayoutScope
import com.quarolor.android.safex.base.internal.testTagSubtext
import com.quarolor.android.safex.base.internal.testTagTitle
import com.quarolor.android.safex.base.resources.badgeMaxWidth
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle

import unnamed.SafeTheme

@Composable
internal fun MainLayoutScope.CellTitle(
  content: @Composable () -> Unit,
) {
  // The title and subtext both pass ContentType.Compact with the same "text_cluster" key to
  // mainLayoutContent.
  val modifier = Modifier
    .testTagTitle()
    .mainLayoutContent(ContentType.Compact, "text_cluster")
  Box(modifier) {
    ProvideTextStyle(SafeTheme.typography.bodyNormalMedium) {
      ProvideContentColor(SafeTheme.colors.contentBase) { content() }
    }
  }
}

@Composable
internal fun MainLayoutScope.CellSubtext(
  content: @Composable () -> Unit,
) {
  val modifier = Modifier
    .testTagSubtext()
    .mainLayoutContent(ContentType.Compact, "text_cluster")
  Box(modifier) {
    // This matches CellTitle except for the smaller, lighter body style.
    ProvideTextStyle(SafeTheme.typography.bodySmallLight) {
      ProvideContentColor(SafeTheme.colors.contentBase) { content() }
    }
  }
}

@Composable
fun CellRightBadge(rightBadge: @Composable () -> Unit) {
  // sizeIn sets only a maximum, so a narrower badge keeps its own width.
  Box(modifier = Modifier.sizeIn(maxWidth = badgeMaxWidth), content = { rightBadge() })
}

@Composable
fun CellStart(content: (@Composable () -> Unit)? = null) {
  if (content != null) {
    content()
  } else {
    // Keeps the start inset when there is no leading content
    Spacer(Modifier.width(24.dp))
  }
}

@Composable
fun CellEnd(
  content: @Composable () -> Unit = {
    VerticalDivider(modifier = Modifier.height(22.dp))
  },
) {
  // Children align to the top of the Row rather than its center.
  Row(verticalAlignment = Alignment.Top) {
    content()
    // The trailing 24dp inset matches CellStart's fallback and is added even when custom content
    // replaces the divider.
    Spacer(Modifier.width(24.dp))
  }
}

/**
 * A composable lambda that emits nothing.
 */
internal val CellBoxesLambda: @Composable () -> Unit = {}
