/*
 * Passes account-info requests to an injected DataBreakDownService and hands the caller's Retrofit
 * callback through, so the result arrives asynchronously.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.DataBreakDownService;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;

import javax.inject.Inject;

import retrofit2.Callback;

public class DataBreakDownPresenter {

    private com.priteza.service.DataBreakDownService service;

    private final Context context;

    @Inject
    public DataBreakDownPresenter(Context context, DataBreakDownService dataBreakDownService) {
        this.service = dataBreakDownService;
        this.context = context;

    }

    /**
     * enqueue queues the request, so this returns before any reply; the result or failure is
     * delivered later to accountInfoResponseCallback.
     */
    public void getAccountInfo(DataBreakDownRequest dataBreakDownRequest, Callback<AccountInfoResponse> accountInfoResponseCallback) {

        service.getAccountInfo().enqueue(accountInfoResponseCallback);
    }
}
