package com.galnovel.carchain.server;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Filing a complaint about one of the user's cars (complaint_type 1 quality: a car part and the
 * mileage; 2 service: service tags), one complaint with its progress, the user's evaluation of
 * a handled complaint, and the car parts a quality complaint picks from.
 */
public class ComplaintFormRoutes implements Routes.Group {
    /** The stages a complaint passes on its way to each status; 2 (refused) ends the way early. */
    private static final List<Integer> STAGES = Arrays.asList(0, 1, 3, 4, 5);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneId.of("Asia/Shanghai"));

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post("complaint/create", this::create);
        routes.get("complaint/info/{complaint_id}", this::info);
        routes.post("complaint/evaluation", this::evaluate);
        routes.get("assembly/all", request -> Reply.ok(assemblies(-1, -1)));
        routes.get("assembly", request -> Reply.ok(assemblies(0, request.integer("power_type", -1))));
        routes.get("assembly/{pid}", request -> Reply.ok(assemblies(request.integer("pid", -1), request.integer("power_type", -1))));
    }

    private Reply create(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.UserCar car = null;
        for (Store.UserCar one : store.carsOf(userId)) {
            if (one.id == request.integer("user_car_id", -1)) car = one;
        }
        if (car == null) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择认证车型");
        }
        int type = request.integer("complaint_type", -1);
        Store.Complaint complaint = new Store.Complaint();
        if (type == 1) {
            complaint.assembly_id = request.integer("assembly_id", -1);
            if (store.assembly(complaint.assembly_id) == null) {
                return Reply.refuse(Reply.BAD_PARAM, "请选择故障总成");
            }
            complaint.problem_mileage = request.str("problem_mileage");
            complaint.is_original_parts = request.integer("is_original_parts", 0);
            complaint.is_traffic_accident = request.integer("is_traffic_accident", 0);
            complaint.is_casualty = request.integer("is_casualty", 0);
            complaint.is_fire = request.integer("is_fire", 0);
        } else if (type == 2) {
            for (int id : request.ids("service_tag_ids")) {
                for (Store.ServiceTag tag : store.serviceTags) {
                    if (tag.id == id && !complaint.service_tag_ids.contains(id)) complaint.service_tag_ids.add(id);
                }
            }
            if (complaint.service_tag_ids.isEmpty()) {
                return Reply.refuse(Reply.BAD_PARAM, "请选择服务评价");
            }
        } else {
            return Reply.refuse(Reply.BAD_PARAM, "投诉类型错误");
        }
        String summary = request.str("complaint_summary");
        if (summary == null || summary.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入您的投诉概况");
        }
        complaint.id = store.nextId("complaint");
        complaint.created_at = complaint.updated_at = Store.now();
        complaint.number = "TS" + DAY.format(Instant.ofEpochSecond(complaint.created_at)) + String.format("%03d", complaint.id);
        complaint.user_id = userId;
        complaint.user_car_id = car.id;
        complaint.car_detail_id = car.car_detail_id;
        complaint.complaint_type = type;
        complaint.dealer_province_id = car.dealer_province_id;
        complaint.dealer_city_id = car.dealer_city_id;
        complaint.dealer_name = car.dealer_name;
        complaint.problem_time = request.str("problem_time");
        complaint.complaint_summary = summary;
        complaint.complaint_detail = request.str("complaint_detail");
        String attachment = request.str("attachment");
        if (attachment != null) {
            for (String url : attachment.split(",")) {
                if (!url.trim().isEmpty()) complaint.attachment.add(url.trim());
            }
        }
        store.complaints.add(complaint);
        return Reply.ok("投诉提交成功", obj("id", complaint.id, "number", complaint.number));
    }

    private Reply info(Request request) {
        Store.Complaint complaint = complaint(request.integer("complaint_id", -1));
        if (complaint == null) {
            return Reply.refuse(Reply.NOT_FOUND, "投诉不存在");
        }
        Map<String, Object> data = ComplaintRoutes.row(store, complaint);
        data.putAll(obj("reply", complaint.reply,
                "car_company_user_grade", complaint.car_company_user_grade, "dealer_grade", complaint.dealer_grade,
                "is_satisfy", complaint.is_satisfy, "unsatisfy_note", complaint.unsatisfy_note,
                "dynamic_info", stages(complaint)));
        return Reply.ok(data);
    }

    /** The user rates how the maker and the dealer handled the complaint (status 4); it is then evaluated (5). */
    private Reply evaluate(Request request) {
        Store.Complaint complaint = complaint(request.integer("complaint_id", -1));
        if (complaint == null || complaint.user_id != request.integer("user_id", -2)) {
            return Reply.refuse(Reply.NOT_FOUND, "投诉不存在");
        }
        if (complaint.complaint_status != 4) {
            return Reply.refuse(Reply.BAD_PARAM, complaint.complaint_status > 4 ? "该投诉已评价" : "投诉尚未处理完成");
        }
        int factory = request.integer("factory_score", 0);
        int dealer = request.integer("dealer_score", 0);
        int satisfied = request.integer("is_satisfy", -1);
        if (factory < 1 || factory > 5 || dealer < 1 || dealer > 5) {
            return Reply.refuse(Reply.BAD_PARAM, "请为厂家和经销商评分");
        }
        if (satisfied != 0 && satisfied != 1) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择是否满意");
        }
        complaint.car_company_user_grade = factory;
        complaint.dealer_grade = dealer;
        complaint.is_satisfy = satisfied;
        complaint.unsatisfy_note = satisfied == 0 && request.str("unsatisfy_note") != null ? request.str("unsatisfy_note") : "";
        complaint.complaint_status = 5;
        complaint.updated_at = Store.now();
        return Reply.ok("评价成功", null);
    }

    /**
     * The stages the complaint has passed, oldest first: submitted, reviewed, with the maker,
     * handled (the maker's reply), evaluated (the user's grades); status 6 closes after handling.
     */
    private List<Object> stages(Store.Complaint complaint) {
        List<Integer> passed = new ArrayList<>();
        int status = complaint.complaint_status;
        if (status == 2) {
            passed.addAll(Arrays.asList(0, 2));
        } else {
            for (int stage : STAGES) {
                if (stage <= status) passed.add(stage);
            }
            if (status == 6) passed.set(passed.size() - 1, 6);
        }
        List<Object> list = new ArrayList<>();
        for (int stage : passed) {
            Map<String, Object> node = obj("complaint_id", complaint.id, "complaint_status", stage,
                    "created_at", stage == 0 ? complaint.created_at : complaint.updated_at, "message", message(complaint, stage));
            if (stage == 5) {
                node.put("item", obj("car_company_user_grade", complaint.car_company_user_grade, "dealer_grade", complaint.dealer_grade,
                        "is_satisfy", complaint.is_satisfy, "unsatisfy_note", complaint.unsatisfy_note));
            }
            list.add(node);
        }
        return list;
    }

    private static String message(Store.Complaint complaint, int stage) {
        switch (stage) {
            case 0: return "投诉已提交，等待审核";
            case 1: return "投诉信息审核通过";
            case 2: return "投诉信息审核未通过";
            case 3: return "投诉已转交厂家处理";
            case 4: return complaint.reply;
            case 6: return "投诉处理完成";
            default: return complaint.unsatisfy_note;
        }
    }

    private Store.Complaint complaint(int id) {
        for (Store.Complaint complaint : store.complaints) {
            if (complaint.id == id) return complaint;
        }
        return null;
    }

    /** The parts under parentId (-1: all) of the power type (-1: any). */
    private List<Store.Assembly> assemblies(int parentId, int powerType) {
        List<Store.Assembly> list = new ArrayList<>();
        for (Store.Assembly assembly : store.assemblies) {
            if ((parentId == -1 || assembly.parent_id == parentId) && (powerType == -1 || assembly.power_type == powerType)) {
                list.add(assembly);
            }
        }
        return list;
    }
}
