/*
 * Swaps selected framework, AndroidX and Material containers for Shadowable subclasses during
 * layout inflation, keyed by the exact tag name as written in XML. AppCompat's inflation calls
 * createView for names it does not build itself. A non-null result is used as the inflated view,
 * while null leaves construction to the normal fallback path. Each replacement is built from the
 * same context and attribute set, so the XML attributes still configure it.
 */
package com.quarolor.android.safe.theme

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatViewInflater

import com.quarolor.android.safe.shadow.ShadowableAppBarLayout
import com.quarolor.android.safe.shadow.ShadowableCardView
import com.quarolor.android.safe.shadow.ShadowableConstraintLayout
import com.quarolor.android.safe.shadow.ShadowableCoordinatorLayout
import com.quarolor.android.safe.shadow.ShadowableFrameLayout
import com.quarolor.android.safe.shadow.ShadowableGridLayout
import com.quarolor.android.safe.shadow.ShadowableGridView
import com.quarolor.android.safe.shadow.ShadowableHorizontalScrollView
import com.quarolor.android.safe.shadow.ShadowableLinearLayout
import com.quarolor.android.safe.shadow.ShadowableListView
import com.quarolor.android.safe.shadow.ShadowableMaterialCardView
import com.quarolor.android.safe.shadow.ShadowableNestedScrollView
import com.quarolor.android.safe.shadow.ShadowableRecyclerView
import com.quarolor.android.safe.shadow.ShadowableRelativeLayout
import com.quarolor.android.safe.shadow.ShadowableScrollView
import com.quarolor.android.safe.shadow.ShadowableTableLayout
import com.quarolor.android.safe.shadow.ShadowableTableRow
import com.quarolor.android.safe.shadow.ShadowableViewPager

/**
 * Inflater that replaces platform and library views with their shadowable counterparts.
 * The idea is to be able to match name of the view with the desired component.
 * In case we are able to match the View by the name we return the customized
 * shadowable one. Otherwise null is returned and the work is left to the
 * [AppCompatViewInflater].
 */
public class SafeViewInflater : AppCompatViewInflater() {
    /**
     * Framework widgets are matched only by their bare tag, such as "LinearLayout", and library
     * widgets only by their fully qualified class name. A tag written as
     * "android.widget.LinearLayout", or any subclass tag, matches no branch and falls through to
     * else.
     */
    override fun createView(context: Context, name: String, attrs: AttributeSet): View? {
        // Matching is exact and case-sensitive. For example, "ScrollView" yields a
        // ShadowableScrollView and "androidx.core.widget.NestedScrollView" yields a
        // ShadowableNestedScrollView. Every unlisted name returns null, so the tile or widget is
        // created the usual way without a shadow.
        return when (name) {
            "androidx.coordinatorlayout.widget.CoordinatorLayout" -> ShadowableCoordinatorLayout(context, attrs)
            "GridLayout" -> ShadowableGridLayout(context, attrs)
            "HorizontalScrollView" -> ShadowableHorizontalScrollView(context, attrs)
            "androidx.constraintlayout.widget.ConstraintLayout" -> ShadowableConstraintLayout(context, attrs)
            "TableRow" -> ShadowableTableRow(context, attrs)
            "com.google.android.material.appbar.AppBarLayout" -> ShadowableAppBarLayout(context, attrs)
            "com.google.android.material.card.MaterialCardView" -> ShadowableMaterialCardView(context, attrs)
            "RelativeLayout" -> ShadowableRelativeLayout(context, attrs)
            "androidx.recyclerview.widget.RecyclerView" -> ShadowableRecyclerView(context, attrs)
            "androidx.viewpager.widget.ViewPager" -> ShadowableViewPager(context, attrs)
            "GridView" -> ShadowableGridView(context, attrs)
            "androidx.cardview.widget.CardView" -> ShadowableCardView(context, attrs)
            "androidx.core.widget.NestedScrollView" -> ShadowableNestedScrollView(context, attrs)
            "LinearLayout" -> ShadowableLinearLayout(context, attrs)
            "FrameLayout" -> ShadowableFrameLayout(context, attrs)
            "ListView" -> ShadowableListView(context, attrs)
            "TableLayout" -> ShadowableTableLayout(context, attrs)
            "ScrollView" -> ShadowableScrollView(context, attrs)
            else -> null
        }
    }
}
