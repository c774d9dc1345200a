package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The costs a user enters for one of their cars: the categories (top ones 维修, 保养, 加油,
 * 其他 and the items under 维修 and 保养), recording a cost (or changing one when car_cost_id
 * is given), and deleting one. The list is GarageRoutes' car_cost/list.
 */
public class CarCostRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("car_cost/cate/{pid}", this::categories);
        routes.post("car_cost/create", this::create);
        routes.post("car_cost/del", this::delete);
    }

    private Reply categories(Request request) {
        int parentId = request.integer("pid", -1);
        List<Object> list = new ArrayList<>();
        for (Store.CostCate cate : store.costCates) {
            if (cate.parent_id == parentId) list.add(obj("id", cate.id, "name", cate.name));
        }
        return Reply.ok(list);
    }

    private Reply create(Request request) {
        int userId = request.integer("user_id", -1);
        int carId = request.integer("user_car_id", -1);
        int cateId = request.integer("cate_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        boolean ownCar = false;
        for (Store.UserCar car : store.carsOf(userId)) {
            ownCar |= car.id == carId;
        }
        if (!ownCar) {
            return Reply.refuse(Reply.NOT_FOUND, "车辆不存在");
        }
        Store.CostCate cate = store.costCate(cateId);
        if (cate == null || cate.parent_id != 0) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择消费类型");
        }
        String date = request.str("cost_date");
        double price;
        float distance;
        try {
            price = Double.parseDouble(request.str("price"));
            distance = Float.parseFloat(request.str("driven_distance"));
        } catch (RuntimeException e) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入花费金额和行驶里程");
        }
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择时间");
        }
        List<Integer> details = new ArrayList<>();
        for (int id : request.ids("cate_detail_ids")) {
            Store.CostCate detail = store.costCate(id);
            if (detail == null || detail.parent_id != cateId) {
                return Reply.refuse(Reply.BAD_PARAM, "项目明细不属于该消费类型");
            }
            details.add(id);
        }
        Store.CarCost cost;
        int costId = request.integer("car_cost_id", 0);
        if (costId > 0) {
            cost = own(userId, costId);
            if (cost == null) {
                return Reply.refuse(Reply.NOT_FOUND, "消费记录不存在");
            }
        } else {
            cost = new Store.CarCost();
            cost.id = store.nextId("car_cost");
            cost.user_id = userId;
            store.carCosts.add(cost);
        }
        cost.user_car_id = carId;
        cost.cate_id = cateId;
        cost.cost_date = date;
        cost.driven_distance = distance;
        cost.location = request.str("location");
        cost.price = String.format(Locale.ROOT, "%.2f", price);
        cost.detail = request.str("detail") == null ? "" : request.str("detail");
        cost.cate_detail_ids = details;
        List<String> files = new ArrayList<>();
        for (String file : (request.str("attachment") == null ? "" : request.str("attachment")).split(",")) {
            if (!file.trim().isEmpty()) files.add(file.trim());
        }
        cost.attachment = String.join(",", files);
        return Reply.ok(costId > 0 ? "修改成功" : "添加成功", obj("id", cost.id));
    }

    private Reply delete(Request request) {
        Store.CarCost cost = own(request.integer("user_id", -1), request.integer("car_cost_id", -1));
        if (cost == null) {
            return Reply.refuse(Reply.NOT_FOUND, "消费记录不存在");
        }
        store.carCosts.remove(cost);
        return Reply.ok("删除成功", null);
    }

    /** The user's own cost record, or null. */
    private Store.CarCost own(int userId, int costId) {
        for (Store.CarCost cost : store.carCosts) {
            if (cost.id == costId && cost.user_id == userId) return cost;
        }
        return null;
    }
}
