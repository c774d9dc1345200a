package com.galnovel.carchain.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * A user's cars: the plain list (garage, circles), the list with each series' score (home
 * garage banner), and a car's costs.
 */
public class GarageRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("user/{user_id}/car/list", this::cars);
        routes.get("user/{user_id}/car/list_score", this::carsWithScore);
        routes.get("car_cost/list", this::costs);
    }

    /** A user it does not know (the app asks for user -1 while logged out) has no cars. */
    private Reply cars(Request request) {
        int userId = request.integer("user_id", -1);
        List<Object> list = new ArrayList<>();
        for (Store.UserCar car : store.carsOf(userId)) {
            Map<String, Object> row = common(car);
            row.putAll(obj("power_type", car.power_type, "address", car.address, "register_date", car.register_date,
                    "vehicle_type", car.vehicle_type, "dealer", car.dealer_name,
                    "car_info", Shapes.carInfo(store, car.car_detail_id)));
            list.add(row);
        }
        return Reply.ok(list);
    }

    private Reply carsWithScore(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.UserCar car : store.carsOf(userId)) {
            Map<String, Object> info = Shapes.carInfo(store, car.car_detail_id);
            Object seriesId = info.get("series_id");
            info.put("total_score", seriesId == null ? null : PraiseRoutes.totalScore(store, (Integer) seriesId));
            Map<String, Object> row = common(car);
            row.put("car_info", info);
            list.add(row);
        }
        return Reply.ok(list);
    }

    /**
     * A car's costs, newest first, paged (page, pageSize), with the sum of all of them and the
     * sum of the last 30 days.
     */
    private Reply costs(Request request) {
        int userId = request.integer("user_id", -1);
        int carId = request.integer("user_car_id", -1);
        List<Store.CarCost> costs = new ArrayList<>();
        double sum = 0;
        double lastMonth = 0;
        String monthAgo = LocalDate.now().minusDays(30).toString();
        for (Store.CarCost cost : store.carCosts) {
            if (cost.user_id != userId || cost.user_car_id != carId) continue;
            costs.add(cost);
            sum += Double.parseDouble(cost.price);
            if (cost.cost_date.compareTo(monthAgo) >= 0) lastMonth += Double.parseDouble(cost.price);
        }
        costs.sort(Comparator.comparing((Store.CarCost cost) -> cost.cost_date).thenComparingInt(cost -> cost.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.CarCost cost : Shapes.page(costs, request)) {
            List<Object> cateInfo = new ArrayList<>();
            for (int id : cost.cate_detail_ids) {
                Store.CostCate cate = store.costCate(id);
                if (cate != null) cateInfo.add(obj("id", cate.id, "name", cate.name));
            }
            list.add(obj("id", cost.id, "user_car_id", cost.user_car_id, "cate_id", cost.cate_id,
                    "cost_date", cost.cost_date, "price", cost.price, "driven_distance", cost.driven_distance,
                    "location", cost.location, "detail", cost.detail, "attachment", cost.attachment,
                    "cate_info", cateInfo));
        }
        return Reply.ok(obj("sum", PraiseRoutes.format(sum), "near_manth", PraiseRoutes.format(lastMonth), "list", list));
    }

    private static Map<String, Object> common(Store.UserCar car) {
        return obj("id", car.id, "bare_car_price", car.bare_car_price, "purchase_tax", car.purchase_tax,
                "insurance_price", car.insurance_price, "buy_date", car.buy_date, "plato_no", car.plato_no,
                "engine_no", car.engine_no, "vin", car.vin);
    }
}
