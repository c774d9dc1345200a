package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * JSON shapes that several answers share (a car model's "car_info", an assembly path), built
 * from the store's records.
 */
public class Shapes {

    /** A car model as the app's car_info / carInfo objects read it; an empty object if unknown. */
    public static Map<String, Object> carInfo(Store store, int modelId) {
        Store.Model model = store.model(modelId);
        if (model == null) {
            return obj();
        }
        Store.Series series = store.series(model.series_id);
        return obj("id", model.id,
                "name", model.name,
                "series_id", series.id,
                "brand_id", series.brand_id,
                "Car_YearType", model.Car_YearType,
                "Engine_ExhaustForFloat", model.Engine_ExhaustForFloat,
                "Engine_MaxPower", model.Engine_MaxPower,
                "Engine_InhaleType", model.Engine_InhaleType,
                "Cs_Name", series.name,
                "Cs_ShowName", series.brand_name + series.name,
                "CarImg", series.img);
    }

    /** The chain of parts from the top part down to the given one, as {id, name, parent_id, ...}. */
    public static List<Map<String, Object>> assemblyPath(Store store, int assemblyId) {
        List<Map<String, Object>> path = new ArrayList<>();
        Store.Assembly assembly = store.assembly(assemblyId);
        while (assembly != null) {
            path.add(0, obj("id", assembly.id, "name", assembly.name, "parent_id", assembly.parent_id,
                    "level", assembly.level, "power_type", assembly.power_type, "created_at", 0, "updated_at", 0));
            assembly = assembly.parent_id == 0 ? null : store.assembly(assembly.parent_id);
        }
        return path;
    }

    /** Whether the part lies under (or is) the given ancestor part. */
    public static boolean under(Store store, int assemblyId, int ancestorId) {
        Store.Assembly assembly = store.assembly(assemblyId);
        while (assembly != null) {
            if (assembly.id == ancestorId) return true;
            assembly = assembly.parent_id == 0 ? null : store.assembly(assembly.parent_id);
        }
        return false;
    }

    /** The page asked for by page (from 1) and pageSize (default 10). */
    public static <T> List<T> page(List<T> all, Request request) {
        int size = Math.max(1, request.integer("pageSize", 10));
        int from = Math.max(0, (request.integer("page", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
