package appconfig

/**
 * The values every remote config key has until a fetch brings others: ad zones and their
 * switches, the interstitial frequency and cap, the tutorial's and the rate dialog's settings.
 * The notification modules register their own keys.
 */
class ConfigDefaults private constructor() {

    fun defaults(): Map<String, Any> = mapOf(
        "admost_app_id" to "admost-app",
        "admost_banner_id" to "admost-banner",
        "admost_native_id" to "admost-native",
        "admost_inters_id" to "admost-inters",
        "admost_appopen_id" to "admost-appopen",
        "admost_main_banner_enabled" to true,
        "admost_main_native_enabled" to true,
        "admost_main_inters_enabled" to true,
        "admost_start_appopen_enabled" to true,
        "admost_tut_native_enabled" to true,
        "admost_tut_inters_enabled" to true,
        "onresume_admost_enabled" to true,
        "exit_dialog_enabled" to true,
        "exit_dialog_native_enabled" to true,
        "image_picker_banner_enabled" to true,
        // 0 puts the image picker's banner on top, anything else at the bottom.
        "image_picker_banner_pos" to 1L,
        "all_inters_enabled" to true,
        "main_inters" to true,
        "tut_inters" to true,
        "splash_inters" to true,
        "onresume_inters" to true,
        // Every third interstitial request shows, at most max_inters_display in all.
        "common_inters_frequency" to 3L,
        "max_inters_display" to 10L,
        "reset_counter_after_onresume" to false,
        "updated_in_store" to true,
        "tutorial_page_count" to 4L,
        "tutorial_native_height" to 250L,
        "tutorial_skip_native_on_pages" to "",
        "rate_min_for_store_redirect" to 4L,
        // The paywall is offered to users who are not premium.
        "premium_offer_enabled" to true,
    )

    companion object {
        val instance = ConfigDefaults()
    }
}
