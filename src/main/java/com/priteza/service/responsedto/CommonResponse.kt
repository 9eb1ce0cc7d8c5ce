package com.priteza.service.responsedto

import com.priteza.data.remote.usagehistory.BaseResponse

/**
 * The answer of a call whose body the app doesn't read (app_download_record): only the error of a
 * failed call is kept.
 */
class CommonResponse : BaseResponse()
