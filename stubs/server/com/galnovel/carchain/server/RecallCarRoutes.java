/*
 * Serves the recall endpoints. The vehicle register, the reasons for refusing and for the survey,
 * and the coupons are loaded through Store.load when the object is made. Each car's repair and
 * survey Progress and the claimed coupons are kept only in this object's own map and list, not in
 * the Store. checkVin resolves a VIN through the register to a model and then to the recall
 * covering that model's series and year, and files a UserRecallCar with status 0. join or reject,
 * then handle, satisfaction and addCoupon move that car through statuses 0 or -1, then 1, 2 and 3,
 * and finally the coupon. Each of these refuses a call made out of that order and appends a step
 * to the car's timeline. Every later handler finds the car only when recall_car_id, user_id and
 * year all match, and register must run first because it sets the store.
 */
package com.galnovel.carchain.server;

import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * A user's way through a recall: the VIN search and the series news search, the owner's VIN
 * check (which files the car under the recall that covers its model and year), cars registered
 * as not in a recall, and for each recall car its details and steps: join or refuse (with a
 * reason), the dealer repair, the satisfaction survey and the coupon it earns; and the user's
 * coupons.
 *
 * The vehicle register (seed/vehicles.json: VIN, owner on the licence, car model) tells which
 * model a VIN is; a recall covers a VIN when its series and model year are the recall's. A recall
 * car's status: 0 in the recall, -1 refused, 1 joined, 2 repaired (survey due), 3 done.
 */
public class RecallCarRoutes implements Routes.Group {
    /** The owner's name does not match the vehicle licence (the app shows "请输入行驶证姓名"). */
    static final int WRONG_OWNER = 50001;
    /** A VIN: 17 letters and digits, without I, O and Q. */
    private static final String VIN = "[A-HJ-NPR-Za-hj-npr-z0-9]{17}";

    static class Vehicle {
        String vin;
        String owner;
        int car_detail_id;
    }

    static class Reason {
        int id;
        int reason_typ;
        String content;
    }

    static class Coupon {
        int id;
        int car_brand_id;
        String recall_code;
        String img;
        String content;
        String start_date;
        String end_date;
    }

    /** What happened to one recall car after the check: its dealer repair and survey. */
    static class Progress {
        long repair_at;
        String dealer_province_name = "";
        String dealer_city_name = "";
        String dealer_name = "";
        String satisfaction_reason = "";
        String unsatisfaction_reason = "";
        int coupon_id;
    }

    static class UserCoupon {
        int user_id;
        int coupon_id;
    }

    private final List<Vehicle> vehicles = Store.load("vehicles.json", new TypeToken<List<Vehicle>>() {}.getType());
    private final List<Reason> rejectReasons = Store.load("recall_reasons.json", new TypeToken<List<Reason>>() {}.getType());
    private final List<Reason> surveyReasons = Store.load("survey_reasons.json", new TypeToken<List<Reason>>() {}.getType());
    private final List<Coupon> coupons = Store.load("coupons.json", new TypeToken<List<Coupon>>() {}.getType());
    private final Map<Integer, Progress> progress = new HashMap<>();
    private final List<UserCoupon> userCoupons = new ArrayList<>();
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("recall/search", this::searchVin);
        routes.get("recall/series/search", this::searchSeries);
        routes.post("recall/check/vin", this::checkVin);
        routes.post("recall/not_in/add", this::addNotInRecall);
        routes.get("recall/info", this::info);
        routes.post("recall/join", this::join);
        routes.get("recall/not_join_reason/list", request -> Reply.ok(rejectReasons));
        routes.post("recall/reject", this::reject);
        routes.post("recall/handle", this::handle);
        routes.get("recall/survey_reason/list", request -> Reply.ok(surveyReasons));
        routes.post("recall/satisfaction", this::satisfaction);
        routes.get("recall/coupon", this::couponsOf);
        routes.post("recall/coupon/add", this::addCoupon);
        routes.get("recall/user/coupon/list", this::userCouponList);
    }

    private Reply searchVin(Request request) {
        String vin = request.str("vin");
        if (vin == null || vin.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入VIN码");
        }
        List<String> result = new ArrayList<>();
        result.add(recallOf(vehicle(vin.trim())) != null ? "have recall info" : "no recall info");
        return Reply.ok(result);
    }

    /** News of the recalls whose series name or news title holds the words, newest first. */
    private Reply searchSeries(Request request) {
        String words = request.str("key_words");
        if (words == null || words.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入车系名称");
        }
        words = words.trim();
        List<Store.RecallNews> found = new ArrayList<>();
        for (Store.RecallNews news : store.recallNews) {
            Store.Recall recall = store.recall(news.recall_code);
            Store.Series series = recall == null ? null : store.series(recall.series_id);
            if (news.title.contains(words) || series != null && series.name.contains(words)) {
                found.add(news);
            }
        }
        found.sort((a, b) -> Long.compare(b.created_at, a.created_at));
        List<Object> list = new ArrayList<>();
        for (Store.RecallNews news : found) {
            list.add(obj("recall_code", news.recall_code, "title", news.title, "content", news.content,
                    "cover_img", news.cover_img, "created_at", news.created_at));
        }
        return Reply.ok(list);
    }

    /**
     * Files the owner's car under the recall that covers it (status 0) and names the recall, or
     * answers with an empty recall code when no recall covers it.
     */
    private Reply checkVin(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        String vin = request.str("vin");
        if (vin == null || !vin.matches(VIN)) {
            return Reply.refuse(Reply.BAD_PARAM, "请填写正确的VIN");
        }
        Vehicle vehicle = vehicle(vin);
        if (vehicle != null && !vehicle.owner.equals(request.str("real_name"))) {
            return Reply.refuse(WRONG_OWNER, "请输入行驶证姓名");
        }
        Store.Recall recall = recallOf(vehicle);
        if (recall == null) {
            return Reply.ok(obj("recall_code", "", "year", 0, "user_recall_car_id", 0));
        }
        for (Store.UserRecallCar car : store.userRecallCars) {
            if (car.user_id == userId && car.vin.equalsIgnoreCase(vin) && car.recall_code.equals(recall.recall_code)) {
                return Reply.refuse(Reply.REPEATED, "您已参与，请勿重复操作");
            }
        }
        Store.UserRecallCar car = new Store.UserRecallCar();
        car.id = store.nextId("user_recall_car");
        car.user_id = userId;
        car.recall_code = recall.recall_code;
        car.car_detail_id = vehicle.car_detail_id;
        car.year = store.model(vehicle.car_detail_id).Car_YearType;
        car.vin = vehicle.vin;
        store.userRecallCars.add(car);
        return Reply.ok(obj("recall_code", car.recall_code, "year", car.year, "user_recall_car_id", car.id));
    }

    private Reply addNotInRecall(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        String name = request.str("real_name");
        String mobile = request.str("mobile");
        String carType = request.str("input_car_type");
        String vin = request.str("vin");
        if (name == null || name.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入姓名");
        }
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入正确的手机号");
        }
        if (carType == null || carType.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择车辆年款");
        }
        if (vin == null || !vin.matches(VIN)) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入VIN码");
        }
        for (Store.NotInRecallCar car : store.notInRecallCars) {
            if (car.user_id == userId && car.vin.equalsIgnoreCase(vin)) {
                return Reply.refuse(Reply.REPEATED, "该车辆已添加");
            }
        }
        Store.NotInRecallCar car = new Store.NotInRecallCar();
        car.user_id = userId;
        car.real_name = name.trim();
        car.vehicle_type = request.integer("sex", 1);
        car.mobile = mobile;
        car.input_car_type = carType;
        car.vin = vin;
        store.notInRecallCars.add(car);
        return Reply.ok("添加成功", new ArrayList<>());
    }

    private Reply info(Request request) {
        Store.UserRecallCar car = recallCar(request);
        if (car == null) {
            return Reply.refuse(Reply.NOT_FOUND, "召回记录不存在");
        }
        Store.Recall recall = store.recall(car.recall_code);
        Progress steps = progressOf(car);
        Map<String, Object> info = Shapes.carInfo(store, car.car_detail_id);
        Store.RecallNews latest = store.latestNews(car.recall_code);
        Object announcement = latest != null
                ? obj("title", latest.title, "created_at", latest.created_at)
                : obj("title", recall.car_producer + "召回公告", "created_at", recall.created_at);
        return Reply.ok(obj("status", car.status, "recall_code", car.recall_code,
                "car_serie_id", info.get("series_id"), "repair_at", steps.repair_at,
                "dealer_province_name", steps.dealer_province_name, "dealer_city_name", steps.dealer_city_name,
                "dealer_name", steps.dealer_name,
                "satisfaction_reason", steps.satisfaction_reason, "unsatisfaction_reason", steps.unsatisfaction_reason,
                "car_info", obj("car_brand_id", info.get("brand_id"), "name", info.get("Cs_ShowName"), "img", info.get("CarImg")),
                "new", announcement,
                "dynamic", car.dynamic));
    }

    private Reply join(Request request) {
        Store.UserRecallCar car = recallCar(request);
        if (car == null) {
            return Reply.refuse(Reply.NOT_FOUND, "召回记录不存在");
        }
        if (car.status != 0 && car.status != -1) {
            return Reply.refuse(Reply.REPEATED, "您已参与，请勿重复操作");
        }
        car.status = 1;
        step(car, 1, "您已确认参加本次召回");
        return Reply.ok("操作成功", new ArrayList<>());
    }

    private Reply reject(Request request) {
        Store.UserRecallCar car = recallCar(request);
        if (car == null) {
            return Reply.refuse(Reply.NOT_FOUND, "召回记录不存在");
        }
        if (car.status != 0 && car.status != -1) {
            return Reply.refuse(Reply.REPEATED, "您已参与，请勿重复操作");
        }
        Reason reason = null;
        for (Reason one : rejectReasons) {
            if (one.id == request.integer("reason_id", -1)) reason = one;
        }
        if (reason == null) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择不参加召回的原因");
        }
        String content = request.str("reason_content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入拒绝原因后重试");
        }
        String newOwner = request.str("new_name") == null ? "" : "（新车主：" + request.str("new_name")
                + (request.str("new_mobile") == null ? "" : " " + request.str("new_mobile")) + "）";
        car.status = -1;
        step(car, -1, "不参加召回：" + content.trim() + newOwner);
        return Reply.ok("操作成功", new ArrayList<>());
    }

    /** The dealer repair of a joined car: when, where and by whom; the survey is due next. */
    private Reply handle(Request request) {
        Store.UserRecallCar car = recallCar(request);
        if (car == null) {
            return Reply.refuse(Reply.NOT_FOUND, "召回记录不存在");
        }
        if (car.status != 1) {
            return Reply.refuse(Reply.BAD_PARAM, car.status < 1 ? "请先参加召回" : "维修信息已提交");
        }
        long repairAt;
        try {
            repairAt = new SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(request.str("repair_at"))).getTime() / 1000;
        } catch (ParseException e) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择维修时间");
        }
        String[] names = {request.str("dealer_province_name"), request.str("dealer_city_name"), request.str("dealer_name")};
        for (String name : names) {
            if (name == null || name.trim().isEmpty()) {
                return Reply.refuse(Reply.BAD_PARAM, "请填写完整的经销商信息");
            }
        }
        Progress steps = progressOf(car);
        steps.repair_at = repairAt;
        steps.dealer_province_name = names[0];
        steps.dealer_city_name = names[1];
        steps.dealer_name = names[2].trim();
        car.status = 2;
        step(car, 2, "维修信息已提交：" + names[0] + names[1] + " " + steps.dealer_name);
        return Reply.ok("提交成功", new ArrayList<>());
    }

    private Reply satisfaction(Request request) {
        Store.UserRecallCar car = recallCar(request);
        if (car == null) {
            return Reply.refuse(Reply.NOT_FOUND, "召回记录不存在");
        }
        if (car.status != 2) {
            return Reply.refuse(Reply.BAD_PARAM, car.status < 2 ? "请先提交维修信息" : "您已评价，请勿重复操作");
        }
        List<Integer> satisfied = request.ids("satisfaction_id");
        List<Integer> unsatisfied = request.ids("unsatisfaction_id");
        if (satisfied.isEmpty() && unsatisfied.isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择您做出评价后重试");
        }
        for (int id : satisfied) {
            if (surveyReason(id, 1) == null) return Reply.refuse(Reply.BAD_PARAM, "评价选项不存在");
        }
        for (int id : unsatisfied) {
            if (surveyReason(id, 2) == null) return Reply.refuse(Reply.BAD_PARAM, "评价选项不存在");
        }
        Progress steps = progressOf(car);
        steps.satisfaction_reason = surveyText(satisfied, request.str("satisfaction_content"), 1);
        steps.unsatisfaction_reason = surveyText(unsatisfied, request.str("unsatisfaction_content"), 2);
        car.status = 3;
        step(car, 3, "评价已提交");
        return Reply.ok("提交成功", new ArrayList<>());
    }

    /** The coupons the brand gives for the recall (or for any of its recalls). */
    private Reply couponsOf(Request request) {
        List<Object> list = new ArrayList<>();
        for (Coupon coupon : coupons) {
            if (applies(coupon, request.str("recall_code"), request.integer("car_brand_id", -1))) {
                list.add(obj("id", coupon.id, "content", coupon.content, "img", coupon.img,
                        "start_date", coupon.start_date, "end_date", coupon.end_date));
            }
        }
        return Reply.ok(list);
    }

    /** One coupon per recall car, once its survey is done. */
    private Reply addCoupon(Request request) {
        Store.UserRecallCar car = recallCar(request);
        if (car == null) {
            return Reply.refuse(Reply.NOT_FOUND, "召回记录不存在");
        }
        if (car.status != 3) {
            return Reply.refuse(Reply.BAD_PARAM, "请先完成满意度评价");
        }
        Coupon coupon = null;
        int brandId = (Integer) Shapes.carInfo(store, car.car_detail_id).get("brand_id");
        for (Coupon one : coupons) {
            if (one.id == request.integer("coupon_id", -1) && applies(one, car.recall_code, brandId)) coupon = one;
        }
        if (coupon == null) {
            return Reply.refuse(Reply.NOT_FOUND, "优惠券不存在");
        }
        Progress steps = progressOf(car);
        if (steps.coupon_id != 0) {
            return Reply.refuse(Reply.REPEATED, "您已领取过优惠券");
        }
        steps.coupon_id = coupon.id;
        UserCoupon owned = new UserCoupon();
        owned.user_id = car.user_id;
        owned.coupon_id = coupon.id;
        userCoupons.add(owned);
        return Reply.ok("领取成功", new ArrayList<>());
    }

    /** The user's coupons, the last claimed first. */
    private Reply userCouponList(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int i = userCoupons.size() - 1; i >= 0; i--) {
            UserCoupon owned = userCoupons.get(i);
            if (owned.user_id != userId) continue;
            for (Coupon coupon : coupons) {
                if (coupon.id == owned.coupon_id) {
                    list.add(obj("id", coupon.id, "img", coupon.img, "content", coupon.content,
                            "start_date", coupon.start_date, "end_date", coupon.end_date));
                }
            }
        }
        return Reply.ok(list);
    }

    private Vehicle vehicle(String vin) {
        for (Vehicle vehicle : vehicles) {
            if (vehicle.vin.equalsIgnoreCase(vin)) return vehicle;
        }
        return null;
    }

    /** The recall covering the vehicle's series and model year, or null. */
    private Store.Recall recallOf(Vehicle vehicle) {
        Store.Model model = vehicle == null ? null : store.model(vehicle.car_detail_id);
        if (model == null) {
            return null;
        }
        for (Store.Recall recall : store.recalls) {
            if (recall.series_id == model.series_id && recall.years.contains(model.Car_YearType)) return recall;
        }
        return null;
    }

    /** The user's recall car named by user_id, recall_car_id and year, or null. */
    private Store.UserRecallCar recallCar(Request request) {
        for (Store.UserRecallCar car : store.userRecallCars) {
            if (car.id == request.integer("recall_car_id", -1) && car.user_id == request.integer("user_id", -1)
                    && car.year == request.integer("year", -1)) {
                return car;
            }
        }
        return null;
    }

    private Progress progressOf(Store.UserRecallCar car) {
        return progress.computeIfAbsent(car.id, id -> new Progress());
    }

    /** Adds a step to the car's timeline, oldest first. */
    private void step(Store.UserRecallCar car, int status, String content) {
        car.dynamic.add(new Store.RecallStep(status, content));
    }

    private Reason surveyReason(int id, int type) {
        for (Reason reason : surveyReasons) {
            if (reason.id == id && reason.reason_typ == type) return reason;
        }
        return null;
    }

    /** The answers as sent ("a###@###b"), or the chosen options' texts when none were sent. */
    private String surveyText(List<Integer> ids, String sent, int type) {
        if (sent != null && !sent.isEmpty()) {
            return sent;
        }
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(text.length() > 0 ? "###@###" : "").append(surveyReason(id, type).content);
        }
        return text.toString();
    }

    private static boolean applies(Coupon coupon, String recallCode, int brandId) {
        return coupon.car_brand_id == brandId && (coupon.recall_code.isEmpty() || coupon.recall_code.equals(recallCode));
    }
}
