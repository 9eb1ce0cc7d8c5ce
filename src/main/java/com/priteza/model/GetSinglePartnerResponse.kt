package com.priteza.model

/**
 * The answer for a single reward partner (ServiceBundlingInterface.getSinglePartner); the app reads none of its fields.
 */
class GetSinglePartnerResponse
