package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The car catalogue (brands, their series, a series' models by year and engine), the areas
 * (provinces and their cities) and the interest tags.
 */
public class CatalogRoutes implements Routes.Group {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("car/brand/list", this::brands);
        routes.get("car/brandSeries/list", this::brandSeries);
        routes.get("car/detail/list", this::models);
        routes.get("car/series/info/{series_id}", this::seriesInfo);
        routes.get("area", request -> Reply.ok(areasUnder(100000)));
        routes.get("area/{pid}", request -> Reply.ok(areasUnder(request.integer("pid", -1))));
        routes.get("tag/car_and_kwd", this::tags);
    }

    private Reply brands(Request request) {
        List<Object> list = new ArrayList<>();
        for (Store.Brand brand : store.brands) {
            list.add(obj("id", brand.id, "name", brand.name, "logo", brand.logo, "first_letter", brand.first_letter));
        }
        return Reply.ok(list);
    }

    private Reply brandSeries(Request request) {
        int brandId = request.integer("brand_id", -1);
        for (Store.Brand brand : store.brands) {
            if (brand.id == brandId) {
                List<Object> makers = new ArrayList<>();
                for (Store.Maker maker : brand.makers) {
                    List<Object> series = new ArrayList<>();
                    for (Store.Series one : maker.series) {
                        series.add(obj("id", one.id, "name", one.name, "img", one.img,
                                "max_price", one.max_price, "min_price", one.min_price));
                    }
                    makers.add(obj("name", maker.name, "series", series));
                }
                return Reply.ok(makers);
            }
        }
        return Reply.refuse(Reply.NOT_FOUND, "品牌不存在");
    }

    /** Models grouped by year (newest first), then by engine; each engine lists its models. */
    private Reply models(Request request) {
        Store.Series series = store.series(request.integer("series_id", -1));
        if (series == null) {
            return Reply.refuse(Reply.NOT_FOUND, "车系不存在");
        }
        Map<Integer, Map<String, List<Store.Model>>> byYear = new TreeMap<>(Comparator.reverseOrder());
        for (Store.Model model : series.models) {
            String engine = model.Engine_ExhaustForFloat + "/" + model.Engine_MaxPower + "/" + model.Engine_InhaleType;
            byYear.computeIfAbsent(model.Car_YearType, year -> new LinkedHashMap<>())
                    .computeIfAbsent(engine, key -> new ArrayList<>()).add(model);
        }
        List<Object> years = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, List<Store.Model>>> year : byYear.entrySet()) {
            List<Object> engines = new ArrayList<>();
            for (List<Store.Model> models : year.getValue().values()) {
                List<Object> details = new ArrayList<>();
                for (Store.Model model : models) {
                    Map<String, Object> detail = modelFields(model);
                    detail.put("detail_id", model.id);
                    detail.put("detail_name", model.name);
                    details.add(detail);
                }
                Map<String, Object> engine = modelFields(models.get(0));
                engine.put("detailName", details);
                engines.add(engine);
            }
            years.add(obj("Car_YearType", year.getKey(), "info", engines));
        }
        return Reply.ok(years);
    }

    private static Map<String, Object> modelFields(Store.Model model) {
        return obj("id", model.id, "name", model.name, "series_id", model.series_id,
                "Car_YearType", model.Car_YearType, "Engine_ExhaustForFloat", model.Engine_ExhaustForFloat,
                "Engine_MaxPower", model.Engine_MaxPower, "Engine_InhaleType", model.Engine_InhaleType,
                "Engine_InhaleType_name", model.Engine_InhaleType_name);
    }

    private Reply seriesInfo(Request request) {
        Store.Series series = store.series(request.integer("series_id", -1));
        if (series == null) {
            return Reply.refuse(Reply.NOT_FOUND, "车系不存在");
        }
        List<Object> list = new ArrayList<>();
        list.add(obj("id", series.id, "name", series.name, "img", series.img));
        return Reply.ok(list);
    }

    private List<Store.Area> areasUnder(int parentId) {
        List<Store.Area> list = new ArrayList<>();
        for (Store.Area area : store.areas) {
            if (area.ParentId == parentId) list.add(area);
        }
        return list;
    }

    /** type 1: car tags only; type 2: keyword tags only; otherwise both. */
    private Reply tags(Request request) {
        int type = request.integer("type", 0);
        Map<String, Object> data = new LinkedHashMap<>();
        if (type != 2) data.put("car", tagsOfType(1));
        if (type != 1) data.put("keyword", tagsOfType(2));
        return Reply.ok(data);
    }

    private List<Store.Tag> tagsOfType(int type) {
        List<Store.Tag> list = new ArrayList<>();
        for (Store.Tag tag : store.tags) {
            if (tag.type == type && tag.status == 1) list.add(tag);
        }
        list.sort(Comparator.comparingInt(tag -> tag.order_num));
        return list;
    }
}
