/*
 * Fetches a user's car score list from user/{user_id}/car/list_score through the shared ApiClient,
 * either mapped to CarListScoreBean or as a raw Gson JsonObject. Both calls send the query map
 * from a fresh ParamsBuilder. Both wrap the result with applySchedulers, so the request runs on
 * the IO thread and subscribers get results on the main thread.
 */
package com.galnovel.carchain.httputlis;

import com.galnovel.carchain.bean.CarListScoreBean;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;

public class CarScoreService extends BaseService {
    private MovieService_Recall movieService;

    public CarScoreService() {
        movieService = ApiClient.getInstance().createService(MovieService_Recall.class);
    }

    public Observable<CarListScoreBean> getCarListScore(int userId) {
        Map<String, String> params = new ParamsBuilder().build();

        return applySchedulers(movieService.getcarlistscore(userId,params));
    }
    public Observable<JsonObject> loadCarListScoreRaw(int userId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcarlistscore1(userId, params));
    }
}
