/*
 * Routes badge attributes onto views. The card, tile and cell single-badge attributes all go
 * through setBadge, which only affects views implementing SingleBadge; a null badge assigns null
 * there. cell_badges rebuilds the list on a MultipleBadge. Any other view type is ignored without
 * error.
 */
package com.quarolor.android.safe.databinding.badge

import android.view.View
import androidx.databinding.BindingAdapter
import com.quarolor.android.safe.badge.MultipleBadge
import com.quarolor.android.safe.badge.SingleBadge

object BadgeBindingAdapter {

    @BindingAdapter("cell_badge")
    @JvmStatic
    fun setBadge(cell: View, badge: AbsBadge?) {
        (cell as? SingleBadge)?.badge = badge?.toView(cell.context)
    }

    @BindingAdapter("card_badge")
    @JvmStatic
    fun setCardBadge(card: View, badge: AbsBadge?) {
        setBadge(card, badge)
    }

    @BindingAdapter("cell_badges")
    @JvmStatic
    fun setBadges(cell: View, badges: List<AbsBadge?>?) {
        (cell as? MultipleBadge)?.run {
            // Clearing before the empty check makes a null or empty list remove every badge. run
            // is inline, so return exits setBadges, and null entries are skipped.
            removeAllBadges()
            if (badges.isNullOrEmpty()) {
                return
            }
            addBadges(badges.mapNotNull { it?.toView(cell.context) })
        }
    }

    @BindingAdapter("tile_badge")
    @JvmStatic
    fun setTileBadge(tile: View, badge: AbsBadge?) {
        setBadge(tile, badge)
    }
}
