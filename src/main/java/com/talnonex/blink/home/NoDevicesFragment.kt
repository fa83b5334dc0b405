/*
 * Shows the empty-account home screen: two static images, a shop link, and two banners driven by
 * view-model streams. The message stream sets the notice banner's visibility and content. For
 * trial and recording priorities it asks the view model for a learn-more link, which comes back
 * separately through subscriptionBannerLink and is attached as a click action. The advertisement
 * stream emits a banner and country pair, from which the fragment picks the image, title and
 * description and wires open and dismiss actions. All observers use the view lifecycle and are
 * registered before determineAdvertisementBanner is called.
 */
package com.talnonex.blink.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.bumptech.glide.Glide
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.systems.system.AdvertisementBanner
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentNoDevicesBinding
import com.talnonex.blink.db.Message
import com.talnonex.blink.utils.setTint
import com.talnonex.blink.views.Banner
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class NoDevicesFragment :
    Hilt_NoDevicesFragment<FragmentNoDevicesBinding>(FragmentNoDevicesBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    internal val viewModel: NoDevicesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide.with(this) ties each load to the fragment's lifecycle, so requests pause or clear
        // along with it.
        Glide.with(this).load(R.drawable.no_device_background).into(binding.noDevicesImage)
        Glide.with(this).load(R.drawable.no_devices_home_image).into(binding.noDevicesHomeImage)
        binding.shopBlink.setOnClickListener {
            openUrl(UrlKey.SHOP_BLINK)
        }

        // asLiveData plus viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.message.asLiveData().observe(viewLifecycleOwner) { message ->
            when {
                message != null -> {
                    binding.noDevicesBanner.isVisible = true
                    binding.noDevicesBanner.setBanner(Banner(message))
                    // The learn-more action is not attached here; determineSubscriptionBannerLink
                    // reports its result through subscriptionBannerLink, handled further down.
                    when (message.priority) {
                        Message.Priority.TRIAL_ENDING_SOON,
                        Message.Priority.TRIAL_LAST_FOUR_WEEKS,
                        Message.Priority.TRIAL_LAST_WEEK,
                        Message.Priority.TRIAL_LAST_DAY -> {
                            viewModel.determineSubscriptionBannerLink(message.priority)

                            // Only the two earlier trial stages get a dismiss action;
                            // TRIAL_LAST_WEEK and TRIAL_LAST_DAY get none from this code.
                            if (message.priority == Message.Priority.TRIAL_ENDING_SOON ||
                                message.priority == Message.Priority.TRIAL_LAST_FOUR_WEEKS
                            ) {
                                binding.noDevicesBanner.setDismiss {
                                    viewModel.dismissBanner(message.priority)
                                }
                            }
                        }
                        Message.Priority.VIDEOS_NOT_RECORDING -> {
                            viewModel.determineSubscriptionBannerLink(message.priority)
                        }
                        else -> Unit
                    }
                }
                else -> {
                    // A null message only hides the view; its earlier content and click handlers
                    // stay on it.
                    binding.noDevicesBanner.isVisible = false
                }
            }
        }

        // Each emitted key replaces the previous learn-more handler, so a click opens the most
        // recently emitted key.
        viewModel.subscriptionBannerLink.observe(viewLifecycleOwner) { key ->
            binding.noDevicesBanner.setLearnMore {
                openUrl(key)
            }
        }

        // pair.first is the banner to show and pair.second is a country code compared against
        // Locale country codes.
        viewModel.advertisementBanner.asLiveData().observe(viewLifecycleOwner) { pair ->
            val banner = pair.first
            val country = pair.second

            when (banner) {
                AdvertisementBanner.BIG_DEAL_DAY_23 -> {
                    // Matching is exact string equality with codes such as Locale.GERMANY.country
                    // ("DE"). Any other value, including an empty one, takes the final else
                    // branch: the same image and description as Canada but the 55 percent title.
                    if (country == Locale.GERMANY.country) {
                        binding.advertisementBanner.bannerImage.setImageResource(R.drawable.big_deal_day_23_banner_de)
                        binding.advertisementBanner.bannerImage.contentDescription = getString(R.string.save_on_smart_home_security)
                        binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_20_99)
                    } else if (country == Locale.CANADA.country) {
                        binding.advertisementBanner.bannerImage.setImageResource(R.drawable.big_deal_day_23_banner)
                        binding.advertisementBanner.bannerImage.contentDescription = getString(R.string.prime_big_deal_days)
                        binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_50_percent)
                    } else if (country == Locale.UK.country) {
                        binding.advertisementBanner.bannerImage.setImageResource(R.drawable.big_deal_day_23_banner_uk)
                        binding.advertisementBanner.bannerImage.contentDescription = getString(R.string.prime_big_deal_days_uk)
                        binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_55_percent)
                    } else {
                        binding.advertisementBanner.bannerImage.setImageResource(R.drawable.big_deal_day_23_banner)
                        binding.advertisementBanner.bannerImage.contentDescription = getString(R.string.prime_big_deal_days)
                        binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_55_percent)
                    }

                    // The whole banner root is the tap target, separate from the dismiss button
                    // wired just below.
                    binding.advertisementBanner.root.setOnClickListener {
                        openUrl(UrlKey.BIG_DEAL_DAY_2023)
                    }
                    // The dismiss icon is tinted white in both handled banner branches.
                    binding.advertisementBanner.bannerDismissButton.setTint(R.color.blink_white_900)
                    binding.advertisementBanner.bannerDismissButton.setOnClickListener {
                        // The captured banner value is passed so the view model knows which
                        // advertisement was dismissed.
                        viewModel.dismissAdvertisementBanner(banner)
                    }
                }
                // Unlike the previous branch, this one sets only the image and title per country,
                // and one content description follows for all countries.
                AdvertisementBanner.BF_CM_PROMOTION_23 -> {
                    when {
                        country == Locale.GERMANY.country -> {
                            binding.advertisementBanner.bannerImage.setImageResource(R.drawable.black_friday_23_banner_de)
                            binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_20_99)
                        }
                        country == Locale.CANADA.country -> {
                            binding.advertisementBanner.bannerImage.setImageResource(R.drawable.black_friday_23_banner)
                            binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_50_percent)
                        }
                        country == Locale.UK.country -> {
                            binding.advertisementBanner.bannerImage.setImageResource(R.drawable.black_friday_23_banner_uk)
                            binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_60_percent)
                        }
                        else -> {
                            binding.advertisementBanner.bannerImage.setImageResource(R.drawable.black_friday_23_banner)
                            binding.advertisementBanner.bannerTitle.setText(R.string.advertisement_banner_title_50_percent)
                        }
                    }

                    // Set after the when so every country branch shares the same accessibility
                    // text.
                    binding.advertisementBanner.bannerImage.contentDescription = getString(R.string.best_deals_of_the_season)

                    binding.advertisementBanner.root.setOnClickListener {
                        openUrl(UrlKey.BLACK_FRIDAY_2023)
                    }
                    binding.advertisementBanner.bannerDismissButton.setTint(R.color.blink_white_900)
                    binding.advertisementBanner.bannerDismissButton.setOnClickListener {
                        viewModel.dismissAdvertisementBanner(banner)
                    }
                }
                else -> {
                    // Any other banner, including NONE, leaves the image, title and handlers as
                    // they were.
                    Unit
                }
            }
            // Visibility is decided after the when, so both handled banners are shown and only
            // NONE hides the container.
            binding.advertisementBanner.root.isVisible = banner != AdvertisementBanner.NONE
        }

        // Called after every observer above is registered, so advertisement results from this call
        // reach the handler.
        viewModel.determineAdvertisementBanner()
    }
}
