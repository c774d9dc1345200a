package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Rating a car series (one rating per user and series, each aspect 1-5 stars), liking a rating
 * (once per user), and the ranking of the rated series of one car class.
 */
public class SeriesScoreRoutes implements Routes.Group {
    /**
     * The user has rated this series, or liked this rating, already. Not Reply.REPEATED: for that
     * the app would show its own "请勿重复操作" instead of these messages.
     */
    static final int ALREADY_DONE = 10101;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.post("series/score", this::rate);
        routes.post("series/score/zan", this::like);
        routes.get("series/score/top_list", this::topList);
    }

    private Reply rate(Request request) {
        int userId = request.integer("user_id", -1);
        Store.Series series = store.series(request.integer("series_id", -1));
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        if (series == null) {
            return Reply.refuse(Reply.NOT_FOUND, "车系不存在");
        }
        for (Store.SeriesScore score : PraiseRoutes.scoresOf(store, series.id)) {
            if (score.user_id == userId) {
                return Reply.refuse(ALREADY_DONE, "您已评价过该车系");
            }
        }
        Store.SeriesScore score = new Store.SeriesScore();
        for (String aspect : PraiseRoutes.ASPECTS) {
            int stars = request.integer(aspect, 0);
            if (stars < 1 || stars > 5) {
                return Reply.refuse(Reply.BAD_PARAM, "请为每一项打分（1-5星）");
            }
            try {
                Store.SeriesScore.class.getField(aspect).setInt(score, stars);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(aspect, e);
            }
        }
        score.id = store.nextId("series_score");
        score.user_id = userId;
        score.series_id = series.id;
        score.comment = request.str("comment") == null ? "" : request.str("comment");
        score.created_at = Store.now();
        store.seriesScores.add(score);
        return Reply.ok("评价成功", null);
    }

    private Reply like(Request request) {
        int userId = request.integer("user_id", -1);
        int scoreId = request.integer("content_id", -1);
        if (store.user(userId) == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        Store.SeriesScore score = store.seriesScore(scoreId);
        if (score == null) {
            return Reply.refuse(Reply.NOT_FOUND, "评价不存在");
        }
        if (!store.like("series_score", scoreId, userId)) {
            return Reply.refuse(ALREADY_DONE, "已点过赞");
        }
        score.zan_count++;
        return Reply.ok("点赞成功", null);
    }

    /** The rated series of the class car_type, best total first. */
    private Reply topList(Request request) {
        int carType = request.integer("car_type", -1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Series series : store.allSeries()) {
            List<Store.SeriesScore> scores = PraiseRoutes.scoresOf(store, series.id);
            if (series.car_type != carType || scores.isEmpty()) continue;
            Map<String, Object> row = obj("id", series.id, "series_id", series.id,
                    "car_name", series.brand_name + series.name, "img", series.img, "car_type", series.car_type);
            double[] averages = PraiseRoutes.averages(scores);
            double total = 0;
            for (int i = 0; i < averages.length; i++) {
                total += averages[i];
                row.put("user_" + PraiseRoutes.ASPECTS[i] + "_ave", round(averages[i]));
            }
            row.putAll(obj("user_final_score_ave", round(total), "user_score_offset", 0, "complaint_tag_ave", 0,
                    "complaint_offset", 0, "total_score", round(total)));
            list.add(row);
        }
        list.sort(Comparator.comparingDouble((Map<String, Object> row) -> (Double) row.get("total_score")).reversed());
        return Reply.ok(list);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
