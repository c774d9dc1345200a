package com.galnovel.carchain.fragment;

import com.galnovel.carchain.server.ApiServer;
import com.galnovel.carchain.server.Store;

/**
 * Fresh car owners put straight into the server's state, so the tests of public praise and the
 * garage change no seeded user's things.
 */
public final class Owners {
    private Owners() {
    }

    /** A new user; with a model id, also their car of that model (its plate "京P" + user id). */
    public static Store.User owner(ApiServer server, int modelId) {
        Store store = server.store();
        synchronized (store) {
            Store.User user = new Store.User();
            user.id = store.nextId("user");
            user.mobile = "praise" + user.id;
            user.pwd = "123456";
            user.nick_name = "车主" + user.id;
            user.created_at = Store.now();
            store.users.add(user);
            if (modelId > 0) {
                Store.UserCar car = new Store.UserCar();
                car.id = store.nextId("user_car");
                car.user_id = user.id;
                car.car_detail_id = modelId;
                car.plato_no = "京P" + user.id;
                car.bare_car_price = "14.59";
                car.buy_date = "2019-03-20";
                car.created_at = Store.now();
                store.userCars.add(car);
            }
            return user;
        }
    }

    /** A cost of the user's car, entered straight into the server. */
    public static Store.CarCost cost(ApiServer server, Store.User user, int cateId, String date, String price) {
        Store store = server.store();
        synchronized (store) {
            Store.CarCost cost = new Store.CarCost();
            cost.id = store.nextId("car_cost");
            cost.user_id = user.id;
            cost.user_car_id = store.carsOf(user.id).get(0).id;
            cost.cate_id = cateId;
            cost.cost_date = date;
            cost.driven_distance = 1200;
            cost.location = "加油站" + cost.id;
            cost.price = price;
            cost.detail = "";
            cost.attachment = "";
            store.carCosts.add(cost);
            return cost;
        }
    }
}
