/*
 * Exposes backend operations as methods that each return an RxJava Observable. Every method except
 * sendPasswordCode builds the common parameter map with a new ParamsBuilder, calls the matching
 * MovieService method with its own arguments plus that map, and passes the result through the
 * inherited applySchedulers. A few list loaders then map the response bean to its getData()
 * payload; other methods emit the whole bean, or a raw Gson JsonObject that the subscriber parses
 * itself. Upload methods wrap a local file path into an OkHttp multipart part named "pic" before
 * the call. The only state is the service created in the constructor, and no method needs another
 * to run first.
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
import com.galnovel.carchain.bean.CardDataBean;
import com.galnovel.carchain.bean.CardDataBeanNO;
import com.galnovel.carchain.bean.CommentBean;
import com.galnovel.carchain.bean.Complaint;
import com.galnovel.carchain.bean.ComplaintlistBean;
import com.galnovel.carchain.bean.ComplaintlistBean2;
import com.galnovel.carchain.bean.ComplaintlisttypeBean1;
import com.galnovel.carchain.bean.ComplaintlisttypeBean2;
import com.galnovel.carchain.bean.ComplaintstarBean;
import com.galnovel.carchain.bean.DataBean;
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
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.bean.SeriseCarBean;
import com.galnovel.carchain.bean.TagCarBean;
import com.galnovel.carchain.bean.TagsofinTerestBean;
import com.galnovel.carchain.bean.UserInfoBean;
import com.galnovel.carchain.bean.UserSoSoBean;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Wraps the backend calls of {@link MovieService}, adding the common request parameters to each call.
 */
public class ApiRepository extends BaseService {

    /**
     * The one MovieService that every request method calls. It is assigned once in the constructor
     * and never replaced, so all calls from a given repository go through the same service object.
     */
    private final MovieService movieService;

    /**
     * Builds the service from SecureApiClient.getInstance() using MovieService.class. A repository
     * is ready for any request method as soon as construction returns, with no further setup call.
     */
    public ApiRepository() {
        this.movieService = SecureApiClient.getInstance().createService(MovieService.class);
    }

    /**
     * Loads the car list and unwraps it. The Car response is mapped to its getData() list, so
     * subscribers never see the Car wrapper or any other field it carries.
     */
    public Observable<List<Car.DataBean>> loadCarList() {
        // The common parameters are built from a new ParamsBuilder inside each method rather than
        // kept in a field. Every request therefore gets the map as built at call time.
        Map<String, String> params = new ParamsBuilder().build();
        // map is chained onto the observable that applySchedulers returns. If the Func1 throws,
        // RxJava 1 routes the exception to the subscriber's onError instead of letting it escape.
        return applySchedulers(movieService.getCar(params))
                .map(new Func1<Car, List<Car.DataBean>>() {
                    @Override
                    public List<Car.DataBean> call(Car car) {
                        // RxJava 1 allows null items. A Car whose getData() is null is emitted as
                        // null rather than as an empty list, so callers that iterate must check
                        // for it.
                        return car.getData();
                    }
                });
    }

    /**
     * Unlike the list loaders, this emits a single TagsofinTerestBean.DataBean object, the
     * getData() of the interest-tag response, not a list.
     */
    public Observable<TagsofinTerestBean.DataBean>  loadTagsOfInterest(){
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getTagsofinterest(params))
                .map(new Func1<TagsofinTerestBean,  TagsofinTerestBean.DataBean>() {
                    @Override
                    public TagsofinTerestBean.DataBean call(TagsofinTerestBean tagsofinTerestBean) {
                        return tagsofinTerestBean.getData();
                    }
                });
    }

    /**
     * Passes id unchanged to getCarName and emits the response's list. DataBean here is the
     * top-level bean class imported from the bean package, not a type nested in CarName.
     */
    public Observable<List<DataBean>> loadCarNames(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getCarName(id, params))
                .map(new Func1<CarName, List<DataBean>>() {
                    @Override
                    public List<DataBean> call(CarName carName) {
                        return carName.getData();
                    }
                });
    }

    /**
     * Follows the same unwrapping pattern as loadCarNames, but through getCarNameData. It emits
     * CarNameDatails.DataBean items for the given id.
     */
    public Observable<List<CarNameDatails.DataBean>> loadCarNameDetails(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getCarNameData(id, params))
                .map(new Func1<CarNameDatails, List<CarNameDatails.DataBean>>() {
                    @Override
                    public List<CarNameDatails.DataBean> call(CarNameDatails carNameDatails) {
                        return carNameDatails.getData();
                    }
                });
    }

    /**
     * Forwards the five strings positionally to postLogin. Nothing is validated or trimmed here,
     * so empty or null values are handed on exactly as received.
     */
    public Observable<LoginBeanmsg> loginWithCode(String text, String secondText, String thirdText, String fourthText, String fifthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postLogin(text, secondText, thirdText, fourthText, fifthText, params));
    }

    /**
     * Single-string counterpart of loginWithCode, sent through postLoginmsg. Its result has the
     * same LoginBeanmsg type.
     */
    public Observable<LoginBeanmsg> loginWithMessage(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postLoginmsg(text, params));
    }

    /**
     * Requests a code through postPaswordcode and passes the PasswordBean reply through unchanged.
     * Compare requestLoginCode and sendPasswordCode, which share its one-string shape.
     */
    public Observable<PasswordBean> requestPasswordCode(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postPaswordcode(text, params));
    }

    /**
     * Three-string login through postLogin1. It emits LoginBean, a different response type from
     * the LoginBean1 that loginByMobile emits.
     */
    public Observable<LoginBean> loginWithPassword(String text, String secondText, String thirdText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postLogin1(text, secondText, thirdText, params));
    }

    /**
     * The four strings go in order to postforgetpwd. The reply is read as a ScoreBean, the generic
     * result type most action methods here use.
     */
    public Observable<ScoreBean> resetPassword(String text, String secondText, String thirdText, String fourthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postforgetpwd(text, secondText, thirdText, fourthText, params));
    }

    /**
     * postLogincode counterpart of requestPasswordCode, with the same one-string signature and
     * PasswordBean result.
     */
    public Observable<PasswordBean> requestLoginCode(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postLogincode(text, params));
    }

    /**
     * The three strings go to postlonginmobile in the order received. The method emits LoginBean1
     * without unwrapping it.
     */
    public Observable<LoginBean1> loginByMobile(String text, String secondText, String thirdText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postlonginmobile(text, secondText, thirdText, params));
    }

    /**
     * This is the only method here that builds no ParamsBuilder map. postpasswordcode receives
     * just the string, so none of the common parameters that every other method adds travel with
     * this request.
     */
    public Observable<PasswordBean> sendPasswordCode(String text) {
        return applySchedulers(movieService.postpasswordcode(text));
    }

    /**
     * Sends id and text to postTagsofinterst. The reply is typed as a PasswordBean, not as a tags
     * bean, so callers read its status fields rather than tag data.
     */
    public Observable<PasswordBean> saveTagsOfInterest(int id, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postTagsofinterst(id, text, params));
    }

    /**
     * Forwards id and nickname unchanged to postnickname. No length or emptiness check is made
     * here.
     */
    public Observable<PasswordBean> updateNickname(int id, String nickname) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postnickname(id, nickname, params));
    }

    /**
     * Turns a local path into an upload without checking the file first. OkHttp's file RequestBody
     * reads the file only when the body is written, so a missing or unreadable path shows up as an
     * error once the request is sent, not when this method returns.
     */
    public Observable<ImageBean> uploadAvatar(String path) {
        File file = new File(path);
        // The part's content type is multipart/form-data, parsed with MediaType.parse on each
        // call.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "pic", and the file name sent is only the last path segment. For
        // example, "/sdcard/DCIM/a.jpg" is sent as "a.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postavatar(part, params));
    }

    /**
     * Forwards id and password unchanged to postpwd, and emits the PasswordBean reply as it
     * arrives.
     */
    public Observable<PasswordBean> updatePassword(int id, String password) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postpwd(id, password, params));
    }

    /**
     * Emits the getData() list of the RecallBean response for id. A null payload passes through as
     * null, the same as in loadCarList.
     */
    public Observable<List<RecallBean.DataBean>> loadRecalls(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getRecall(id, params))
                .map(new Func1<RecallBean, List<RecallBean.DataBean>>() {
                    @Override
                    public List<RecallBean.DataBean> call(RecallBean recallBean) {
                        return recallBean.getData();
                    }
                });
    }

    /**
     * Calls the getArea1 overload that takes an id and emits the CardDataBeanNO list held in the
     * AreaBean1 response.
     */
    public Observable<List<CardDataBeanNO>> loadSubAreas(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getArea1(id, params))
                .map(new Func1<AreaBean1, List<CardDataBeanNO>>() {
                    @Override
                    public List<CardDataBeanNO> call(AreaBean1 areaBean1) {
                        return areaBean1.getData();
                    }
                });
    }

    /**
     * getArea takes no id, only the common parameters. The method emits the CardDataBean list of
     * the AreaBean response.
     */
    public Observable<List<CardDataBean>> loadAreas() {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getArea(params))
                .map(new Func1<AreaBean, List<CardDataBean>>() {
                    @Override
                    public List<CardDataBean> call(AreaBean areaBean) {
                        return areaBean.getData();
                    }
                });
    }

    /**
     * Makes exactly the same getArea1(id) request with the same mapping as loadSubAreas. The two
     * methods differ only in name.
     */
    public Observable<List<CardDataBeanNO>> loadSubAreasByCode(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getArea1(id, params))
                .map(new Func1<AreaBean1, List<CardDataBeanNO>>() {
                    @Override
                    public List<CardDataBeanNO> call(AreaBean1 areaBean1) {
                        return areaBean1.getData();
                    }
                });
    }

    /**
     * Uses the getArea1 overload that takes only the parameter map. That overload returns an
     * AreaBean, not an AreaBean1, so this emits CardDataBean items just like loadAreas.
     */
    public Observable<List<CardDataBean>> loadAllAreas() {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getArea1(params))
                .map(new Func1<AreaBean, List<CardDataBean>>() {
                    @Override
                    public List<CardDataBean> call(AreaBean areaBean) {
                        return areaBean.getData();
                    }
                });
    }

    /**
     * All fifteen values go to postAddcar in the order received, except that fourthId (the
     * dealer's province id) and fifthId (its city id) fill postAddcar's dealer_province_id and
     * dealer_city_id. addCarSimple sends the first twelve of these through postAddcar1 and leaves
     * out fourthId, fifthId and tenthText.
     */
    public Observable<AddCarBean> addCar(int id, int secondId, String text, int thirdId, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, int fourthId, int fifthId, String tenthText) {
        Map<String, String> params = new ParamsBuilder().build();
        // In this argument list fifthId comes before fourthId, and tenthText comes last before the
        // map. The ints are matched by position only, so these positions must follow postAddcar's
        // parameter order exactly.
        return applySchedulers(movieService.postAddcar(id, secondId, text, thirdId, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, fifthId, fourthId, tenthText, params));
    }

    /**
     * Emits the raw JsonObject reply instead of an AddCarBean, leaving field extraction to the
     * subscriber.
     */
    public Observable<JsonObject> addCarSimple(int id, int secondId, String text, int thirdId, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postAddcar1(id, secondId, text, thirdId, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, params));
    }

    /**
     * Unwraps the getMyCarBean response to its DataBean list. loadMyCarList does the same thing
     * through getMyCarBean1.
     */
    public Observable<List<MyCarBean.DataBean>> loadMyCars(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getMyCarBean(id, params))
                .map(new Func1<MyCarBean, List<MyCarBean.DataBean>>() {
                    @Override
                    public List<MyCarBean.DataBean> call(MyCarBean myCarBean) {
                        return myCarBean.getData();
                    }
                });
    }

    /**
     * The two ids go to getComplaint1. The whole ComplaintlistBean2 is emitted without unwrapping.
     */
    public Observable<ComplaintlistBean2> loadComplaintPage(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getComplaint1(id, secondId, params));
    }

    /**
     * getComplaint with one id, emitting ComplaintlistBean. loadComplaintList produces the same
     * bean type through getComplaintlist with two ids.
     */
    public Observable<ComplaintlistBean> loadComplaints(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getComplaint(id, params));
    }

    /**
     * Emits ComplaintlisttypeBean1 from getinfo. The type is kept whole so callers can read the
     * wrapper.
     */
    public Observable<ComplaintlisttypeBean1> loadComplaintTypes(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getinfo(id, params));
    }

    /**
     * The getinfo1 counterpart of loadComplaintTypes, emitting ComplaintlisttypeBean2 instead.
     */
    public Observable<ComplaintlisttypeBean2> loadComplaintTypesDetail(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getinfo1(id, params));
    }

    /**
     * Passes the getMyCarBean2 response through whole, where loadMyCars unwraps getMyCarBean.
     */
    public Observable<MyCarBean> loadMyCarDetail(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getMyCarBean2(id, params));
    }

    /**
     * Leaves the getMyCarBean3 reply as a JsonObject for the caller to parse.
     */
    public Observable<JsonObject> loadMyCarRaw(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getMyCarBean3(id, params));
    }

    /**
     * Wraps getMyCarBean1 and maps the MyCarBean to its DataBean list.
     */
    public Observable<List<MyCarBean.DataBean>> loadMyCarList(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getMyCarBean1(id, params))
                .map(new Func1<MyCarBean, List<MyCarBean.DataBean>>() {
                    @Override
                    public List<MyCarBean.DataBean> call(MyCarBean myCarBean) {
                        return myCarBean.getData();
                    }
                });
    }

    /**
     * Makes the same getMyCarBean1 request as loadMyCarList, but emits the MyCarBean wrapper
     * intact so callers can read fields beside the list.
     */
    public Observable<MyCarBean> loadMyCarBean(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getMyCarBean1(id, params));
    }

    /**
     * Example: loadAssemblies(3, 7) calls getAssemblyBean1(7, 3).
     */
    public Observable<AssemblyBean> loadAssemblies(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        // The service expects the two ids in reverse order.
        return applySchedulers(movieService.getAssemblyBean1(secondId, id, params));
    }

    /**
     * One-id request through getAssemblyBean, which is a different service method from the
     * getAssemblyBean1 used by loadAssemblies.
     */
    public Observable<AssemblyBean> loadAssemblyBean(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getAssemblyBean(id, params));
    }

    /**
     * Sends id and four strings to postaddcarbean. The reply has the same AddCarBean type that
     * addCar emits.
     */
    public Observable<AddCarBean> addCarBean(int id, String text, String secondText, String thirdText, String fourthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postaddcarbean(id, text, secondText, thirdText, fourthText, params));
    }

    /**
     * Emits the CardBean for id whole, with no mapping applied.
     */
    public Observable<CardBean> loadCardBean(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getCardBean(id, params));
    }

    /**
     * Packs the file into a "pic" part the same way uploadAvatar does, then sends it through
     * postimage. Here the map is built before the File, which changes nothing because neither step
     * depends on the other.
     */
    public Observable<ImageBean> uploadImage(String path) {
        Map<String, String> params = new ParamsBuilder().build();
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        return applySchedulers(movieService.postimage(part, params));
    }

    /**
     * Sends two parts: the id as a text/plain body and the file as "pic". "" + id renders the int
     * in decimal, so id 42 is sent as the text "42".
     */
    public Observable<DriverIdenBean> uploadDriverId(int id, String path) {
        File file = new File(path);
        Map<String, String> params = new ParamsBuilder().build();
        RequestBody idBody = RequestBody.create(MediaType.parse("text/plain"), "" + id);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        // idBody comes before the file part in this call, matching the argument order postdriverid
        // takes.
        return applySchedulers(movieService.postdriverid(idBody, part, params));
    }

    /**
     * Packs the same two parts as uploadDriverId but sends them to postdriveridcar, and reads the
     * reply as DriverIdencarBean. Only the order of the local statements differs.
     */
    public Observable<DriverIdencarBean> uploadDriverIdCar(int id, String path) {
        Map<String, String> params = new ParamsBuilder().build();
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody idBody = RequestBody.create(MediaType.parse("text/plain"), "" + id);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        return applySchedulers(movieService.postdriveridcar(idBody, part, params));
    }

    /**
     * Five ids and a text go to postcomplaintstar in the order received. The result is a
     * ComplaintstarBean.
     */
    public Observable<ComplaintstarBean> postComplaintStar(int id, int secondId, int thirdId, int fourthId, int fifthId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcomplaintstar(id, secondId, thirdId, fourthId, fifthId, text, params));
    }

    /**
     * Forwards thirteen values positionally to postcomplaint. With this many ints and Strings
     * interleaved, two swapped arguments of the same type still compile, so any edit must follow
     * postcomplaint's order exactly.
     */
    public Observable<Complaint> submitComplaint(int id, int secondId, int thirdId, String text, String secondText, int fourthId, int fifthId, int sixthId, int seventhId, int eighthId, String thirdText, String fourthText, String fifthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcomplaint(id, secondId, thirdId, text, secondText, fourthId, fifthId, sixthId, seventhId, eighthId, thirdText, fourthText, fifthText, params));
    }

    /**
     * Shorter complaint form: three ids and five strings go to postcomplaint1. The five ints that
     * submitComplaint places after secondText are left out.
     */
    public Observable<Complaint> submitComplaintSimple(int id, int secondId, int thirdId, String text, String secondText, String thirdText, String fourthText, String fifthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcomplaint1(id, secondId, thirdId, text, secondText, thirdText, fourthText, fifthText, params));
    }

    /**
     * Sends two ids to getComplaintlist and emits the ComplaintlistBean whole, the same type
     * loadComplaints returns.
     */
    public Observable<ComplaintlistBean> loadComplaintList(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getComplaintlist(id, secondId, params));
    }

    /**
     * Twelve ints followed by one text go to postSearch. The result is a SeriesScoreBean, a type
     * also used by several like and follow actions.
     */
    public Observable<SeriesScoreBean> searchSeries(int id, int secondId, int thirdId, int fourthId, int fifthId, int sixthId, int seventhId, int eighthId, int ninthId, int tenthId, int eleventhId, int twelfthId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postSearch(id, secondId, thirdId, fourthId, fifthId, sixthId, seventhId, eighthId, ninthId, tenthId, eleventhId, twelfthId, text, params));
    }

    /**
     * Reads the getscore reply as a SelectCarBean. loadScoreList produces the same type through
     * getscorelist.
     */
    public Observable<SelectCarBean> loadScore(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getscore(id, params));
    }

    /**
     * Two-id getscore1 request, emitting SelectCarBean1.
     */
    public Observable<SelectCarBean1> loadScoreDetail(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getscore1(id, secondId, params));
    }

    /**
     * Emits the CommentBean that getComment returns for id.
     */
    public Observable<CommentBean> loadComment(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getComment(id, params));
    }

    /**
     * Text variant of loadComment, sent through getComment1 with the same CommentBean result.
     */
    public Observable<CommentBean> loadCommentByText(int id, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getComment1(id, text, params));
    }

    /**
     * Like action through postzan. Its result is typed as SeriesScoreBean, the same as likeAnswer.
     */
    public Observable<SeriesScoreBean> likePost(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postzan(id, secondId, params));
    }

    /**
     * id, three strings and then secondId last, in the positions postquestion takes them.
     */
    public Observable<QuestionCreateBean> postQuestion(int id, String text, String secondText, String thirdText, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postquestion(id, text, secondText, thirdText, secondId, params));
    }

    /**
     * Four ids go to getmyquiz and the MyquizBean is emitted whole.
     */
    public Observable<MyquizBean> loadMyQuiz(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getmyquiz(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Same four-id shape as loadMyQuiz, but sent through getmyquiz1 and emitting
     * QuestionAnswerthBean.
     */
    public Observable<QuestionAnswerthBean> loadMyQuizDetail(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getmyquiz1(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Emits the TagCarBean for id without unwrapping.
     */
    public Observable<TagCarBean> loadTagCars(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getTagcarbean(id, params));
    }

    /**
     * Same "pic" part packing as the other uploads, sent through postqa.
     */
    public Observable<ImageBean> uploadQaImage(String path) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postqa(part, params));
    }

    /**
     * "pic" packing sent through the one-part postarticle overload. postArticle uses a different
     * postarticle overload that takes text fields instead of a file.
     */
    public Observable<ImageBean> uploadArticleImage(String path) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticle(part, params));
    }

    /**
     * Two-id like through postquestionzan, emitting QuestionZanBean.
     */
    public Observable<QuestionZanBean> likeQuestion(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postquestionzan(id, secondId, params));
    }

    /**
     * Two-id like through postqaanswerzan. It shares QuestionZanBean with likeQuestion.
     */
    public Observable<QuestionZanBean> likeQaAnswer(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postqaanswerzan(id, secondId, params));
    }

    /**
     * Three ids go to getquestionlis, and the QuestionAnswerthBean is emitted whole.
     */
    public Observable<QuestionAnswerthBean> loadQuestionList(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getquestionlis(id, secondId, thirdId, params));
    }

    /**
     * The text sits third of four arguments, between secondId and thirdId, as getquestionlis1
     * takes it.
     */
    public Observable<QuestionAnswerthBean> loadQuestionListByText(int id, int secondId, String text, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getquestionlis1(id, secondId, text, thirdId, params));
    }

    /**
     * Like through postanswerzan. Unlike likeQaAnswer, its result is a SeriesScoreBean.
     */
    public Observable<SeriesScoreBean> likeAnswer(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postanswerzan(id, secondId, params));
    }

    /**
     * Two-id question lookup through getquestioninfo.
     */
    public Observable<QuestioninfoBean> loadQuestionInfo(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getquestioninfo(id, secondId, params));
    }

    /**
     * One-id question lookup through getquestioninfo2. It returns the same QuestioninfoBean type
     * as loadQuestionInfo.
     */
    public Observable<QuestioninfoBean> loadQuestionInfoById(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getquestioninfo2(id, params));
    }

    /**
     * Sends the same single id through getquestioninfo1 but leaves the reply as a JsonObject.
     */
    public Observable<JsonObject> loadQuestionInfoRaw(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getquestioninfo1(id, params));
    }

    /**
     * Follow action through postfllow, emitting SeriesScoreBean.
     */
    public Observable<SeriesScoreBean> followUser(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postfllow(id, secondId, params));
    }

    /**
     * Same two-id shape as followUser. The two methods differ only in the service method called,
     * postnofllow here.
     */
    public Observable<SeriesScoreBean> unfollowUser(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postnofllow(id, secondId, params));
    }

    /**
     * Three ids go to getattention, and the AttentionBean is emitted whole.
     */
    public Observable<AttentionBean> loadAttention(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getattention(id, secondId, thirdId, params));
    }

    /**
     * An id and a text go to getanswerhot, emitting AnswerhotBean.
     */
    public Observable<AnswerhotBean> loadAnswerHot(int id, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getanswerhot(id, text, params));
    }

    /**
     * Two ids go through getanswer. It emits the same AnswerhotBean type as loadAnswerHot.
     */
    public Observable<AnswerhotBean> loadAnswer(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getanswer(id, secondId, params));
    }

    /**
     * id, text, then secondId, in that order, to postanswercreate.
     */
    public Observable<SeriesScoreBean> createAnswer(int id, String text, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postanswercreate(id, text, secondId, params));
    }

    /**
     * Three ids go to getfansbean, emitting FansBean.
     */
    public Observable<FansBean> loadFans(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getfansbean(id, secondId, thirdId, params));
    }

    /**
     * Three ids go to getanswerso, emitting AnswerSOBean.
     */
    public Observable<AnswerSOBean> loadAnswerSo(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getanswerso(id, secondId, thirdId, params));
    }

    /**
     * Collect action through postcollction. uncollectPost is its postuncollection counterpart with
     * the same three ids.
     */
    public Observable<ScoreBean> collectPost(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcollction(id, secondId, thirdId, params));
    }

    /**
     * Four ids go through getfavorite and the result is read as QuestionAnswerthBean.
     */
    public Observable<QuestionAnswerthBean> loadFavorites(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getfavorite(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Same four-id shape as loadFavorites, but through getfavorite1 with an ArticleCollectBean
     * result.
     */
    public Observable<ArticleCollectBean> loadFavoriteArticles(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getfavorite1(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Text overload of postarticle, taking id, two strings, an int, a string and an int.
     * postArticleWithOrder adds one more int through postarticle1.
     */
    public Observable<ScoreBean> postArticle(int id, String text, String secondText, int secondId, String thirdText, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticle(id, text, secondText, secondId, thirdText, thirdId, params));
    }

    /**
     * Four ids go to getarticlelistbean, emitting ArticleListBean.
     */
    public Observable<ArticleListBean> loadArticleList(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getarticlelistbean(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Reply through postreplay with id, text and two ints.
     */
    public Observable<ScoreBean> postReply(int id, String text, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postreplay(id, text, secondId, thirdId, params));
    }

    /**
     * Takes the arguments of postReply plus a fourth int, sent through postreplay2.
     */
    public Observable<ScoreBean> postReplyWithTarget(int id, String text, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postreplay2(id, text, secondId, thirdId, fourthId, params));
    }

    /**
     * Five ids go to getAnswer, emitting ListByAnweridBean.
     */
    public Observable<ListByAnweridBean> loadAnswerList(int id, int secondId, int thirdId, int fourthId, int fifthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getAnswer(id, secondId, thirdId, fourthId, fifthId, params));
    }

    /**
     * Shortest reply form: id, text and one int through postreplay1.
     */
    public Observable<ScoreBean> postReplyShort(int id, String text, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postreplay1(id, text, secondId, params));
    }

    /**
     * Two-id like through postreplyzan, with a ScoreBean result.
     */
    public Observable<ScoreBean> likeReply(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postreplyzan(id, secondId, params));
    }

    /**
     * One-id lookup through getuserinfo.
     */
    public Observable<UserInfoBean> loadUserInfo(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getuserinfo(id, params));
    }

    /**
     * Two-id lookup through getuserinfo1. It returns the same UserInfoBean type as loadUserInfo.
     */
    public Observable<UserInfoBean> loadUserInfoDetail(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getuserinfo1(id, secondId, params));
    }

    /**
     * time is a long and is passed unchanged to gethomebe. No conversion or current-time default
     * is applied here.
     */
    public Observable<HomeBean> loadHomeBe(int id, int secondId, long time) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.gethomebe(id, secondId, time, params));
    }

    /**
     * Drops secondId compared with loadHomeBe and calls gethome instead.
     */
    public Observable<HomeBean> loadHome(int id, long time) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.gethome(id, time, params));
    }

    /**
     * Same id and time as loadHome, sent through gethome1 and left as a JsonObject.
     */
    public Observable<JsonObject> loadHomeRaw(int id, long time) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.gethome1(id, time, params));
    }

    /**
     * Two-id like through postarticlezan.
     */
    public Observable<ScoreBean> likeArticle(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlezan(id, secondId, params));
    }

    /**
     * Two-id article lookup through getarticleinfo.
     */
    public Observable<ArticleBean> loadArticleInfo(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getarticleinfo(id, secondId, params));
    }

    /**
     * Uses the one-id getarticleinfo overload. It returns the same ArticleBean type as
     * loadArticleInfo.
     */
    public Observable<ArticleBean> loadArticleInfoById(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getarticleinfo(id, params));
    }

    /**
     * Comment like through postarticlecommentzan, emitting QuestionZanBean.
     */
    public Observable<QuestionZanBean> likeArticleComment(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlecommentzan(id, secondId, params));
    }

    /**
     * Three ids go to getlist_by_aid, emitting ArticleCommentListByAidBean.
     */
    public Observable<ArticleCommentListByAidBean> loadCommentList(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getlist_by_aid(id, secondId, thirdId, params));
    }

    /**
     * Text takes the third slot in place of thirdId, sent through getlist_by_aid1.
     */
    public Observable<ArticleCommentListByAidBean> loadCommentListByText(int id, int secondId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getlist_by_aid1(id, secondId, text, params));
    }

    /**
     * id, text and secondId go to postadd_comment, emitting SeriesScoreBean.
     */
    public Observable<SeriesScoreBean> postComment(int id, String text, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postadd_comment(id, text, secondId, params));
    }

    /**
     * Five ids go to getlist_by_cid, emitting ListByCidBean.
     */
    public Observable<ListByCidBean> loadListByCid(int id, int secondId, int thirdId, int fourthId, int fifthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getlist_by_cid(id, secondId, thirdId, fourthId, fifthId, params));
    }

    /**
     * Article reply through postarticlereplay1 with id, text and two ints.
     */
    public Observable<ScoreBean> postArticleReply(int id, String text, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlereplay1(id, text, secondId, thirdId, params));
    }

    /**
     * Adds a fourth int to postArticleReply's arguments, sent through postarticlereplay2.
     */
    public Observable<ScoreBean> postArticleReplyWithTarget(int id, String text, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlereplay2(id, text, secondId, thirdId, fourthId, params));
    }

    /**
     * Two-id like through postarticlereplyzan, emitting QuestionZanBean.
     */
    public Observable<QuestionZanBean> likeArticleReply(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlereplyzan(id, secondId, params));
    }

    /**
     * Leaves the getgroupchat reply as a JsonObject. GroupCharBean is used only by the list
     * methods below.
     */
    public Observable<JsonObject> loadGroupChat(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getgroupchat(id, params));
    }

    /**
     * id and three strings go to postfeedback, and the ScoreBean reply is emitted whole.
     */
    public Observable<ScoreBean> postFeedback(int id, String text, String secondText, String thirdText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postfeedback(id, text, secondText, thirdText, params));
    }

    /**
     * One string through postsms. sendSmsCode sends the same shape through postsmssend instead.
     */
    public Observable<ScoreBean> sendSms(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postsms(text, params));
    }

    /**
     * Two strings through postVerify. verifySmsCode uses postsmsverify for the same shape.
     */
    public Observable<ScoreBean> verifyCode(String text, String secondText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postVerify(text, secondText, params));
    }

    /**
     * Three ids through postuncollection, mirroring collectPost.
     */
    public Observable<ScoreBean> uncollectPost(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postuncollection(id, secondId, thirdId, params));
    }

    /**
     * Three-id report through postarticlereport. reportQuestion and reportArticleReply share this
     * exact shape and differ only in the service method.
     */
    public Observable<ScoreBean> reportArticle(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlereport(id, secondId, thirdId, params));
    }

    /**
     * Three-id report through postquestionreport.
     */
    public Observable<ScoreBean> reportQuestion(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postquestionreport(id, secondId, thirdId, params));
    }

    /**
     * Three-id report through postarticlereplyreport.
     */
    public Observable<ScoreBean> reportArticleReply(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticlereplyreport(id, secondId, thirdId, params));
    }

    /**
     * Two ids and a text go to the three-argument postgroupchatlist overload.
     */
    public Observable<GroupCharBean> postGroupChatList(int id, int secondId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postgroupchatlist(id, secondId, text, params));
    }

    /**
     * Although named load, this calls the two-argument postgroupchatlist overload. It returns the
     * same GroupCharBean type as postGroupChatList.
     */
    public Observable<GroupCharBean> loadGroupChatList(int id, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postgroupchatlist(id, text, params));
    }

    /**
     * Two ids and a text go to postgroupoutput, emitting ScoreBean.
     */
    public Observable<ScoreBean> postGroupOutput(int id, int secondId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postgroupoutput(id, secondId, text, params));
    }

    /**
     * Two ids go to getfavoritecar, emitting AttentionCarBean.
     */
    public Observable<AttentionCarBean> loadFavoriteCars(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getfavoritecar(id, secondId, params));
    }

    /**
     * Three ids go to getassembly. The result is a PublicPraiseAssemblyBean, not the AssemblyBean
     * used by the other assembly loaders.
     */
    public Observable<PublicPraiseAssemblyBean> loadAssembly(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getassembly(id, secondId, thirdId, params));
    }

    /**
     * Here the keyword comes first, followed by the id and the long time, as getSearch takes them.
     */
    public Observable<HomeAllSoSoBean> searchHome(String keyword, int id, long time) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getSearch(keyword, id, time, params));
    }

    /**
     * Keyword and id go through getsearch11.
     */
    public Observable<Search11Bean> searchCars(String keyword, int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getsearch11(keyword, id, params));
    }

    /**
     * Keyword-only overload of getsearch11. It returns the same Search11Bean type as searchCars.
     */
    public Observable<Search11Bean> searchCarsByKeyword(String keyword) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getsearch11(keyword, params));
    }

    /**
     * Keyword, id and time go through getusersearch.
     */
    public Observable<UserSoSoBean> searchUsers(String keyword, int id, long time) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getusersearch(keyword, id, time, params));
    }

    /**
     * Keyword-only user search through getusersearch1.
     */
    public Observable<UserSoSoBean> searchUsersByKeyword(String keyword) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getusersearch1(keyword, params));
    }

    /**
     * Keyword and time go through getusersearch2, with the reply left as a JsonObject.
     */
    public Observable<JsonObject> searchUsersPaged(String keyword, long time) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getusersearch2(keyword, time, params));
    }

    /**
     * The caller's query map is passed as its own argument, next to the ParamsBuilder map. This
     * method neither merges the two maps nor checks for keys they share.
     */
    public Observable<UserSoSoBean> searchUsersByMap(Map<String, String> query) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.userSearch(query, params));
    }

    /**
     * One-id lookup through getrecallall, emitting RecallAllBean.
     */
    public Observable<RecallAllBean> loadRecallAll(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallall(id, params));
    }

    /**
     * postavatar overload that takes an id and an avatar string, with no file involved. Compare
     * uploadAvatar, which sends a multipart file through the other postavatar overload.
     */
    public Observable<ImageBean> updateAvatar(int id, String avatar) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postavatar(id, avatar, params));
    }

    /**
     * id and name go to postedname, and the result is a PasswordBean, the same as updateNickname.
     */
    public Observable<PasswordBean> updateEdName(int id, String name) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postedname(id, name, params));
    }

    /**
     * getscorelist with one id, emitting the same SelectCarBean type as loadScore.
     */
    public Observable<SelectCarBean> loadScoreList(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getscorelist(id, params));
    }

    /**
     * Three ids go to getdynamics, emitting DynamicsBean.
     */
    public Observable<DynamicsBean> loadDynamics(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getdynamics(id, secondId, thirdId, params));
    }

    /**
     * One-id getdynamics1 request, with the reply left as a JsonObject.
     */
    public Observable<JsonObject> loadDynamicsRaw(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getdynamics1(id, params));
    }

    /**
     * Two ids go to postuserdel_car, emitting ScoreBean.
     */
    public Observable<ScoreBean> deleteUserCar(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postuserdel_car(id, secondId, params));
    }

    /**
     * Two float amounts are interleaved with the strings. A float holds only about seven
     * significant digits, so an amount of 123456.78 is stored as 123456.78125 before it leaves
     * this method.
     */
    public Observable<ScoreBean> postCarCost(int id, int secondId, int thirdId, String text, float amount, String secondText, float secondAmount, String thirdText, String fourthText, String fifthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcarcost(id, secondId, thirdId, text, amount, secondText, secondAmount, thirdText, fourthText, fifthText, params));
    }

    /**
     * Two ids go to getmssageall, emitting MssageAllBean.
     */
    public Observable<MssageAllBean> loadMessages(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getmssageall(id, secondId, params));
    }

    /**
     * Three ids go to getmssageuserall, emitting MassageUserAllBean.
     */
    public Observable<MassageUserAllBean> loadMessageUsers(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getmssageuserall(id, secondId, thirdId, params));
    }

    /**
     * One id goes to getcacostcate, emitting CarCostCateBean.
     */
    public Observable<CarCostCateBean> loadCarCostCategories(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcacostcate(id, params));
    }

    /**
     * Four ids go to getcarcostlist, emitting CarCostlistBean.
     */
    public Observable<CarCostlistBean> loadCarCostList(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcarcostlist(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Two ids go to postcostdel, emitting ScoreBean.
     */
    public Observable<ScoreBean> deleteCarCost(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcostdel(id, secondId, params));
    }

    /**
     * Same arguments as postCarCost, plus an int fourthId placed right after thirdText, all sent
     * through postcarcost1.
     */
    public Observable<ScoreBean> postCarCostWithType(int id, int secondId, int thirdId, String text, float amount, String secondText, float secondAmount, String thirdText, int fourthId, String fourthText, String fifthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcarcost1(id, secondId, thirdId, text, amount, secondText, secondAmount, thirdText, fourthId, fourthText, fifthText, params));
    }

    /**
     * One id goes to getlistbyanwerid, with the reply left as a JsonObject.
     */
    public Observable<JsonObject> loadAnswersByAnswerer(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getlistbyanwerid(id, params));
    }

    /**
     * Three ids go to getbyanwerid, emitting ByAnwerCommentBean.
     */
    public Observable<ByAnwerCommentBean> loadAnswerComments(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getbyanwerid(id, secondId, thirdId, params));
    }

    /**
     * Four ids go to getbyanwerid1, emitting ByAnwerCommentBean1.
     */
    public Observable<ByAnwerCommentBean1> loadAnswerCommentsDetail(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getbyanwerid1(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Two ids go to postqareply, emitting ScoreBean.
     */
    public Observable<ScoreBean> postQaReply(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postqareply(id, secondId, params));
    }

    /**
     * id, text and two ints go to postanswerreply.
     */
    public Observable<ScoreBean> postAnswerReply(int id, String text, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postanswerreply(id, text, secondId, thirdId, params));
    }

    /**
     * Three ids go to postcommentreply, with no text argument.
     */
    public Observable<ScoreBean> postCommentReply(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcommentreply(id, secondId, thirdId, params));
    }

    /**
     * One keyword goes to getrecallsoso, emitting RecallSoSoBean.
     */
    public Observable<RecallSoSoBean> searchRecall(String keyword) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallsoso(keyword, params));
    }

    /**
     * Same four-id shape as loadCarCostList, but through getcarcostlist1, with the reply left as a
     * JsonObject.
     */
    public Observable<JsonObject> loadCarCostListDetail(int id, int secondId, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcarcostlist1(id, secondId, thirdId, fourthId, params));
    }

    /**
     * Two ids go to postuserdelecard, emitting ScoreBean.
     */
    public Observable<ScoreBean> deleteUserCard(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postuserdelecard(id, secondId, params));
    }

    /**
     * Three ids go to postqaanswer, emitting ScoreBean.
     */
    public Observable<ScoreBean> postQaAnswer(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postqaanswer(id, secondId, thirdId, params));
    }

    /**
     * Forwards twenty-five values positionally: nine ints and sixteen strings, interleaved. Every
     * argument must keep its slot in postcomplaintNocarquality's order, because same-typed swaps
     * still compile.
     */
    public Observable<ScoreBean> postComplaintNoCarQuality(int id, int secondId, int thirdId, String text, String secondText, String thirdText, int fourthId, int fifthId, int sixthId, int seventhId, int eighthId, String fourthText, int ninthId, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, String tenthText, String eleventhText, String twelfthText, String thirteenthText, String fourteenthText, String fifteenthText, String sixteenthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcomplaintNocarquality(id, secondId, thirdId, text, secondText, thirdText, fourthId, fifthId, sixthId, seventhId, eighthId, fourthText, ninthId, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText, sixteenthText, params));
    }

    /**
     * Forwards twenty values positionally, four ints and sixteen strings, to
     * postcomplaintNotCarserve. As with the quality form, positions alone decide which value fills
     * which parameter.
     */
    public Observable<ScoreBean> postComplaintNotCarServe(int id, int secondId, int thirdId, String text, String secondText, String thirdText, String fourthText, int fourthId, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, String tenthText, String eleventhText, String twelfthText, String thirteenthText, String fourteenthText, String fifteenthText, String sixteenthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postcomplaintNotCarserve(id, secondId, thirdId, text, secondText, thirdText, fourthText, fourthId, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText, sixteenthText, params));
    }

    /**
     * One id goes to getseriescarbean, emitting SeriseCarBean.
     */
    public Observable<SeriseCarBean> loadSeriesCars(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getseriescarbean(id, params));
    }

    /**
     * Same one-id shape and SeriseCarBean result as loadSeriesCars, but through getseriesbean.
     */
    public Observable<SeriseCarBean> loadSeries(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getseriesbean(id, params));
    }

    /**
     * One id goes to getcarlistscore, emitting CarListScoreBean.
     */
    public Observable<CarListScoreBean> loadCarListScore(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcarlistscore(id, params));
    }

    /**
     * Same id through getcarlistscore1, with the reply left as a JsonObject.
     */
    public Observable<JsonObject> loadCarListScoreRaw(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getcarlistscore1(id, params));
    }

    /**
     * Takes no arguments, so getnorecallreason receives only the common parameters.
     */
    public Observable<NoRecallBean> loadNoRecallReasons() {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getnorecallreason(params));
    }

    /**
     * Takes no arguments, so getsatisfactionlist receives only the common parameters.
     */
    public Observable<SatisfactionListBean> loadSatisfactionList() {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getsatisfactionlist(params));
    }

    /**
     * The BaseEntity wrapper is not unwrapped here. Subscribers receive it and read the
     * RecallNoticeBean list from it themselves.
     */
    public Observable<BaseEntity<List<RecallNoticeBean>>> loadRecallNotices(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallnoticelist(text, params));
    }

    /**
     * Emits BaseEntity<RecallNewsBean>, which holds a single bean rather than a list, still
     * wrapped.
     */
    public Observable<BaseEntity<RecallNewsBean>> loadRecallNews(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallnewslist(text, params));
    }

    /**
     * Two ids go to getrecallnoticeall, emitting RecallNoticeAllBean.
     */
    public Observable<RecallNoticeAllBean> loadRecallNoticeAll(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallnoticeall(id, secondId, params));
    }

    /**
     * Same two-id shape as loadRecallNoticeAll and the same RecallNoticeAllBean type, but through
     * getrecallnewsall.
     */
    public Observable<RecallNoticeAllBean> loadRecallNewsAll(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallnewsall(id, secondId, params));
    }

    /**
     * Same two ids through getrecallnewsall1, with the reply left as a JsonObject.
     */
    public Observable<JsonObject> loadRecallNewsAllRaw(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallnewsall1(id, secondId, params));
    }

    /**
     * id, text, int and three strings go to getrecallcheck, emitting RecallCheckVinBean.
     */
    public Observable<RecallCheckVinBean> checkRecallVin(int id, String text, int secondId, String secondText, String thirdText, String fourthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallcheck(id, text, secondId, secondText, thirdText, fourthText, params));
    }

    /**
     * Same six arguments as checkRecallVin, sent through getrecallcheck1, with the reply left as a
     * JsonObject.
     */
    public Observable<JsonObject> checkRecallVinRaw(int id, String text, int secondId, String secondText, String thirdText, String fourthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallcheck1(id, text, secondId, secondText, thirdText, fourthText, params));
    }

    /**
     * One string goes to postsmssend, emitting ScoreBean.
     */
    public Observable<ScoreBean> sendSmsCode(String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postsmssend(text, params));
    }

    /**
     * Two strings go to postsmsverify, emitting ScoreBean.
     */
    public Observable<ScoreBean> verifySmsCode(String text, String secondText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postsmsverify(text, secondText, params));
    }

    /**
     * Takes the same six-argument shape as checkRecallVin, but sends it to postRecallAddcar and
     * reads the reply as a ScoreBean.
     */
    public Observable<ScoreBean> addRecallCar(int id, String text, int secondId, String secondText, String thirdText, String fourthText) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postRecallAddcar(id, text, secondId, secondText, thirdText, fourthText, params));
    }

    /**
     * One id goes to getrecallusercarlist, emitting RecallUserCarListBean.
     */
    public Observable<RecallUserCarListBean> loadRecallUserCars(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallusercarlist(id, params));
    }

    /**
     * One keyword goes to getrecallnewssoso, emitting RecallNewsSosoBean.
     */
    public Observable<RecallNewsSosoBean> searchRecallNews(String keyword) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getrecallnewssoso(keyword, params));
    }

    /**
     * Two ids go to postaddblack. deleteBlack is the postdeletblack counterpart with the same
     * shape.
     */
    public Observable<ScoreBean> addBlack(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postaddblack(id, secondId, params));
    }

    /**
     * Two ids go to postdeletblack, emitting ScoreBean.
     */
    public Observable<ScoreBean> deleteBlack(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postdeletblack(id, secondId, params));
    }

    /**
     * One id goes to getblacklistbean, emitting BlackListBean.
     */
    public Observable<BlackListBean> loadBlackList(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getblacklistbean(id, params));
    }

    /**
     * Same "pic" part packing as the other uploads, sent through postImgroupchat.
     */
    public Observable<ImageBean> uploadGroupChatImage(String path) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), fileBody);
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postImgroupchat(part, params));
    }

    /**
     * Two ids go to postarticledel, emitting ScoreBean.
     */
    public Observable<ScoreBean> deleteArticle(int id, int secondId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticledel(id, secondId, params));
    }

    /**
     * Takes postArticle's arguments plus a trailing int fourthId, all sent through postarticle1.
     */
    public Observable<ScoreBean> postArticleWithOrder(int id, String text, String secondText, int secondId, String thirdText, int thirdId, int fourthId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postarticle1(id, text, secondText, secondId, thirdText, thirdId, fourthId, params));
    }

    /**
     * Calls getlogout with the id and emits the ScoreBean reply.
     */
    public Observable<ScoreBean> logout(int id) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getlogout(id, params));
    }

    /**
     * Takes no arguments and emits the AssemblyBean from getAllAssembly.
     */
    public Observable<AssemblyBean> loadAllAssembly() {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getAllAssembly(params));
    }

    /**
     * Three ids go to getmyprivatemsg, emitting PrivateMsgBean.
     */
    public Observable<PrivateMsgBean> loadMyPrivateMsg(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getmyprivatemsg(id, secondId, thirdId, params));
    }

    /**
     * Four ids and a text go to getprivatemessage, emitting PrivateMessageBean.
     */
    public Observable<PrivateMessageBean> loadPrivateMessages(int id, int secondId, int thirdId, int fourthId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getprivatemessage(id, secondId, thirdId, fourthId, text, params));
    }

    /**
     * Drops one int from loadPrivateMessages and calls getprivatemessage1 instead, returning the
     * same PrivateMessageBean type.
     */
    public Observable<PrivateMessageBean> loadPrivateMessagesByUser(int id, int secondId, int thirdId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.getprivatemessage1(id, secondId, thirdId, text, params));
    }

    /**
     * Two ids and a text go to postsendprivatemsg, emitting ScoreBean.
     */
    public Observable<ScoreBean> sendPrivateMsg(int id, int secondId, String text) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postsendprivatemsg(id, secondId, text, params));
    }

    /**
     * Three ids go to postuserreport, the same shape as the other report methods.
     */
    public Observable<ScoreBean> reportUser(int id, int secondId, int thirdId) {
        Map<String, String> params = new ParamsBuilder().build();
        return applySchedulers(movieService.postuserreport(id, secondId, thirdId, params));
    }
}
