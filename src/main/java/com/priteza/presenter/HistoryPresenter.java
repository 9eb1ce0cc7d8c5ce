/*
 * Sends history queries to a HistoryService that ServiceGenerator builds from the given Context,
 * forwarding the caller's Retrofit callback so the result comes back asynchronously.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.HistoryService;
import com.priteza.service.ServiceGenerator;
import com.priteza.service.requestdto.history.HistoryRequestDto;
import com.priteza.service.responsedto.HistoryResponse.HistoryResponse;
import com.priteza.view.BaseView;

import retrofit2.Callback;

public class HistoryPresenter{

    private String TAG = this.getClass().getName();
    private HistoryService service;

    private Context context;
    private BaseView view;
    public HistoryPresenter(Context context, BaseView view) {
        this.context = context;

        // The service is created once per presenter, so every getHistory call reuses it.
        this.service = ServiceGenerator.getHistoryService(context, HistoryService.class);
    }


    /**
     * Returns before the request completes; callback receives the result.
     */
    public void getHistory (HistoryRequestDto historyRequestDto, Callback<HistoryResponse> callback) {
        service.getHistory(historyRequestDto).enqueue(callback);
    }
}
