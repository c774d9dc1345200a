package com.galnovel.carchain.server;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * What makes a user a certified car owner: adding and deleting the user's cars (kept in the
 * store's one list of user cars, which the car lists show), the user's driving licence (one per
 * user, also in the store: add, show, delete), and the licence photo reader. The reader cannot
 * read images and the upload names no user, so it has no fields to answer with: it refuses, and
 * the app's screens then open their forms for typing the fields in.
 */
public class OwnerRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post("user/add_car", this::addCar);
        routes.post("user/del_car", this::deleteCar);
        routes.post("user/add_card", this::addCard);
        routes.post("user/del_card", this::deleteCard);
        routes.get("user/{user_id}/card/info", this::cardInfo);
        routes.post("user/driverIdentification", this::readLicence);
    }

    private Reply addCar(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        int modelId = request.integer("car_detail_id", -1);
        if (store.model(modelId) == null) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择车型");
        }
        Store.UserCar car = new Store.UserCar();
        car.id = store.nextId("user_car");
        car.user_id = userId;
        car.car_detail_id = modelId;
        car.plato_no = request.str("plato_no");
        car.power_type = request.integer("power_type", store.model(modelId).power_type);
        car.engine_no = request.str("engine_no");
        car.address = request.str("address");
        car.vin = request.str("vin");
        car.register_date = request.str("register_date");
        car.buy_date = request.str("buy_date");
        car.bare_car_price = request.str("bare_car_price");
        car.purchase_tax = request.str("purchase_tax");
        car.insurance_price = request.str("insurance_price");
        car.dealer_province_id = request.integer("dealer_province_id", 0);
        car.dealer_city_id = request.integer("dealer_city_id", 0);
        car.dealer_name = request.str("dealer_name");
        car.vehicle_type = "";
        car.created_at = Store.now();
        store.userCars.add(car);
        return Reply.ok("添加成功", obj("id", car.id));
    }

    private Reply deleteCar(Request request) {
        int carId = request.integer("user_car_id", -1);
        for (Store.UserCar car : store.carsOf(request.integer("user_id", -1))) {
            if (car.id == carId) {
                store.userCars.remove(car);
                return Reply.ok("删除成功", null);
            }
        }
        return Reply.refuse(Reply.NOT_FOUND, "车辆不存在");
    }

    private Reply addCard(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        if (card(userId) != null) {
            return Reply.refuse(Reply.REPEATED, "已添加驾驶证");
        }
        String name = request.str("name");
        String number = request.str("cards_number");
        if (name == null || name.trim().isEmpty() || number == null || number.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请填写姓名和驾驶证号");
        }
        String issued = request.str("date_of_first_issue");
        if (issued == null || !issued.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择初次领证日期");
        }
        Store.DriverCard card = new Store.DriverCard();
        card.id = store.nextId("driver_card");
        card.user_id = userId;
        card.name = name;
        card.sex = request.str("sex");
        card.cards_number = number;
        card.date_of_first_issue = issued;
        store.driverCards.add(card);
        return Reply.ok("添加成功", obj("id", card.id));
    }

    private Reply deleteCard(Request request) {
        Store.DriverCard card = card(request.integer("user_id", -1));
        if (card == null || card.id != request.integer("driver_card_id", -1)) {
            return Reply.refuse(Reply.NOT_FOUND, "驾驶证不存在");
        }
        store.driverCards.remove(card);
        return Reply.ok("删除成功", null);
    }

    /** The user's licence; data is null while the user has none. */
    private Reply cardInfo(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        Store.DriverCard card = card(userId);
        return Reply.ok(card == null ? null : obj("id", card.id, "name", card.name, "sex", card.sex,
                "cards_number", card.cards_number, "date_of_first_issue", card.date_of_first_issue));
    }

    /** type 0: vehicle licence (行驶证), type 1: driving licence (驾驶证); part "pic": the photo. */
    private Reply readLicence(Request request) {
        int type = request.integer("type", -1);
        if (type != 0 && type != 1) {
            return Reply.refuse(Reply.BAD_PARAM, "证件类型错误");
        }
        Request.Upload photo = request.file("pic");
        if (photo == null || photo.bytes.length == 0) {
            return Reply.refuse(Reply.BAD_PARAM, "请上传证件照片");
        }
        return Reply.refuse(Reply.BAD_PARAM, type == 0 ? "无法识别行驶证，请手动填写" : "无法识别驾驶证，请手动填写");
    }

    private Store.DriverCard card(int userId) {
        for (Store.DriverCard card : store.driverCards) {
            if (card.user_id == userId) return card;
        }
        return null;
    }
}
