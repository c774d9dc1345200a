package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The complaint list, newest first: a user's own (user_id, optionally is_deal 0 open / 1 done)
 * or everyone's, paged (page, pageSize).
 */
public class ComplaintRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("complaint/list", this::list);
    }

    private Reply list(Request request) {
        int userId = request.integer("user_id", -1);
        int isDeal = request.integer("is_deal", -1);
        List<Store.Complaint> complaints = new ArrayList<>();
        for (Store.Complaint complaint : store.complaints) {
            boolean done = complaint.complaint_status >= 4;
            if (request.str("user_id") != null && complaint.user_id != userId) continue;
            if (isDeal == 0 && done || isDeal == 1 && !done) continue;
            complaints.add(complaint);
        }
        complaints.sort(Comparator.comparingLong((Store.Complaint complaint) -> complaint.created_at).reversed());
        if (request.str("user_id") == null) {
            complaints = Shapes.page(complaints, request);
        }
        List<Object> list = new ArrayList<>();
        for (Store.Complaint complaint : complaints) {
            list.add(row(store, complaint));
        }
        return Reply.ok(list);
    }

    /** A complaint as the app's complaint beans read it. */
    static Map<String, Object> row(Store store, Store.Complaint complaint) {
        Store.User user = store.user(complaint.user_id);
        Map<String, Object> carInfo = Shapes.carInfo(store, complaint.car_detail_id);
        List<Object> service = new ArrayList<>();
        for (Store.ServiceTag tag : store.serviceTags) {
            if (complaint.service_tag_ids.contains(tag.id)) service.add(obj("id", tag.id, "name", tag.name, "parent_id", 0));
        }
        List<Object> assembly = new ArrayList<>();
        if (complaint.assembly_id != 0) {
            assembly.add(Shapes.assemblyPath(store, complaint.assembly_id));
        }
        return obj("id", complaint.id, "number", complaint.number, "user_id", complaint.user_id,
                "name", user != null ? user.nick_name : "", "phone", user != null ? user.mobile : "",
                "user_car_id", complaint.user_car_id,
                "dealer_province_id", complaint.dealer_province_id, "dealer_province_name", areaName(store, complaint.dealer_province_id),
                "dealer_city_id", complaint.dealer_city_id, "dealer_city_name", areaName(store, complaint.dealer_city_id),
                "dealer_name", complaint.dealer_name,
                "car_brand_id", carInfo.get("brand_id"), "car_series_id", carInfo.get("series_id"),
                "car_detail_id", complaint.car_detail_id,
                "complaint_type", complaint.complaint_type, "complaint_status", complaint.complaint_status,
                "problem_time", complaint.problem_time, "problem_mileage", complaint.problem_mileage,
                "complaint_summary", complaint.complaint_summary, "complaint_detail", complaint.complaint_detail,
                "is_original_parts", complaint.is_original_parts, "is_traffic_accident", complaint.is_traffic_accident,
                "is_fire", complaint.is_fire, "is_casualty", complaint.is_casualty,
                "created_at", complaint.created_at, "updated_at", complaint.updated_at,
                "carInfo", carInfo, "attachment", complaint.attachment,
                "service", service, "assembly", assembly);
    }

    private static String areaName(Store store, int id) {
        for (Store.Area area : store.areas) {
            if (area.ID == id) return area.Name;
        }
        return "";
    }
}
