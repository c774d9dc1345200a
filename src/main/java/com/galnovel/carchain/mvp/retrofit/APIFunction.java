package com.galnovel.carchain.mvp.retrofit;

import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.CouponBean;
import com.galnovel.carchain.bean.OptionBean;
import com.galnovel.carchain.bean.RecallCoupon;
import com.galnovel.carchain.bean.RecallInfoBean;
import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.bean.VersionBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * api调用列表
 */
public interface APIFunction {

    /**
     * 获取全部召回通告
     *
     * @param params      参数
     */
    @GET("recall/notice/all")
    Observable<BaseEntity<List<RecallNoticeBean>>> getNoticeAll(
            @Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, String> params
    );


    /**
     * 获取全部召回新闻
     *
     * @param params      参数
     */
    @GET("recall/news/all")
    Observable<BaseEntity<List<RecallNewsBean>>> getNewsAll(
            @Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String, String> params
    );

    /**
     * 根据 RecallCode 获取召回新闻
     *
     * @param params      参数
     */
    @GET("recall/news/list")
    Observable<BaseEntity<RecallNewsBean>> getNewsByCode(
            @Query("recall_code") String recallCode, @QueryMap Map<String, String> params
    );

    /**
     * 根据 RecallCode 获取优惠券信息
     *
     * @param params      参数
     */
    @GET("recall/coupon")
    Observable<BaseEntity<List<RecallCoupon>>> getCoupon(
            @Query("recall_code") String carRecallCode,
            @Query("car_brand_id") int car_brand_id, @QueryMap Map<String, String> params);

    /**
     * 获取召回信息
     *
     * @param params      参数
     */
    @GET("recall/info")
    Observable<BaseEntity<RecallInfoBean>> getRecallInfo(
            @Query("user_id") int userId, @Query("recall_car_id") int recall_car_id,
            @Query("year") String year, @QueryMap Map<String, String> params);

    /**
     * recall/satisfaction
     * 召回服务满意度
     *
     * @param params      参数
     */
    @FormUrlEncoded
    @POST("recall/satisfaction")
    Observable<BaseEntity<List<String>>> submitSatisfaction(@FieldMap Map<String, Object> params,
     @QueryMap Map<String, String> fieldMap);

    /**
     * 添加优惠券
     *
     * @param params      参数
     */
    @FormUrlEncoded
    @POST("recall/coupon/add")
    Observable<BaseEntity<List<String>>> addCoupon(
            @FieldMap Map<String, Object> params, @QueryMap Map<String, String> fieldMap
    );

    /**
     * 获取用户优惠券列表
     *
     * @param params      参数
     */
    @GET("recall/user/coupon/list")
    Observable<BaseEntity<List<CouponBean>>> getCouponList(@Query("user_id") int userId, @QueryMap Map<String, String> params);

    /**
     * 获取版本信息
     *
     * @param params      参数
     */
    @GET("/version/info")
    Observable<BaseEntity<VersionBean>> getVersionInfo(@Query("platfrom_code") String platfromCode, @QueryMap Map<String, String> params);

    /**
     * 提交召回处理信息
     */
    @FormUrlEncoded
    @POST("recall/handle")
    Observable<BaseEntity<List<String>>> handleRecall(
            @Field("user_id") int userId, @Field("recall_car_id") int recallCarId,
            @Field("year") int year, @Field("repair_at") String repairAt,
            @Field("dealer_province_id") int dealerProvinceId, @Field("dealer_province_name") String dealerProvinceName,
            @Field("dealer_city_id") int dealerCityId, @Field("dealer_city_name") String dealerCityName,
            @Field("dealer_name") String dealerName, @QueryMap Map<String, String> fieldMap
    );


    /**
     * 已处理
     *
     * @param params      参数
     */
    @FormUrlEncoded
    @POST("recall/handle")
    Observable<BaseEntity<List<String>>> recallHandle(@FieldMap Map<String, Object> params, @QueryMap Map<String, String> fieldMap);


    /**
     * 拒绝
     *
     * @param params      参数
     */
    @FormUrlEncoded
    @POST("recall/reject")
    Observable<BaseEntity<List<String>>> rejectRecall(@FieldMap Map<String, Object> params, @QueryMap Map<String, String> fieldMap);

    /**
     * 参与
     *
     * @param params      参数
     */
    @FormUrlEncoded
    @POST("recall/join")
    Observable<BaseEntity<List<String>>> joinRecall(@FieldMap Map<String, Object> params, @QueryMap Map<String, String> fieldMap);

    /**
     * 获取调查原因列表
     *
     * @param fieldMap      参数
     */
    @GET("recall/survey_reason/list")
    Observable<BaseEntity<List<OptionBean>>> reCallSurveyList(@QueryMap Map<String, String> fieldMap);
}
