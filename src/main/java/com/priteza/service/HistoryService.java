/*
 * Retrofit interface with one POST that sends a HistoryRequestDto and returns the history as a
 * Call of HistoryResponse.
 */
package com.priteza.service;

import com.priteza.service.requestdto.history.HistoryRequestDto;
import com.priteza.service.responsedto.HistoryResponse.HistoryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HistoryService {

    /**
     * This relative path is appended to the base URL configured on the Retrofit instance.
     */
    @POST("datamixer/get_history/INEW_KEY_PLACEHOLDER")
    Call<HistoryResponse> getHistory(@Body HistoryRequestDto request);
}
