package com.quarolor.android.safex.base.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Period over which the cell delays are spread.
 */
val ANIM_DURATION = 1.toDuration(DurationUnit.SECONDS)

val ALPHA_VALUES = listOf(
  0.10f, 0.10f, 0.10f, 0.10f, 0.10f, 0.15f, 0.23f, 0.31f, 0.35f
)

/**
 * A skeleton loader UI that sets up a container to populate with different kinds of skeleton shapes
 *
 * @param testTag is a test tag passed to the composable that will also mark it as a UI test automation ID
 * @param modifier is modifiers to apply to the skeleton loader container
 * @param contentDesc is the content description for screen readers about the loading state. Defaults to a resource string
 * @param skeletonShape is the shape of the skeleton loader to build. Defaults to an icon cell with four cells
 */
@Composable
fun SkeletonLoader(
  testTag: String,
  modifier: Modifier = Modifier,
  contentDesc: String = stringResource(R.string.safex_skeleton_loader_content_description),
  skeletonShape: SkeletonType = SkeletonType.IconCell()
) {
  Column(
    modifier = modifier
      .testTagsAsResourceId(testTag)
      .fillMaxWidth()
      .semantics(mergeDescendants = false) {
        contentDescription = contentDesc
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    when (skeletonShape) {
      is SkeletonType.IconCell -> {
        // Cell starts are staggered evenly across one animation period using integer milliseconds.
        // With 4 items the step is 1000 / 4 = 250, giving delays 0, 250, 500 and 750. A count of
        // zero or less draws nothing, so the division never runs. Above 1000 items the step rounds
        // to 0 and every cell starts together.
        repeat(skeletonShape.itemsCount) { index ->
          IconCellSkeleton(
            delayMillis = (index * (ANIM_DURATION.toInt(DurationUnit.MILLISECONDS) / skeletonShape.itemsCount))
          )
        }
      }

      is SkeletonType.EmptyView -> {
        // widthIn comes before fillMaxWidth, so the box fills the width only up to
        // safeXContentMaxWidth. The parent column then centres the capped box.
        Box(
          modifier = Modifier
            .widthIn(max = safeXContentMaxWidth)
            .fillMaxWidth(),
          contentAlignment = Alignment.TopStart
        ) {
          EmptyViewSkeleton(modifier = skeletonShape.modifier)
        }
      }
    }
  }
}

@Preview
@Composable
fun PreviewSkeletonLoader() {
  SkeletonLoader(testTag = "")
}
