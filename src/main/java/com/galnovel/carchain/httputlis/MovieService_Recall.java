/*
 * Retrofit interface with two GET calls on the same path: the user id fills the path segment and
 * the map becomes query parameters. The two differ only in parsing the body into CarListScoreBean
 * or leaving it as a JsonObject.
 */
package com.galnovel.carchain.httputlis;

import com.galnovel.carchain.bean.CarListScoreBean;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MovieService_Recall {

    @GET("user/{user_id}/car/list_score")
    Observable<JsonObject> getcarlistscore1(@Path("user_id") int userid, @QueryMap Map<String, String> map);

    @GET("user/{user_id}/car/list_score")
    Observable<CarListScoreBean> getcarlistscore(@Path("user_id") int userid, @QueryMap Map<String, String> map);
}
