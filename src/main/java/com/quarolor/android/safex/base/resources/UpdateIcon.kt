/*
 * Provides the Update icon as a 24 by 24 dp vector built from a fixed list of path nodes. The
 * getter builds the vector on the first read, stores it in a file-level variable and returns that
 * stored instance on later reads, so the path list is read only by that first build.
 */
package com.quarolor.android.safex.base.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.unit.dp

// Built lazily on first access and reused afterwards
private var icon: ImageVector? = null

public val SafeIcons.Update: ImageVector
    get() {
        // A top-level var cannot be smart-cast after the null check, which is why the next line
        // needs the non-null assertion.
        if (icon != null) {
            return icon!!
        }
        // Viewport and default size are both 24, so the path coordinates map one to one onto dp.
        val vector = ImageVector.Builder(
            name = "Update",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
            .addPath(
                pathData = path,
                fill = SolidColor(Color.Black),
            )
            .build()
        // Storing the result before returning is what lets the null check above skip the build on
        // later reads.
        icon = vector
        return vector
    }

/**
 * Two closed outlines, each bounded by an outer arc of radius 10 around (12,12), such as from
 * (2,12) to (12,22), and an inner arc of radius about 8.46, such as from (3.53846,12) to
 * (12,20.4615); one covers the lower left of the circle and the other the upper right, with short
 * straight steps joining the arcs.
 */
private val path = listOf<PathNode>(
    MoveTo(x = 2.73125f, y = 8.23927f),
    CurveTo(
        x1 = 2.25973f,
        y1 = 9.40022f,
        x2 = 2.0f,
        y2 = 10.6698f,
        x3 = 2.0f,
        y3 = 12.0f,
    ),
    CurveTo(
        x1 = 2.0f,
        y1 = 17.5228f,
        x2 = 6.47715f,
        y2 = 22.0f,
        x3 = 12.0f,
        y3 = 22.0f,
    ),
    CurveTo(
        x1 = 13.2436f,
        y1 = 22.0f,
        x2 = 14.4342f,
        y2 = 21.773f,
        x3 = 15.5325f,
        y3 = 21.3582f,
    ),
    LineTo(x = 14.8461f, y = 19.971f),
    CurveTo(
        x1 = 13.9567f,
        y1 = 20.2886f,
        x2 = 12.9985f,
        y2 = 20.4615f,
        x3 = 12.0f,
        y3 = 20.4615f,
    ),
    CurveTo(
        x1 = 7.32682f,
        y1 = 20.4615f,
        x2 = 3.53846f,
        y2 = 16.6732f,
        x3 = 3.53846f,
        y3 = 12.0f,
    ),
    CurveTo(
        x1 = 3.53846f,
        y1 = 10.9041f,
        x2 = 3.74679f,
        y2 = 9.85692f,
        x3 = 4.126f,
        y3 = 8.89581f,
    ),
    LineTo(x = 2.73125f, y = 8.23927f),
    Close,
    MoveTo(x = 19.7883f, y = 15.3131f),
    CurveTo(
        x1 = 20.2217f,
        y1 = 14.2956f,
        x2 = 20.4615f,
        y2 = 13.1758f,
        x3 = 20.4615f,
        y3 = 12.0f,
    ),
    CurveTo(
        x1 = 20.4615f,
        y1 = 7.32682f,
        x2 = 16.6732f,
        y2 = 3.53846f,
        x3 = 12.0f,
        y3 = 3.53846f,
    ),
    CurveTo(
        x1 = 10.7309f,
        y1 = 3.53846f,
        x2 = 9.52715f,
        y2 = 3.81784f,
        x3 = 8.44674f,
        y3 = 4.31844f,
    ),
    LineTo(x = 7.69904f, y = 2.96959f),
    CurveTo(
        x1 = 9.00185f,
        y1 = 2.34798f,
        x2 = 10.4603f,
        y2 = 2.0f,
        x3 = 12.0f,
        y3 = 2.0f,
    ),
    CurveTo(
        x1 = 17.5228f,
        y1 = 2.0f,
        x2 = 22.0f,
        y2 = 6.47715f,
        x3 = 22.0f,
        y3 = 12.0f,
    ),
    CurveTo(
        x1 = 22.0f,
        y1 = 13.4607f,
        x2 = 21.6868f,
        y2 = 14.8483f,
        x3 = 21.1239f,
        y3 = 16.0993f,
    ),
    LineTo(x = 19.7883f, y = 15.3131f),
    Close,
)
