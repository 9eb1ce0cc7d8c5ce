/*
 * Retrofit interface whose single POST carries no body or parameters and returns a Call of
 * HomeGetWidgets.
 */
package com.priteza.service;

import com.priteza.model.get_home_widgets.HomeGetWidgets;

import retrofit2.Call;
import retrofit2.http.POST;

public interface HomeWidgetsService {

    @POST("selfcareapi/home/v3/get_widgets")
    Call<HomeGetWidgets> postHomeWidget();
}
