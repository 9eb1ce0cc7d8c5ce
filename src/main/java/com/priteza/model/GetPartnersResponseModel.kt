package com.priteza.model

/**
 * The answer for the reward partners (CallBackInterfaceForGetPartners); the app reads none of its fields.
 */
class GetPartnersResponseModel
