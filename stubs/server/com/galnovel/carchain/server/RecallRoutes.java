package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Recall notices and news (all, paged, newest first; or those of one recall code) and the
 * recall cars of a user.
 */
public class RecallRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("recall/notice/all", this::allNotices);
        routes.get("recall/news/all", this::allNews);
        routes.get("recall/notice/list", this::noticesOfCode);
        routes.get("recall/news/list", this::newsOfCode);
        routes.get("recall/user/cars", this::userCars);
    }

    private Reply allNotices(Request request) {
        List<Store.Recall> recalls = new ArrayList<>(store.recalls);
        recalls.sort(Comparator.comparingLong((Store.Recall recall) -> recall.created_at).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Recall recall : Shapes.page(recalls, request)) {
            list.add(notice(recall));
        }
        return Reply.ok(list);
    }

    private Reply allNews(Request request) {
        List<Store.RecallNews> all = new ArrayList<>(store.recallNews);
        all.sort(Comparator.comparingLong((Store.RecallNews news) -> news.created_at).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.RecallNews news : Shapes.page(all, request)) {
            list.add(news(news));
        }
        return Reply.ok(list);
    }

    private Reply noticesOfCode(Request request) {
        List<Object> list = new ArrayList<>();
        Store.Recall recall = store.recall(request.str("recall_code"));
        if (recall != null) {
            list.add(notice(recall));
        }
        return Reply.ok(list);
    }

    /** The newest news item of the recall code; data is null when there is none. */
    private Reply newsOfCode(Request request) {
        Store.RecallNews latest = store.latestNews(request.str("recall_code"));
        return Reply.ok(latest == null ? null : news(latest));
    }

    private Reply userCars(Request request) {
        int userId = request.integer("user_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.UserRecallCar car : store.userRecallCars) {
            Store.Recall recall = store.recall(car.recall_code);
            if (car.user_id != userId || recall == null) continue;
            Map<String, Object> info = Shapes.carInfo(store, car.car_detail_id);
            list.add(obj("id", car.id, "status", car.status, "recall_code", car.recall_code, "year", car.year,
                    "count", recall.count, "start_date", recall.start_date, "end_date", recall.end_date,
                    "defect_desc", recall.defect_desc, "consequence", recall.consequence,
                    "maintenance_measures", recall.maintenance_measures,
                    "car_info", obj("name", info.get("Cs_ShowName"), "img", info.get("CarImg"))));
        }
        return Reply.ok(list);
    }

    private static Map<String, Object> notice(Store.Recall recall) {
        return obj("recall_code", recall.recall_code, "car_producer", recall.car_producer,
                "content", recall.content, "created_at", String.valueOf(recall.created_at));
    }

    private static Map<String, Object> news(Store.RecallNews news) {
        return obj("recall_code", news.recall_code, "title", news.title, "content", news.content,
                "cover_img", news.cover_img, "release_at", String.valueOf(news.release_at),
                "created_at", String.valueOf(news.created_at));
    }
}
