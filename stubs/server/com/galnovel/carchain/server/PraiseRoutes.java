package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * Public praise of a car series: a user's default series, the series' averaged ratings, its
 * rating comments, and its complaint overview per car system part.
 */
public class PraiseRoutes implements Routes.Group {
    /** The ten rated aspects, each 1-5 stars; a series' total is the sum of their averages. */
    static final String[] ASPECTS = {"space", "interior", "outward", "cost_performance", "fuel_economy",
            "comfortable", "configuration", "power", "manipulation", "after_sale"};

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("user/{user_id}/car/default_series", this::defaultSeries);
        routes.get("series/score/info/{series_id}", this::scoreInfo);
        routes.get("series/score/comment/list/{series_id}", this::comments);
        routes.get("series/assembly_statistics", this::assemblyStatistics);
    }

    /** The series of the user's first car; for a user without cars the catalogue's first series. */
    private Reply defaultSeries(Request request) {
        List<Store.UserCar> cars = store.carsOf(request.integer("user_id", -1));
        Store.Model model = cars.isEmpty() ? null : store.model(cars.get(0).car_detail_id);
        Store.Series series = model != null ? store.series(model.series_id) : store.allSeries().get(0);
        List<Object> list = new ArrayList<>();
        list.add(obj("id", series.id, "name", series.name, "img", series.img));
        return Reply.ok(list);
    }

    private Reply scoreInfo(Request request) {
        Store.Series series = store.series(request.integer("series_id", -1));
        if (series == null) {
            return Reply.refuse(Reply.NOT_FOUND, "车系不存在");
        }
        List<Store.SeriesScore> scores = scoresOf(store, series.id);
        Map<String, Object> data = obj("id", series.id, "series_id", series.id,
                "car_name", series.brand_name + series.name, "img", series.img, "car_type", series.car_type);
        double[] averages = averages(scores);
        double total = 0;
        for (int i = 0; i < ASPECTS.length; i++) {
            total += averages[i];
            data.put("user_" + ASPECTS[i] + "_ave", format(averages[i]));
        }
        data.putAll(obj("user_final_score_ave", format(total), "user_score_offset", format(0),
                "complaint_tag_ave", format(0), "complaint_offset", format(0),
                "statistics_date", String.valueOf(Store.now()),
                "total_score", scores.isEmpty() ? null : format(total),
                "created_at", Store.now(), "user_score_count", scores.size(),
                "user_has_favorite", store.hasFavorite(request.integer("user_id", -1), series.id, 3) ? 1 : 0));
        return Reply.ok(data);
    }

    /** Ratings with their comments, newest first, or most liked first for order_by=hot. */
    private Reply comments(Request request) {
        List<Store.SeriesScore> scores = scoresOf(store, request.integer("series_id", -1));
        Comparator<Store.SeriesScore> order = "hot".equals(request.str("order_by"))
                ? Comparator.comparingInt((Store.SeriesScore score) -> score.zan_count)
                : Comparator.comparingLong((Store.SeriesScore score) -> score.created_at);
        scores.sort(order.reversed());
        List<Object> list = new ArrayList<>();
        for (Store.SeriesScore score : scores) {
            Store.User user = store.user(score.user_id);
            Map<String, Object> row = obj("id", score.id, "user_id", score.user_id,
                    "user_nick", user != null ? user.nick_name : "", "series_id", score.series_id);
            int sum = 0;
            for (String aspect : ASPECTS) {
                row.put(aspect, aspect(score, aspect));
                sum += aspect(score, aspect);
            }
            row.putAll(obj("comment", score.comment, "total_score", sum, "zan_count", score.zan_count,
                    "created_at", score.created_at, "updated_at", score.created_at,
                    "role", user != null ? user.role : 0, "certified_info", user != null ? user.certified_info : "",
                    "user_avatar", user != null ? user.img : "",
                    "score_ave", String.format(Locale.ROOT, "%.1f", sum / (double) ASPECTS.length)));
            list.add(row);
        }
        return Reply.ok(list);
    }

    /**
     * For each part under parent_id (the top parts of power_type when parent_id is 0): how many
     * of the series' complaints about it are done (status 4-6) and how many are open (0, 1, 3).
     */
    private Reply assemblyStatistics(Request request) {
        int parentId = request.integer("parent_id", 0);
        int seriesId = request.integer("series_id", -1);
        int powerType = request.integer("power_type", 1);
        List<Object> list = new ArrayList<>();
        for (Store.Assembly part : store.assemblies) {
            if (part.parent_id != parentId || (parentId == 0 && part.power_type != powerType)) continue;
            int completed = 0;
            int uncompleted = 0;
            for (Store.Complaint complaint : store.complaints) {
                Store.Model model = store.model(complaint.car_detail_id);
                if (model == null || model.series_id != seriesId || !Shapes.under(store, complaint.assembly_id, part.id)) continue;
                if (complaint.complaint_status >= 4) completed++;
                else if (complaint.complaint_status != 2) uncompleted++;
            }
            list.add(obj("id", part.id, "name", part.name, "completed_num", completed, "uncompleted_num", uncompleted));
        }
        return Reply.ok(list);
    }

    /** The series' total: the sum of its aspects' averages, or null while nobody rated it. */
    static String totalScore(Store store, int seriesId) {
        List<Store.SeriesScore> scores = scoresOf(store, seriesId);
        double total = 0;
        for (Store.SeriesScore score : scores) {
            for (String aspect : ASPECTS) {
                total += aspect(score, aspect);
            }
        }
        return scores.isEmpty() ? null : format(total / scores.size());
    }

    /** Each aspect's average over the ratings (0 while there are none), in the order of ASPECTS. */
    static double[] averages(List<Store.SeriesScore> scores) {
        double[] averages = new double[ASPECTS.length];
        for (int i = 0; i < ASPECTS.length; i++) {
            double sum = 0;
            for (Store.SeriesScore score : scores) {
                sum += aspect(score, ASPECTS[i]);
            }
            averages[i] = scores.isEmpty() ? 0 : sum / scores.size();
        }
        return averages;
    }

    static List<Store.SeriesScore> scoresOf(Store store, int seriesId) {
        List<Store.SeriesScore> scores = new ArrayList<>();
        for (Store.SeriesScore score : store.seriesScores) {
            if (score.series_id == seriesId) scores.add(score);
        }
        return scores;
    }

    static int aspect(Store.SeriesScore score, String aspect) {
        try {
            return Store.SeriesScore.class.getField(aspect).getInt(score);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(aspect, e);
        }
    }

    static String format(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
