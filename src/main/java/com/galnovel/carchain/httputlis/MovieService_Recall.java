package com.galnovel.carchain.httputlis;

import com.galnovel.carchain.bean.CarListScoreBean;
import com.google.gson.n;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.g_2;

public interface MovieService_Recall {

    @GET("user/{user_id}/car/list_score")
    g_2<n> getcarlistscore1(@Path("user_id") int userid, @QueryMap Map<String, String> map);

    @GET("user/{user_id}/car/list_score")
    g_2<CarListScoreBean> getcarlistscore(@Path("user_id") int userid, @QueryMap Map<String, String> map);
}
