package com.talnonex.blink.home.coveragechange

import com.talnonex.blink.R
import com.talnonex.blink.common.subscription.CoverageChange

/**
 * Each entry holds the Android resource ids for one coverage change dialog. A null id means the
 * dialog has no such element. NO_CHANGE sets none of them.
 */
enum class CoverageChangeResources(
	val dialogIcon: Int? = null,
	val title: Int? = null,
	val subTitle: Int? = null,
	val buttonText: Int? = null
) {
	/**
	 * A SmartHub's trial has ended and it switched to free
	 */
	NO_STORAGE_TRIAL(
		dialogIcon = R.drawable.sad_face,
		title = R.string.subscription_trial_ended,
		subTitle = R.string.sub_change_trial_to_free,
		buttonText = R.string.see_what_changed
	),

	/**
	 * A SmartHub has switched from a plus sub to free
	 */
	NO_STORAGE_PLUS(
		dialogIcon = R.drawable.sad_face,
		title = R.string.subscription_ended,
		subTitle = R.string.sub_change_plus_to_free,
		buttonText = R.string.see_what_changed
	),

	/**
	 * A SmartHub has switched from plus to basic
	 */
	BASIC(
		dialogIcon = R.drawable.sad_face,
		title = R.string.subscription_changed,
		subTitle = R.string.sub_change_plus_to_basic,
		buttonText = R.string.learn_more_about_subscription_plans
	),

	/**
	 * A SmartHub has switched from basic to free
	 */
	NO_STORAGE_BASIC(
		dialogIcon = R.drawable.sad_face,
		title = R.string.subscription_ended,
		subTitle = R.string.sub_change_basic_to_free,
		buttonText = R.string.see_what_changed
	),

	/**
	 * A SmartHub has switched from a subscription to local storage only
	 */
	LOCAL_STORAGE(
		dialogIcon = R.drawable.sad_face,
		title = R.string.subscription_ended,
		subTitle = R.string.sub_change_sub_to_ls,
		buttonText = R.string.see_what_changed
	),

	/**
	 * A SmartHub has switched from local storage only to local storage & a subscription
	 */
	LOCAL_STORAGE_AND_SUBSCRIPTION(
		dialogIcon = R.drawable.blink_subscription_plus_plan,
		title = R.string.account_upgraded,
		subTitle = R.string.sub_change_ls_to_sub,
		buttonText = R.string.see_what_changed
	),

	/**
	 * No coverage change, so there are no resources
	 */
	NO_CHANGE;

	companion object {
		/**
		 * Maps each CoverageChange to the entry with the same name. The when has no else branch,
		 * so a new CoverageChange value will not compile until it is added here.
		 */
		fun getFromCoverageChange(change: CoverageChange): CoverageChangeResources {
			return when (change) {
				CoverageChange.NO_STORAGE_TRIAL -> NO_STORAGE_TRIAL
				CoverageChange.NO_STORAGE_PLUS -> NO_STORAGE_PLUS
				CoverageChange.BASIC -> BASIC
				CoverageChange.NO_STORAGE_BASIC -> NO_STORAGE_BASIC
				CoverageChange.LOCAL_STORAGE -> LOCAL_STORAGE
				CoverageChange.LOCAL_STORAGE_AND_SUBSCRIPTION -> LOCAL_STORAGE_AND_SUBSCRIPTION
				CoverageChange.NO_CHANGE -> NO_CHANGE
			}
		}
	}
}
