package com.galnovel.carchain.httputlis;

import com.galnovel.carchain.bean.CarListScoreBean;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.google.gson.n;

import java.util.Map;

import rx.g_2;

public class CarScoreService extends BaseService {
    private MovieService_Recall movieService;

    public CarScoreService() {
        movieService = ApiClient.getInstance().createService(MovieService_Recall.class);
    }

    public g_2<CarListScoreBean> getCarListScore(int userId) {
        Map<String, String> params = new ParamsBuilder().build();

        return applySchedulers(movieService.getcarlistscore(userId,params));
    }
    public g_2<n> loadCarListScoreRaw(int userId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcarlistscore1(userId, params));
    }
}
