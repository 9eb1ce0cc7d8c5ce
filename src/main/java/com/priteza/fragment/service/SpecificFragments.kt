package com.priteza.fragment.service

/**
 * File-private bundle keys, separate from GetLatestContentsFragrment's companion constants.
 */
private const val ARG_PARAM1 = "type"
private const val ARG_PARAM2 = "partner_id"
