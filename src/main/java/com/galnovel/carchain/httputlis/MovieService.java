/*
 * Declares the client side of the app's HTTP API as a Retrofit service interface. It covers three
 * kinds of request: GETs built from @Query, @Path and @QueryMap values, form-encoded POSTs built
 * from @Field values, and multipart image uploads. Retrofit.create turns the interface into an
 * implementation, and each call returns an rx.Observable that runs the request when subscribed and
 * emits the body converted to the declared type. Many endpoints are declared several times,
 * differing only in the parameters sent or in whether the body becomes a bean class or a raw
 * JsonObject. The interface holds no state, and callers supply the extra query map on each call.
 */
package com.galnovel.carchain.httputlis;

import com.galnovel.carchain.bean.AddCarBean;
import com.galnovel.carchain.bean.AnswerSOBean;
import com.galnovel.carchain.bean.AnswerhotBean;
import com.galnovel.carchain.bean.AreaBean;
import com.galnovel.carchain.bean.AreaBean1;
import com.galnovel.carchain.bean.ArticleBean;
import com.galnovel.carchain.bean.ArticleCollectBean;
import com.galnovel.carchain.bean.ArticleCommentListByAidBean;
import com.galnovel.carchain.bean.ArticleListBean;
import com.galnovel.carchain.bean.AssemblyBean;
import com.galnovel.carchain.bean.AttentionBean;
import com.galnovel.carchain.bean.AttentionCarBean;
import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.BlackListBean;
import com.galnovel.carchain.bean.ByAnwerCommentBean;
import com.galnovel.carchain.bean.ByAnwerCommentBean1;
import com.galnovel.carchain.bean.Car;
import com.galnovel.carchain.bean.CarCostCateBean;
import com.galnovel.carchain.bean.CarCostlistBean;
import com.galnovel.carchain.bean.CarListScoreBean;
import com.galnovel.carchain.bean.CarName;
import com.galnovel.carchain.bean.CarNameDatails;
import com.galnovel.carchain.bean.CardBean;
import com.galnovel.carchain.bean.CommentBean;
import com.galnovel.carchain.bean.Complaint;
import com.galnovel.carchain.bean.ComplaintlistBean;
import com.galnovel.carchain.bean.ComplaintlistBean2;
import com.galnovel.carchain.bean.ComplaintlisttypeBean1;
import com.galnovel.carchain.bean.ComplaintlisttypeBean2;
import com.galnovel.carchain.bean.ComplaintstarBean;
import com.galnovel.carchain.bean.DriverIdenBean;
import com.galnovel.carchain.bean.DriverIdencarBean;
import com.galnovel.carchain.bean.DynamicsBean;
import com.galnovel.carchain.bean.FansBean;
import com.galnovel.carchain.bean.GroupCharBean;
import com.galnovel.carchain.bean.HomeAllSoSoBean;
import com.galnovel.carchain.bean.HomeBean;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.ListByAnweridBean;
import com.galnovel.carchain.bean.ListByCidBean;
import com.galnovel.carchain.bean.LoginBean;
import com.galnovel.carchain.bean.LoginBean1;
import com.galnovel.carchain.bean.LoginBeanmsg;
import com.galnovel.carchain.bean.LoginCodeBean;
import com.galnovel.carchain.bean.MassageUserAllBean;
import com.galnovel.carchain.bean.MssageAllBean;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.bean.MyquizBean;
import com.galnovel.carchain.bean.NoRecallBean;
import com.galnovel.carchain.bean.PasswordBean;
import com.galnovel.carchain.bean.PrivateMessageBean;
import com.galnovel.carchain.bean.PrivateMsgBean;
import com.galnovel.carchain.bean.PublicPraiseAssemblyBean;
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.galnovel.carchain.bean.QuestionCreateBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.QuestioninfoBean;
import com.galnovel.carchain.bean.RecallAllBean;
import com.galnovel.carchain.bean.RecallBean;
import com.galnovel.carchain.bean.RecallCheckVinBean;
import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNewsSosoBean;
import com.galnovel.carchain.bean.RecallNoticeAllBean;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.bean.RecallSoSoBean;
import com.galnovel.carchain.bean.RecallUserCarListBean;
import com.galnovel.carchain.bean.SatisfactionListBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.Search11Bean;
import com.galnovel.carchain.bean.SelectCarBean;
import com.galnovel.carchain.bean.SelectCarBean1;
import com.galnovel.carchain.bean.SeriesAssemblyBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.bean.SeriseCarBean;
import com.galnovel.carchain.bean.TagCarBean;
import com.galnovel.carchain.bean.TagsofinTerestBean;
import com.galnovel.carchain.bean.UserInfoBean;
import com.galnovel.carchain.bean.UserSoSoBean;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MovieService {
    //APP 首页
    @GET("home")
    Observable<HomeBean> gethome(@Query("page") int page, @Query("last_time") long last_time, @QueryMap Map<String, String> map);
    /**
     * This is the same request as gethome, but the response body is parsed into JsonObject instead of
     * HomeBean. Edit both when the endpoint or its parameters change.
     */
    @GET("home")
    Observable<JsonObject> gethome1(@Query("page") int page, @Query("last_time") long last_time, @QueryMap Map<String, String> map);
    /**
     * Sends the same home GET as gethome but puts a user_id query before page, so the URL reads
     * home?user_id=…&page=…&last_time=… followed by the map entries. Because user_id is a
     * primitive int, it cannot be left out: passing 0 sends user_id=0 and does not omit the key.
     * The body is parsed into HomeBean, the same type gethome uses. Each subscription to the
     * returned Observable issues a fresh request, so subscribing again fetches the page again
     * instead of replaying the earlier result.
     */
    @GET("home")
    Observable<HomeBean> gethomebe(@Query("user_id") int user_id,@Query("page") int page, @Query("last_time") long last_time, @QueryMap Map<String, String> map);
    //搜索
    @GET("search/all")
    Observable<HomeAllSoSoBean> getSearch(@Query("key_word") String key_word,@Query("user_id") int user_id,@Query("last_time") long last_time, @QueryMap Map<String, String> map);
    //校验短信验证码
    @FormUrlEncoded
    @POST("sms/verify")
    Observable<ScoreBean> postVerify(@Field("phoneNum") String phoneNum, @Field("vCode") String vCode, @QueryMap Map<String, String> map);
    //校验短信验证码
    @FormUrlEncoded
    @POST("sms/verify")
    Observable<ScoreBean> postsmsverify(@Field("phoneNum") String phoneNum, @Field("vCode") String vCode, @QueryMap Map<String, String> map);

    //获取验证码
    @FormUrlEncoded
    @POST("sms/send")
    Observable<ScoreBean> postsms(@Field("phoneNum") String phoneNum, @QueryMap Map<String, String> map);
    //获取验证码
    @FormUrlEncoded
    @POST("sms/send")
    Observable<ScoreBean> postsmssend(@Field("phoneNum") String phoneNum, @QueryMap Map<String, String> map);
    //意见反馈
    @FormUrlEncoded
    @POST("feedback")
    Observable<ScoreBean> postfeedback(@Field("user_id") int user_id, @Field("content") String content, @Field("pic") String pic, @Field("contact") String content1, @QueryMap Map<String, String> map);
    //登录获取验证码
    @FormUrlEncoded
    @POST("user/login_mobile_code")
    Observable<PasswordBean> postLogincode(@Field("phoneNum") String phoneNum, @QueryMap Map<String, String> map);

    //登录密码
    @FormUrlEncoded
    @POST("user/login_pwd")
    Observable<LoginBean> postLogin1(@Field("user_name") String user_name, @Field("pwd") String pwd, @Field("push_token")String push_token,@QueryMap Map<String, String> map);

    //验证码登录
    @FormUrlEncoded
    @POST("user/login_mobile")
    Observable<LoginCodeBean> postcodeLogin(@Field("phoneNum") String phoneNum, @Field("vCode") String vCode, @QueryMap Map<String, String> map);

    //获取验证码
    @FormUrlEncoded
    @POST("user/register_code")
    Observable<LoginBeanmsg> postLoginmsg(@Field("phoneNum") String phoneNum, @QueryMap Map<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("user/register")
    Observable<LoginBeanmsg> postLogin(@Field("phoneNum") String phoneNum, @Field("vCode") String vCode, @Field("pwd") String pwd, @Field("rePwd") String rePwd, @Field("push_token") String push_token, @QueryMap Map<String, String> map);

    //车辆品牌列表
    @GET("car/brand/list")
    Observable<Car> getCar(@QueryMap Map<String, String> map);

    //品牌下的车系列表
    @GET("car/brandSeries/list")
    Observable<CarName> getCarName(@Query("brand_id") int brandId, @QueryMap Map<String, String> map);

    //车辆详情
    @GET("car/detail/list")
    Observable<CarNameDatails> getCarNameData(@Query("series_id") int seriesId, @QueryMap Map<String, String> map);

    //获取用户车辆列表
    @GET("user/{user_id}/car/list")
    Observable<MyCarBean> getMyCarBean(@Path("user_id") int user_id, @QueryMap Map<String, String> map);

    /**
     * Issues exactly the same request as getMyCarBean. The user_id argument is written into the
     * path segment, so 42 gives user/42/car/list, and the map becomes the query string. The
     * signature and the MyCarBean response type match as well. Changing this endpoint therefore
     * means editing getMyCarBean, getMyCarBean1, getMyCarBean2 and getMyCarBean3 together, or the
     * calls will drift apart. A negative id still forms a path such as user/-1/car/list, so any
     * range check has to happen before the call.
     */
    @GET("user/{user_id}/car/list")
    Observable<MyCarBean> getMyCarBean1(@Path("user_id")int user_id,@QueryMap Map<String,String> map);
    //获取指定车型详情
    @GET("car/series/info/{series_id}")
    Observable<SeriseCarBean> getseriescarbean(@Path ("series_id")int series_id,@QueryMap Map<String,String> map);
    //获取默认车型
    @GET("user/{user_id}/car/default_series")
    Observable<SeriseCarBean> getseriesbean(@Path ("user_id")int user_id,@QueryMap Map<String,String> map);
    //添加车辆
    @FormUrlEncoded
    @POST("user/add_car")
    Observable<AddCarBean> postAddcar(@Field("user_id")int user_id, @Field("car_detail_id") int car_detail_id,@Field ("plato_no")String plato_no,@Field("power_type")int power_type,@Field("engine_no")String engine_no,@Field("address")String address,@Field("vin")String vin,@Field("register_date")String register_date,@Field("buy_date")String buy_date,@Field("bare_car_price")String bare_car_price,@Field ("purchase_tax")String purchase_tax,@Field("insurance_price")String insurance_price,@Field("dealer_city_id")int dealer_city_id,@Field ("dealer_province_id")int dealer_province_id,@Field("dealer_name")String dealer_name,@QueryMap Map<String,String> map);
    /**
     * Another declaration of the user's car list, with the same path, parameters and MyCarBean
     * body. Retrofit parses and caches each Java method on its own, so these copies share nothing
     * at runtime; only the path string ties them together, and it must be kept equal by hand. The
     * request goes out only when the returned Observable is subscribed. A non-success HTTP status
     * reaches the subscriber's onError as an exception rather than being emitted as a MyCarBean.
     */
    @GET("user/{user_id}/car/list")
    Observable<MyCarBean> getMyCarBean2(@Path("user_id")int user_id,@QueryMap Map<String,String> map);
    /**
     * This is the same car list request as getMyCarBean, with the body parsed into JsonObject rather than
     * MyCarBean.
     */
    @GET("user/{user_id}/car/list")
    Observable<JsonObject> getMyCarBean3(@Path("user_id")int user_id,@QueryMap Map<String,String> map);
    /**
     * Posts the same form to user/add_car as postAddcar but stops after insurance_price, so it
     * sends no dealer_city_id, dealer_province_id or dealer_name. It yields the body as a
     * JsonObject instead of AddCarBean. The ints user_id, car_detail_id and power_type are always
     * written to the body. Retrofit leaves out any String field passed as null, so passing null
     * for vin drops the vin key entirely, while an empty string sends vin= with no value. Names
     * and values are form-encoded, so an address containing & or = cannot break into extra fields.
     */
    @FormUrlEncoded
    @POST("user/add_car")
    Observable<JsonObject> postAddcar1(@Field("user_id")int user_id, @Field("car_detail_id") int car_detail_id,@Field ("plato_no")String plato_no,@Field("power_type")int power_type,@Field("engine_no")String engine_no,@Field("address")String address,@Field("vin")String vin,@Field("register_date")String register_date,@Field("buy_date")String buy_date,@Field("bare_car_price")String bare_car_price,@Field ("purchase_tax")String purchase_tax,@Field("insurance_price")String insurance_price,@QueryMap Map<String,String> map);
    //车系评分
    @FormUrlEncoded
    @POST("series/score")
    Observable<SeriesScoreBean> postSearch(@Field("user_id")int user_id,@Field("series_id")int series_id,@Field("space")int space,@Field("interior")int interior,@Field("outward")int outward,@Field("cost_performance")int cost_performance,@Field("fuel_economy")int fuel_economy,@Field("comfortable")int comfortable,
                                    @Field("configuration")int configuration,@Field("power")int power,@Field("manipulation")int manipulation,@Field("after_sale")int after_sale,@Field("comment")String comment,@QueryMap Map<String,String> map);
    //获取车型与关键词标签
    @GET("tag/car_and_kwd")
    Observable<TagCarBean> getTagcarbean(@Query("type") int type, @QueryMap Map<String, String> map);
    //获取驾驶证信息
    @GET("user/{user_id}/card/info")
    Observable<CardBean> getCardBean(@Path("user_id")int user_id,@QueryMap Map<String,String> map);
    //添加驾驶证
    @FormUrlEncoded
    @POST("user/add_card")
    Observable<AddCarBean> postaddcarbean(@Field("user_id")int user_id,@Field("name")String name,@Field("sex")String sex,@Field("cards_number")String cards_number,@Field("date_of_first_issue")String date_of_first_issue,@QueryMap Map<String,String> map);
    //获取车系评分详情
    @GET("series/score/info/{series_id}")
    Observable<SelectCarBean> getscore(@Path("series_id")int series_id,@QueryMap Map<String,String> map);
    /**
     * Requests the same series score detail as getscore, with the series id in the path and an
     * added user_id query. It parses the body into SelectCarBean1 rather than SelectCarBean. For
     * series 7 and user 3, the URL becomes series/score/info/7?user_id=3 followed by the map
     * entries. user_id is an int, so it is always present, and 0 is sent literally as user_id=0.
     * Because the two methods declare different response classes, moving a call site from one to
     * the other changes the object it receives.
     */
    @GET("series/score/info/{series_id}")
    Observable<SelectCarBean1> getscore1(@Path("series_id")int series_id,@Query("user_id")int user_id,@QueryMap Map<String,String> map);
    //车系评分列表
    @GET("series/score/top_list")
    Observable<SelectCarBean> getscorelist(@Query("car_type")int car_type,@QueryMap Map<String,String> map);
    //搜索群聊
    @GET("search/groupchat")
    Observable<Search11Bean> getsearch11(@Query("key_word")String key_word,@Query("last_id")int last_id,@QueryMap Map<String,String> map);
    /**
     * Overloads getsearch11 with the same group chat search but no last_id, so the URL carries
     * key_word and the map entries only. Java picks the overload by argument list: a call with a
     * String and a map lands here, while one with a String, an int and a map lands on the version
     * that sends last_id. A null key_word drops that parameter altogether, leaving
     * search/groupchat with only the map query. Both overloads parse into Search11Bean.
     */
    @GET("search/groupchat")
    Observable<Search11Bean> getsearch11(@Query("key_word")String key_word,@QueryMap Map<String,String> map);
    //群聊
    @GET("groupchat/list/{group_id}")
    Observable<GroupCharBean> postgroupchatlist(@Path("group_id") int user_id, @Query("from_id")int from_id, @Query("from_type")String from_type, @QueryMap Map<String, String> map);
    /**
     * Overloads postgroupchatlist without from_id, and like the other overload it issues a GET.
     * The int parameter named user_id fills the {group_id} path segment, so group 5 with from_type
     * "a" gives groupchat/list/5?from_type=a. A null from_type leaves that query out, which makes
     * the URL match getgroupchat; only the response type, GroupCharBean versus JsonObject, then
     * differs. Java routes an (int, String, Map) call here and an (int, int, String, Map) call to
     * the from_id version.
     */
    @GET("groupchat/list/{group_id}")
    Observable<GroupCharBean> postgroupchatlist(@Path("group_id")int user_id,@Query("from_type")String from_type,@QueryMap Map<String,String> map);

    /**
     * This is the same group chat endpoint with neither from_id nor from_type, and the body is
     * parsed into JsonObject instead of GroupCharBean. The value passed as user_id fills the group_id path
     * segment.
     */
    @GET("groupchat/list/{group_id}")
    Observable<JsonObject> getgroupchat(@Path("group_id")int user_id, @QueryMap Map<String,String> map);
    //发送一条群聊
    @FormUrlEncoded
    @POST("groupchat/insert/{group_id}")
    Observable<ScoreBean> postgroupoutput(@Path("group_id") int user_id, @Field("user_id") int user_id1, @Field("content") String content, @QueryMap Map<String, String> map);

    //上传群聊图片
    @POST("upload/image/group_chat")
    @Multipart
    Observable<ImageBean> postImgroupchat(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);

    //获取车型评分简要记录表
    @GET("user/{user_id}/car/list_score")
    Observable<CarListScoreBean> getcarlistscore(@Path("user_id")int user_id,@QueryMap Map<String,String> map);

    /**
     * This is the same request as getcarlistscore, with the body parsed into JsonObject rather than
     * CarListScoreBean.
     */
    @GET("user/{user_id}/car/list_score")
    Observable<JsonObject> getcarlistscore1(@Path("user_id")int user_id,@QueryMap Map<String,String> map);

    //获取消费记录标签
    @GET("car_cost/cate/{pid}")
    Observable<CarCostCateBean> getcacostcate(@Path ("pid")int pid,@QueryMap Map<String,String> map);
    //添加消费记录
    @FormUrlEncoded
    @POST("car_cost/create")
    Observable<ScoreBean> postcarcost(@Field ("user_id")int user_id,@Field("user_car_id")int user_car_id,@Field("cate_id")int cate_id,@Field("cost_date")String cost_date,@Field("driven_distance")float driven_distance,@Field("location")String location,@Field("price")float price,@Field("detail")String detail,@Field("cate_detail_ids")String cate_detail_ids,@Field("attachment")String attachment,@QueryMap Map<String,String> map);
    //消费车辆记录
    @GET("car_cost/list")
    Observable<CarCostlistBean> getcarcostlist(@Query("page")int page,@Query("pageSize")int pageSize,@Query("user_car_id")int user_car_id,@Query("user_id")int user_id,@QueryMap Map<String, String> map);

    /**
     * This is the same paged query as getcarcostlist, with the body parsed into JsonObject. All four named
     * parameters are ints, so each is always present in the query.
     */
    @GET("car_cost/list")
    Observable<JsonObject> getcarcostlist1(@Query("page")int page,@Query("pageSize")int pageSize,@Query("user_car_id")int user_car_id,@Query("user_id")int user_id,@QueryMap Map<String, String> map);
    //修改消费记录
    @FormUrlEncoded
    @POST("car_cost/create")
    Observable<ScoreBean> postcarcost1(@Field ("user_id")int user_id,@Field("user_car_id")int user_car_id,@Field("cate_id")int cate_id,@Field("cost_date")String cost_date,@Field("driven_distance")float driven_distance,@Field("location")String location,@Field("price")float price,@Field("detail")String detail,@Field("car_cost_id")int car_cost_id,@Field("cate_detail_ids")String cate_detail_ids,@Field("attachment")String attachment,@QueryMap Map<String,String> map);
    //上传驾驶证图片
    @POST("user/driverIdentification")
    @Multipart
    Observable<DriverIdenBean> postdriverid(@Part("type") RequestBody type, @Part MultipartBody.Part file, @QueryMap Map<String, String> map);

    //上传车辆行驶证
    @POST("user/driverIdentification")
    @Multipart
    Observable<JsonObject> postdriveridcar1(@Part("type")RequestBody type,@Part MultipartBody.Part file,@QueryMap Map<String,String> map);
    //上传车辆行驶证
    @POST("user/driverIdentification")
    @Multipart
    Observable<DriverIdencarBean> postdriveridcar(@Part("type") RequestBody type, @Part MultipartBody.Part file, @QueryMap Map<String, String> map);
    //删除驾驶证
    @FormUrlEncoded
    @POST("user/del_card")
    Observable<ScoreBean> postuserdelecard(@Field("user_id")int user_id,@Field("driver_card_id")int driver_card_id,@QueryMap Map<String,String> map);
    //车辆批次召回查询
    @GET("recall/{type_area}")
    Observable<RecallBean> getRecall(@Path("type_area") int type_area, @QueryMap Map<String, String> map);

    //问答-问题列表
    @GET("qa/question/list")
    Observable<QuestionAnswerthBean> getquestionlis(@Query("user_id")int user_id,@Query("page")int page,@Query("only_user_question")int only_user_question,@QueryMap Map<String,String> map);
    /**
     * Adds order_type to the question list query used by getquestionlis. order_type is a String,
     * so null omits it, while user_id, page and only_user_question are ints and always sent.
     * Parameters appear in declaration order: user 1, page 2, order "a" and flag 0 give
     * qa/question/list?user_id=1&page=2&order_type=a&only_user_question=0, then the map entries.
     * Retrofit URL-encodes the order value, so a value containing spaces or & cannot split into
     * extra parameters.
     */
    @GET("qa/question/list")
    Observable<QuestionAnswerthBean> getquestionlis1(@Query("user_id")int user_id,@Query("page")int page,@Query("order_type")String order_type,@Query("only_user_question")int only_user_question,@QueryMap Map<String,String> map);
    //[我的问题]我的提出的问题列表
    @GET("qa/question/list")
    Observable<MyquizBean> getmyquiz(@Query("user_id")int user_id,@Query("page")int page,@Query("pageSize")int pageSize,@Query("only_user_question")int only_user_question,@QueryMap Map<String,String> map);
    /**
     * Sends the same request as getmyquiz, pageSize included, but converts the body into
     * QuestionAnswerthBean, the type the general question list methods return, instead of
     * MyquizBean. With page 1 and pageSize 20, the query carries page=1&pageSize=20 alongside
     * user_id and only_user_question, all four always present because they are ints. Since the
     * declared class decides which object the caller receives, switching between getmyquiz and
     * getmyquiz1 changes the result type even though the wire request is identical.
     */
    @GET("qa/question/list")
    Observable<QuestionAnswerthBean> getmyquiz1(@Query("user_id")int user_id,@Query("page")int page,@Query("pageSize")int pageSize,@Query("only_user_question")int only_user_question,@QueryMap Map<String,String> map);
    //问答-问题详情
    @GET("qa/question/info")
    Observable<QuestioninfoBean> getquestioninfo(@Query("question_id")int question_id,@Query("user_id")int user_id,@QueryMap Map<String,String> map);
    //获取回答列表
    @GET("qa/answer/list_by_qid")
    Observable<AnswerhotBean> getanswer(@Query("question_id")int question_id,@Query("order_by")int order_by,@QueryMap Map<String,String> map);
    //获取回答列表
    @GET("qa/answer/list_by_qid")
    Observable<JsonObject> getquestioninfo1(@Query("question_id")int question_id,@QueryMap Map<String,String> map);
    //获取回答列表
    @GET("qa/answer/list_by_qid")
    Observable<AnswerhotBean> getanswerhot(@Query("question_id")int question_id,@Query("order_by")String order_by,@QueryMap Map<String,String> map);
    //问答-问题详情
    @GET("qa/question/info")
    Observable<QuestioninfoBean> getquestioninfo2(@Query("question_id")int question_id,@QueryMap Map<String,String> map);
    //我的回答列表
    @GET("qa/my_answer/list")
    Observable<AnswerSOBean> getanswerso(@Query("user_id")int user_id,@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //问答-回答的回复列表
    @GET("qa/reply/list_by_anwerid")
    Observable<ListByAnweridBean> getAnswer(@Query("user_id")int user_id,@Query("answer_id") int answer_id,@Query("report")int report, @Query("page")int page, @Query("pageSize")int pageSize, @QueryMap Map<String,String> map);
    //问答-回答的回复列表
    @GET("qa/reply/list_by_anwerid")
    Observable<JsonObject> getlistbyanwerid(@Query("answer_id") int answer_id,@QueryMap Map<String,String> map);
    //问答-回复中心
    @GET("qa/reply/list_by_anwerid")
    Observable<ByAnwerCommentBean> getbyanwerid(@Query("answer_id")int answer_id,@Query("page")int page,@Query("PageSize")int PageSize,@QueryMap Map<String,String> map);
    //问答-回复中心
    @GET("qa/reply/list_by_anwerid")
    Observable<ByAnwerCommentBean1> getbyanwerid1(@Query("user_id")int user_id,@Query("answer_id")int answer_id,@Query("page")int page,@Query("PageSize")int PageSize,@QueryMap Map<String,String> map);
    //发布问题
    @FormUrlEncoded
    @POST("qa/question/create")
    Observable<QuestionCreateBean> postquestion(@Field("user_id")int user_id,@Field("content")String content,@Field("title")String title,@Field("tag_ids")String tag_ids,@Field("cover_type")int cover_type,@QueryMap Map<String,String> map);
    //发布回答
    @FormUrlEncoded
    @POST("qa/answer/create")
    Observable<SeriesScoreBean> postanswercreate(@Field("user_id")int user_id,@Field("content")String content,@Field("question_id")int question_id,@QueryMap Map<String,String> map);
    //问答-给问题点赞
    @FormUrlEncoded
    @POST("qa/question/zan")
    Observable<QuestionZanBean> postquestionzan(@Field("user_id") int user_id, @Field("content_id") int content_id, @QueryMap Map<String, String> map);
    //问答-给回答点赞
    @FormUrlEncoded
    @POST("qa/answer/zan")
    Observable<SeriesScoreBean> postanswerzan(@Field("user_id") int user_id, @Field("content_id") int content_id, @QueryMap Map<String, String> map);
    // [我的问题]给回答点赞
    @FormUrlEncoded
    @POST("qa/answer/zan")
    Observable<QuestionZanBean> postqaanswerzan(@Field("user_id") int user_id, @Field("content_id") int content_id, @QueryMap Map<String, String> map);
    //问答-给回复点赞
    @FormUrlEncoded
    @POST("qa/reply/zan")
    Observable<ScoreBean> postreplyzan(@Field("user_id") int user_id, @Field("content_id") int content_id, @QueryMap Map<String, String> map);
    //[我的问题]给回复点赞
    @FormUrlEncoded
    @POST("qa/reply/zan")
    Observable<ScoreBean> postqareply(@Field("user_id") int user_id, @Field("content_id") int content_id, @QueryMap Map<String, String> map);
    //问答-回复举报
    @FormUrlEncoded
    @POST("qa/reply/report")
    Observable<ScoreBean> postcommentreply(@Field("content_id") int content_id, @Field("user_id") int user_id, @Field("reason_id") int reason_id, @QueryMap Map<String,String> map);
    //问答-问题删除
    @FormUrlEncoded
    @POST("qa/question/del")
    Observable<ScoreBean> postqueestiondel(@Field("user_id") int user_id, @Field("question_id") int question_id, @QueryMap Map<String,String> map);
    //问答-回复
    @FormUrlEncoded
    @POST("qa/answer/reply")
    Observable<ScoreBean> postreplay(@Field("user_id") int user_id, @Field("content") String content, @Field("answer_id") int answer_id, @Field("to_reply_id") int to_reply_id, @QueryMap Map<String,String> map);
    //问答-回复
    @FormUrlEncoded
    @POST("qa/answer/reply")
    Observable<ScoreBean> postanswerreply(@Field("user_id") int user_id, @Field("content") String content, @Field("answer_id") int answer_id, @Field("to_reply_id") int to_reply_id, @QueryMap Map<String,String> map);
    //问答-回复回答
    @FormUrlEncoded
    @POST("qa/answer/reply")
    Observable<ScoreBean> postreplay1(@Field("user_id") int user_id, @Field("content") String content, @Field("answer_id") int answer_id, @QueryMap Map<String,String> map);
    //问答-回复回复
    @FormUrlEncoded
    @POST("qa/answer/reply")
    Observable<ScoreBean> postreplay2(@Field("user_id") int user_id, @Field("content") String content, @Field("answer_id") int answer_id, @Field("to_user_id") int to_user_id, @Field("to_reply_id") int to_reply_id, @QueryMap Map<String,String> map);
    //问答-问题举报
    @FormUrlEncoded
    @POST("qa/question/report")
    Observable<ScoreBean> postquestionreport(@Field("content_id") int content_id, @Field("user_id") int user_id, @Field("reason_id") int reason_id, @QueryMap Map<String,String> map);
    //问答-回答举报
    @FormUrlEncoded
    @POST("qa/answer/report")
    Observable<ScoreBean> postqaanswer(@Field("user_id") int user_id, @Field("content_id") int content_id, @Field("reason_id") int reason_id, @QueryMap Map<String,String> map);
    //车系点赞
    @FormUrlEncoded
    @POST("series/score/zan")
    Observable<SeriesScoreBean> postzan(@Field("user_id") int user_id, @Field("content_id") int content_id, @QueryMap Map<String, String> map);
    //车系评论列表
    @GET("series/score/comment/list/{series_id}")
    Observable<CommentBean> getComment(@Path("series_id") int series_id, @QueryMap Map<String,String> map);
    //车系评论列表
    @GET("series/score/comment/list/{series_id}")
    Observable<CommentBean> getComment1(@Path("series_id") int series_id, @Query("order_by")String order_by, @QueryMap Map<String,String> map);
    //车系评分多组件平均分统计
    @GET("series/assembly_statistics")
    Observable<PublicPraiseAssemblyBean> getassembly(@Query("parent_id")int parent_id, @Query("series_id") int series_id, @Query("power_type") int power_type, @QueryMap Map<String,String> map);
    //车系平均配置信息
    @GET("series/assembly_statistics")
    Observable<SeriesAssemblyBean> getseriesassembly(@Query("parent_id")int parent_id,@Query("series_id") int series_id);
    //全部组件
    @GET("assembly/all")
    Observable<AssemblyBean> getAllAssembly(@QueryMap Map<String,String> map);
    //按动力类型获取组件
    @GET("assembly")
    Observable<AssemblyBean> getAssemblyBean(@Query("power_type") int power_type, @QueryMap Map<String,String> map);
    //获取子组件
    @GET("assembly/{pid}")
    Observable<AssemblyBean> getAssemblyBean1(@Path("pid") int pid, @Query("power_type") int power_type, @QueryMap Map<String,String> map);
    //用户信息
    @GET("user/info")
    Observable<UserInfoBean> getuserinfo(@Query("user_id") int user_id,@QueryMap Map<String,String> map);
    /**
     * Asks user/info about user_id while also sending current_user_id. Both are ints and so both
     * are always present, for example user/info?user_id=8&current_user_id=3 plus the map entries.
     * Compared with getuserinfo, the extra parameter is the only difference, and the response type
     * is still UserInfoBean. Passing the same id twice is accepted by the interface and simply
     * yields user_id=3&current_user_id=3.
     */
    @GET("user/info")
    Observable<UserInfoBean> getuserinfo1(@Query("user_id") int user_id,@Query("current_user_id") int current_user_id, @QueryMap Map<String,String> map);
    //地址联动
    @GET("area/{pid}")
    Observable<AreaBean1> getArea1(@Path ("pid")int pid, @QueryMap Map<String,String> map);
    /**
     * Overloads getArea1 with no path id, so it requests plain area with only the map query and
     * returns AreaBean rather than AreaBean1. That makes it the same request and type as getArea.
     * Java chooses between the two getArea1 methods by argument list: an (int, Map) call goes to
     * area/{pid}, and a (Map) call comes here. Dropping the int from a call therefore changes both
     * the URL and the parsed type.
     */
    @GET("area")
    Observable<AreaBean> getArea1(@QueryMap Map<String,String> map);

    //地区查询
    @GET("area")
    Observable<AreaBean> getArea(@QueryMap Map<String,String> map);

    //删除消费记录
    @FormUrlEncoded
    @POST("car_cost/del")
    Observable<ScoreBean> postcostdel(@Field("user_id")int user_id,@Field("car_cost_id")int car_cost_id,@QueryMap Map<String,String> map);

    //上传投诉
    @FormUrlEncoded
    @POST("complaint/create")
    Observable<Complaint> postcomplaint(@Field("user_id")int user_id,@Field("complaint_type")int complaint_type,@Field("user_car_id")int user_car_id,@Field("problem_time")String problem_time,@Field("problem_mileage")String problem_mileage,
                                 @Field("assembly_id")int assembly_id,@Field("is_original_parts")int is_original_parts,@Field("is_traffic_accident")int is_traffic_accident,@Field("is_casualty")int is_casualty ,@Field("is_fire")int is_fire,@Field("complaint_summary")String complaint_summary
                                ,@Field("attachment")String attachment,@Field("complaint_detail")String complaint_detail,@QueryMap Map<String,String> map);
    //上传投诉
    @FormUrlEncoded
    @POST("complaint/create")
    Observable<Complaint> postcomplaint1(@Field("user_id")int user_id,@Field("complaint_type")int complaint_type,@Field("user_car_id")int user_car_id,@Field("problem_time")String problem_time,@Field("service_tag_ids")String service_tag_ids,@Field("complaint_summary")String complaint_summary
            ,@Field("attachment")String attachment,@Field("complaint_detail")String complaint_detail,@QueryMap Map<String,String> map);
    //上传投诉
    @FormUrlEncoded
    @POST("complaintNoCar/create")
    Observable<ScoreBean> postcomplaintNotCarserve(@Field("complaint_type")int complaint_type,@Field("dealer_city_id")int dealer_city_id,@Field("dealer_province_id")int dealer_province_id,@Field("dealer_name")String dealer_name,@Field("problem_time") String problem_time,@Field("service_tag_ids")String service_tag_ids,@Field("complaint_summary")String complaint_summary,@Field("power_type")int power_type,@Field("car_info")String car_info,
                                            @Field("plato_no")String plato_no,@Field("engine_no")String engine_no,@Field("address")String address,@Field("vin")String vin,@Field("register_date")String register_date ,@Field("buy_date")String buy_date,@Field("bare_car_price")String bare_car_price,@Field("purchase_tax")String purchase_tax,@Field("insurance_price")String insurance_price,@Field("attachment")String attachment,@Field("complaint_detail")String complaint_detail,@QueryMap Map<String,String> map);
    //上传投诉
    @FormUrlEncoded
    @POST("complaintNoCar/create")
    Observable<ScoreBean> postcomplaintNocarquality(@Field("complaint_type")int complaint_type,@Field("dealer_city_id")int dealer_city_id,@Field("dealer_province_id")int dealer_province_id,@Field("dealer_name")String dealer_name,@Field("problem_time") String problem_time,@Field("problem_mileage")String problem_mileage,@Field("assembly_id")int assembly_id,@Field("is_original_parts")int is_original_parts,@Field("is_traffic_accident")int is_traffic_accident,@Field ("is_casualty")int is_casualty,@Field("is_fire")int is_fire,@Field("complaint_summary")String complaint_summary,@Field("power_type")int power_type,@Field("car_info")String car_info,
                                             @Field("plato_no")String plato_no,@Field("engine_no")String engine_no,@Field("address")String address,@Field("vin")String vin,@Field("register_date")String register_date ,@Field("buy_date")String buy_date,@Field("bare_car_price")String bare_car_price,@Field("purchase_tax")String purchase_tax,@Field("insurance_price")String insurance_price,@Field("attachment")String attachment,@Field("complaint_detail")String complaint_detail,@QueryMap Map<String,String> map);
    //投诉信息列表
    @GET("complaint/list")
    Observable<ComplaintlistBean> getComplaint(@Query("user_id")int user_id,@QueryMap Map<String,String> map);
    //投诉
    @GET("complaint/list")
    Observable<ComplaintlistBean2> getComplaint1(@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //投诉详情
    @GET("complaint/info/{complaint_id}")
    Observable<ComplaintlisttypeBean2> getinfo1(@Path("complaint_id")int complaint_id,@QueryMap Map<String,String> map);
    //投诉详情
    @GET("complaint/info/{complaint_id}")
    Observable<ComplaintlisttypeBean1> getinfo(@Path("complaint_id")int complaint_id,@QueryMap Map<String,String> map);
    //投诉信息列表
    @GET("complaint/list")
    Observable<ComplaintlistBean> getComplaintlist(@Query("user_id") int user_id,@Query("is_deal")int is_deal,@QueryMap Map<String,String> map);
    //投诉信息满意度
    @FormUrlEncoded
    @POST("complaint/evaluation")
    Observable<ComplaintstarBean> postcomplaintstar(@Field("user_id")int user_id, @Field("complaint_id") int complaint_id,@Field ("factory_score")int factory_score,@Field("dealer_score")int dealer_score,@Field("is_satisfy")int is_satisfy,@Field("unsatisfy_note")String unsatisfy_note,@QueryMap Map<String,String> map);
    //删除车辆
    @FormUrlEncoded
    @POST("user/del_car")
    Observable<ScoreBean> postuserdel_car(@Field("user_id") int user_id,@Field("user_car_id")int user_car_id,@QueryMap Map<String,String> map);

    //发送私信
    @FormUrlEncoded
    @POST("user/private_msg/send")
    Observable<ScoreBean> postsendprivatemsg(@Field("user_id")int user_id,@Field("to_user_id")int to_user_id,@Field("msg")String msg,@QueryMap Map<String,String> map);
    //私信列表
    @GET("user/private_msg/info")
    Observable<PrivateMessageBean> getprivatemessage1(@Query("user_id")int user_id,@Query("friend_id")int friend_id,@Query("pageSize")int pageSize,@Query("from_type") String from_type,@QueryMap Map<String,String> map);
    //私信列表
    @GET("user/private_msg/info")
    Observable<PrivateMessageBean> getprivatemessage(@Query("user_id")int user_id,@Query("friend_id")int friend_id, @Query("pageSize") int pageSize, @Query("from_id")int from_id,@Query("from_type") String from_type, @QueryMap Map<String,String> map);
    //获取私信方列表
    @GET("user/private_msg/list/{user_id}")
    Observable<PrivateMsgBean> getmyprivatemsg(@Path("user_id")int user_id,@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //用户动态
    @GET("user/{user_id}/dynamics/list")
    Observable<JsonObject> getdynamics1(@Path("user_id")int user_id,@QueryMap Map<String,String> map);
    //获取兴趣标签
    @GET("tag/car_and_kwd")
    Observable<TagsofinTerestBean> getTagsofinterest(@QueryMap Map<String,String> map);
    //上传用户喜欢的标签
    @FormUrlEncoded
    @POST("tag/user_addtag")
    Observable<PasswordBean> postTagsofinterst(@Field("user_id") int user_id,@Field("tag_ids")String tag_ids,@QueryMap Map<String,String> map);
    //用户动态
    @GET("user/{user_id}/dynamics/list")
    Observable<DynamicsBean> getdynamics(@Path("user_id")int user_id,@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);

    //修改用户信息
    @FormUrlEncoded
    @POST("user/edit")
    Observable<PasswordBean> postnickname(@Field("user_id")int user_id,@Field("nick_name")String nick_name,@QueryMap Map<String,String> map);

    //修改用户信息
    @FormUrlEncoded
    @POST("user/edit")
    Observable<PasswordBean> postedname(@Field("user_id")int user_id,@Field("nick_name")String nick_name,@QueryMap Map<String,String> map);
    //修改头像
    @FormUrlEncoded
    @POST("user/edit")
    Observable<ImageBean> postavatar(@Field("user_id")int user_id,@Field("avatar")String avatar,@QueryMap Map<String,String> map);

    //上传头像
    @Multipart
    @POST("upload/image/avatar")
    Observable<ImageBean> postavatar(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);
    //修改密码
    @FormUrlEncoded
    @POST("user/edit")
    Observable<PasswordBean> postpwd(@Field("user_id")int user_id,@Field("pwd")String pwd,@QueryMap Map<String,String> map);
    //用户粉丝
    @GET("user/fans/{user_id}/{page}/{pageSize}")
    Observable<FansBean> getfansbean(@Path("user_id") int user_id, @Path("page") int page, @Path("pageSize") int pageSize, @QueryMap Map<String,String> map);
    //用户关注
    @GET("user/follows/{user_id}/{page}/{pageSize}")
    Observable<AttentionBean> getattention(@Path("user_id") int user_id, @Path("page") int page, @Path("pageSize") int pageSize, @QueryMap Map<String,String> map);
    //文章列表
    @GET("article/list")
    Observable<ArticleListBean> getarticlelistbean(@Query("user_id") int user_id, @Query("page")int page, @Query("pageSize")int pageSize, @Query("is_original")int is_original, @QueryMap Map<String,String> map);
    //文章详情
    @GET("article/info")
    Observable<ArticleBean> getarticleinfo(@Query("article_id") int article_id, @Query("user_id")int user_id, @QueryMap Map<String,String> map);
    /**
     * Overloads getarticleinfo without user_id, so article/info carries article_id and the map
     * entries only; article 15 gives article/info?article_id=15. The other overload always sends
     * user_id, even as user_id=0, because it is an int. This one is the way to send no user_id key
     * at all. Both return ArticleBean, and Java selects between them by whether a second int is
     * passed.
     */
    @GET("article/info")
    Observable<ArticleBean> getarticleinfo(@Query("article_id") int article_id, @QueryMap Map<String,String> map);
    //收藏记录
    @GET("user/{user_id}/favorite/list")
    Observable<QuestionAnswerthBean> getfavorite(@Path("user_id")int user_id,@Query("content_type")int content_type,@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //收藏记录-文章
    @GET("user/{user_id}/favorite/list")
    Observable<ArticleCollectBean> getfavorite1(@Path("user_id")int user_id,@Query("content_type")int content_type,@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //收藏
    @FormUrlEncoded
    @POST("user/collection")
    Observable<ScoreBean> postcollction(@Field("user_id")int user_id,@Field("content_id")int content_id,@Field("content_type")int content_type,@QueryMap Map<String,String> map);
    //取消收藏
    @FormUrlEncoded
    @POST("user/uncollection")
    Observable<ScoreBean> postuncollection(@Field("user_id")int user_id,@Field("content_id")int content_id,@Query("content_type")int content_type,@QueryMap Map<String,String> map);
    //我的收藏-车
    @GET("user/{user_id}/favorite/list")
    Observable<AttentionCarBean> getfavoritecar(@Path("user_id")int user_id,@Query("content_type")int content_type,@QueryMap Map<String,String> map);
    //上传投诉图片
    @Multipart
    @POST("upload/image/complaint")
    Observable<ImageBean> postimage(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);
    //关注用户
    @POST("user/{user_id}/follow/{follow_id}")
    Observable<SeriesScoreBean> postfllow(@Path("user_id")int user_id, @Path("follow_id") int follow_id, @QueryMap Map<String,String> map);
    //取消关注
    @POST("user/{user_id}/unfollow/{follow_id}")
    Observable<SeriesScoreBean> postnofllow(@Path("user_id")int user_id, @Path("follow_id") int follow_id, @QueryMap Map<String,String> map);
    //黑名单列表
    @GET("user/black_user/list")
    Observable<BlackListBean> getblacklistbean(@Query("user_id")int user_id,@QueryMap Map<String,String> map);
    //黑名单增加
    @FormUrlEncoded
    @POST("user/black_user/add")
    Observable<ScoreBean> postaddblack(@Field("user_id")int user_id,@Field("black_user_id")int black_user_id,@QueryMap Map<String,String> map);
    //黑名单删除
    @FormUrlEncoded
    @POST("user/black_user/delete")
    Observable<ScoreBean> postdeletblack(@Field("user_id")int user_id,@Field("black_user_id") int black_user_id,@QueryMap Map<String,String> map);
    //举报用户
    @FormUrlEncoded
    @POST("user/report")
    Observable<ScoreBean> postuserreport(@Field("content_id")int content_id,@Field("user_id")int user_id,@Field("reason_id")int reason_id,@QueryMap Map<String,String> map);
    //用户搜索
    @GET("user/search")
    Observable<UserSoSoBean> getusersearch(@Query("key_word")String key_word,@Query("last_id")int last_id,@Query("last_time")long last_time,@QueryMap Map<String,String> map);
    /**
     * This omits last_id, and the response is parsed into JsonObject. last_time is a primitive long, so it
     * is always sent; 0 goes out as last_time=0.
     */
    @GET("user/search")
    Observable<JsonObject> getusersearch2(@Query("key_word")String key_word,@Query("last_time")long last_time,@QueryMap Map<String,String> map);
    //用户搜索
    @GET("user/search")
    Observable<UserSoSoBean> getusersearch1(@Query("key_word")String key_word,@QueryMap Map<String,String> map);
    //用户搜索
    @GET("user/search")
    Observable<UserSoSoBean> userSearch(@QueryMap Map<String,String> params,@QueryMap Map<String,String> map);
    //系统通知
    @GET("sys_notice/list")
    Observable<MssageAllBean> getmssageall(@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //用户通知
    @GET("{user_id}/notice/list")
    Observable<MassageUserAllBean> getmssageuserall(@Path("user_id") int user_id,@Query("page")int page,@Query("pageSize") int pageSize,@QueryMap Map<String,String> map);
    //召回车架号核验
    @FormUrlEncoded
    @POST("recall/check/vin")
    Observable<RecallCheckVinBean> getrecallcheck(@Field("user_id")int user_id, @Field("real_name") String real_name, @Field("sex")int sex, @Field("mobile")String mobile, @Field("id_card")String id_card, @Field("vin")String vin,@QueryMap Map<String,String> map);
    //召回车架号核验
    @FormUrlEncoded
    @POST("recall/check/vin")
    Observable<JsonObject> getrecallcheck1(@Field("user_id")int user_id, @Field("real_name") String real_name, @Field("sex")int sex, @Field("mobile")String mobile, @Field("id_card")String id_card, @Field("vin")String vin,@QueryMap Map<String,String> map);

    //添加不在召回范围的车辆
    @FormUrlEncoded
    @POST("recall/not_in/add")
    Observable<ScoreBean> postRecallAddcar(@Field("user_id") int user_id, @Field("real_name") String real_name, @Field("sex") int sex, @Field("mobile") String mobile, @Field("input_car_type") String input_car_type, @Field("vin")String vin,@QueryMap Map<String,String> map);
    //按车架号查询召回
    @GET("recall/search")
    Observable<RecallSoSoBean> getrecallsoso(@Query("vin")String vin, @QueryMap Map<String,String> map);
    //召回车系搜索
    @GET("recall/series/search")
    Observable<RecallNewsSosoBean> getrecallnewssoso(@Query("key_words")String key_words, @QueryMap Map<String,String> map);
    //召回详情
    @GET("recall/info/{id}")
    Observable<RecallAllBean> getrecallall(@Path("id") int id,@QueryMap Map<String,String> map);
    //不在召回范围的原因列表
    @GET("recall/not_join_reason/list")
    Observable<NoRecallBean> getnorecallreason(@QueryMap Map<String,String> map);
    //召回满意度
    @GET("recall/survey_reason/list")
    Observable<SatisfactionListBean> getsatisfactionlist(@QueryMap Map<String,String> map);
    //召回公告列表
    @GET("recall/notice/all")
    Observable<RecallNoticeAllBean> getrecallnoticeall(@Query("page") int page, @Query("pageSize") int pageSize, @QueryMap Map<String,String> map);
    //召回新闻列表
    @GET("recall/news/all")
    Observable<RecallNoticeAllBean> getrecallnewsall(@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    /**
     * This is the same paged request as getrecallnewsall, with the body parsed into JsonObject rather than
     * RecallNoticeAllBean.
     */
    @GET("recall/news/all")
    Observable<JsonObject> getrecallnewsall1(@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //批次新闻查询
    @GET("recall/news/list")
    Observable<BaseEntity<RecallNewsBean>> getrecallnewslist(@Query("recall_code")String recall_code,@QueryMap Map<String,String> map);
    //批次召回公告查询
    @GET("recall/notice/list")
    Observable<BaseEntity<List<RecallNoticeBean>>> getrecallnoticelist(@Query("recall_code")String recall_code,@QueryMap Map<String,String> map);
    //用户车辆召回列表
    @GET("recall/user/cars")
    Observable<RecallUserCarListBean> getrecallusercarlist(@Query("user_id")int user_id, @QueryMap Map<String,String> map);
    //验证码登录
    @FormUrlEncoded
    @POST("user/login_mobile")
    Observable<LoginBean1> postlonginmobile(@Field("phoneNum") String phoneNum, @Field("vCode") String vCode, @Field("push_token")String push_token, @QueryMap Map<String, String> map);

    /**
     * Logs out with a GET on user/logout, sending user_id as a query parameter and parsing the
     * reply into ScoreBean, as many of the simple actions here do. Being a GET, it has no form
     * body: user 12 gives user/logout?user_id=12 followed by the map entries. The request is made
     * only when the Observable is subscribed, so a caller that builds the Observable and discards
     * it sends nothing.
     */
    @GET("user/logout")
    Observable<ScoreBean> getlogout(@Query("user_id") int user_id, @QueryMap Map<String, String> map);
    //找回密码
    @FormUrlEncoded
    @POST("user/find_pwd")
    Observable<ScoreBean> postforgetpwd(@Field("phoneNum")String phoneNum, @Field("vCode")String vCode, @Field("pwd")String pwd, @Field("rePwd")String rePwd,@QueryMap Map<String,String> map);
    //获取找回密码验证码
    @FormUrlEncoded
    @POST("user/find_pwd_code")
    Observable<PasswordBean> postPaswordcode(@Field("phoneNum")String phoneNum,@QueryMap Map<String,String> map);

    @FormUrlEncoded
    @POST("user/find_pwd_code")
    Observable<PasswordBean> postpasswordcode(@Field("phoneNum")String phoneNum);
    //文章评论列表
    @GET("article/comment/list_by_aid")
    Observable<ArticleCommentListByAidBean> getlist_by_aid(@Query("user_id")int user_id,@Query("article_id")int article_id,@Query("order_by")int order_by,@QueryMap Map<String,String> map);
    //文章评论列表
    @GET("article/comment/list_by_aid")
    Observable<ArticleCommentListByAidBean> getlist_by_aid1(@Query("user_id")int user_id,@Query("article_id")int article_id,@Query("order_by")String order_by,@QueryMap Map<String,String> map);
    //文章评论回复列表
    @GET("article/reply/list_by_cid")
    Observable<ListByCidBean> getlist_by_cid(@Query("user_id")int user_id,@Query("comment_id")int comment_id,@Query("report")int report,@Query("page")int page,@Query("pageSize")int pageSize,@QueryMap Map<String,String> map);
    //添加文章评论
    @FormUrlEncoded
    @POST("article/add_comment")
    Observable<SeriesScoreBean> postadd_comment(@Field("user_id")int user_id,@Field("content")String content,@Field("article_id") int article_id,@QueryMap Map<String,String> map);
    //文章评论点赞
    @FormUrlEncoded
    @POST("article/comment/zan")
    Observable<QuestionZanBean> postarticlecommentzan(@Field("user_id")int user_id,@Field("content_id") int content_id,@QueryMap Map<String,String> map);
    //回复文章评论
    @FormUrlEncoded
    @POST("article/comment/reply")
    Observable<ScoreBean> postarticlereplay1(@Field("user_id")int user_id,@Field("content")String content,@Field("comment_id") int comment_id,@Field("to_reply_id")int to_reply_id,@QueryMap Map<String,String> map);
    //回复文章评论的回复
    @FormUrlEncoded
    @POST("article/comment/reply")
    Observable<ScoreBean> postarticlereplay2(@Field("user_id")int user_id,@Field("content")String content,@Field("comment_id") int comment_id,@Field("to_user_id")int to_user_id,@Field("to_reply_id")int to_reply_id,@QueryMap Map<String,String> map);
    //举报文章评论回复
    @FormUrlEncoded
    @POST("article/reply/report")
    Observable<ScoreBean> postarticlereplyreport(@Field("content_id")int content_id,@Field("user_id")int user_id,@Field("reason_id")int reason_id,@QueryMap Map<String,String> map);
    //文章评论回复点赞
    @FormUrlEncoded
    @POST("article/reply/zan")
    Observable<QuestionZanBean> postarticlereplyzan(@Field("user_id")int user_id,@Field("content_id") int content_id,@QueryMap Map<String,String> map);
    //举报文章
    @FormUrlEncoded
    @POST("article/report")
    Observable<ScoreBean> postarticlereport(@Field("content_id")int content_id,@Field("user_id")int user_id,@Field("reason_id")int reason_id,@QueryMap Map<String,String> map);
    //文章点赞
    @FormUrlEncoded
    @POST("article/zan")
    Observable<ScoreBean> postarticlezan(@Field("user_id")int user_id,@Field("content_id") int content_id,@QueryMap Map<String,String> map);
    //删除文章
    @FormUrlEncoded
    @POST("article/del")
    Observable<ScoreBean> postarticledel(@Field("user_id")int user_id,@Field("article_id")int article_id, @QueryMap Map<String,String> map);
    //删除文章
    @FormUrlEncoded
    @POST("article/del")
    Observable<ScoreBean> postarticle(@Field("user_id")int user_id,@Field("article_id")int article_id, @QueryMap Map<String,String> map);
    //发布文章
    @FormUrlEncoded
    @POST("article/create")
    Observable<ScoreBean> postarticle(@Field("user_id")int user_id,@Field("content")String content,@Field("title")String title,@Field("is_original") int is_original, @Field("tag_ids")String tag_ids,@Field("cover_type")int cover_type,@QueryMap Map<String, String> map);
    //上传文章图片
    @POST("upload/image/article")
    @Multipart
    Observable<ImageBean> postarticle(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);

    //上传问答图片
    @Multipart
    @POST("upload/image/qa")
    Observable<ImageBean> postqa(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);

    //编辑文章
    @FormUrlEncoded
    @POST("article/create")
    Observable<ScoreBean> postarticle1(@Field("user_id")int user_id,@Field("content")String content,@Field("title")String title,@Field("is_original") int is_original, @Field("tag_ids")String tag_ids,@Field("cover_type")int cover_type,@Field("article_id")int article_id,@QueryMap Map<String, String> map);
}
