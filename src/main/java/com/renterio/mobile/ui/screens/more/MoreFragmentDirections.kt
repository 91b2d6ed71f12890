/*
 * Builds the navigation actions the More screen can take. Each factory wraps one action id from R
 * in an ActionOnlyNavDirections, which carries no arguments, so the caller only hands the result
 * to a NavController.
 */
package com.renterio.mobile.ui.screens.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.mobile.R

/**
 * The More screen's actions, as Safe Args would generate them.
 */
class MoreFragmentDirections private constructor() {
    /**
     * The private constructor leaves these companion factories as the only way in.
     */
    companion object {
        fun actionMoreFragmentToPromotionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_promotionFragment)

        fun actionMoreFragmentToVodFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_vodFragment)

        fun actionMoreFragmentToNpvrFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_npvrFragment)

        fun actionMoreFragmentToSortFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment_to_sortFragment)
    }
}
