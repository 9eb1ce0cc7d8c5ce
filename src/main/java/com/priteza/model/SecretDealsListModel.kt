/*
 * Holds one deal offer as mutable, nullable strings, so numbers and dates stay as text. Every
 * field defaults to an empty string except offer_chill_deal_price and card_retention_days, which
 * default to "0", and the two combination fields, which are built from earlier parameters.
 */
package com.priteza.model

/**
 * The combination defaults are computed once, at construction: bundle_code "B1" and
 * offer_chill_deal_code "C2" give "B1-C2", and a passed null appears as "null". Assigning either
 * field later leaves the combination unchanged.
 */
data class SecretDealsListModel (

	var actual_price					: String? = "",
	var bundle_code						: String? = "",
	var bundle_description				: String? = "",
	var bundle_type						: String? = "",
	var display_price					: String? = "",
	var end_date_time					: String? = "",
	var individual_opt_in_limit			: String? = "",
	var sort_order						: String? = "",
	var start_date_time					: String? = "",
	var title							: String? = "",
	var validity						: String? = "",
	var volume							: String? = "",
	var offer_chill_deal_code			: String? = "",
	var offer_type						: String? = "",
	var offer_chill_deal_price			: String? = "0",
	var offer_chill_deal_volume			: String? = "",
	var offer_chill_deal_validity		: String? = "",
	var offer_chill_deal_cashback		: String? = "",
	var cashback_campaigncode			: String? = "",
	var offer_cashback_campaigncode		: String? = "",
	var cashback_text					: String? = "",
	var vat_text						: String? = "",
	var autorenewal_text				: String? = "",
	var combination_bundleCode			: String? = "$bundle_code-$offer_chill_deal_code",
	var combination_bundleType			: String? = "$bundle_type-",
	var bonus_type						: String? = "",
	var content							: String? = "",
	var btn_txt							: String? = "",
	var btn_deeplink					: String? = "",
	var link							: String? = "",
	var is_dynamic						: String? = "",
	var card_retention_days				: String? = "0",
	var show_expiry_date				: String? = "",
	var card_type						: String? = "",
	var activation_start_date			: String? = "",
	var activation_end_date				: String? = ""

)
