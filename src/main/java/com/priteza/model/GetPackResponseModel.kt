package com.priteza.model

/**
 * The answer for a partner's packs (CallBackInterfaceForGetPack); the app reads none of its fields.
 */
class GetPackResponseModel
