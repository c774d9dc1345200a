package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * JSON shapes that several answers share (a car model's "car_info", an assembly path, the rows of
 * articles, questions and answers), built from the store's records; and the paging they share.
 */
public class Shapes {
    private static final Pattern IMAGE = Pattern.compile("<img[^>]*\\ssrc=\"([^\"]*)\"");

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

    /** The author fields every row of what users write carries, as the viewer sees them. */
    public static Map<String, Object> author(Store store, int userId, int viewer) {
        Store.User user = store.user(userId);
        return obj("user_id", userId,
                "user_name", user != null ? user.nick_name : "",
                "user_pic", user != null ? user.img : "",
                "role", user != null ? user.role : 0,
                "certified_info", user != null ? user.certified_info : "",
                "user_has_follow", store.follows(viewer, userId) ? 1 : 0);
    }

    /** An article with its author, as the article lists show it. */
    public static Map<String, Object> article(Store store, Store.Article article, int viewer) {
        Map<String, Object> item = author(store, article.user_id, viewer);
        item.putAll(obj("id", article.id, "title", article.title, "created_at", article.created_at,
                "read_count", article.read_count, "zan_count", article.zan_count,
                "comment_count", article.comment_count, "cover_type", article.cover_type,
                "image", article.image));
        return item;
    }

    /** A question with its author, its tags and the viewer's like, as the question lists show it. */
    public static Map<String, Object> question(Store store, Store.Question question, int viewer) {
        Map<String, Object> item = author(store, question.user_id, viewer);
        item.putAll(obj("id", question.id, "title", question.title, "created_at", question.created_at,
                "read_count", question.read_count, "zan_count", question.zan_count,
                "comment_count", store.answersTo(question.id).size(), "cover_type", question.cover_type,
                "image", question.image, "user_has_zan", store.liked("question", question.id, viewer) ? 1 : 0,
                "tags", tags(store, question.tag_ids)));
        return item;
    }

    /** An answer with its author and the viewer's like. */
    public static Map<String, Object> answer(Store store, Store.Answer answer, int viewer) {
        Map<String, Object> item = author(store, answer.user_id, viewer);
        item.putAll(obj("id", answer.id, "question_id", answer.question_id, "content", answer.content,
                "created_at", answer.created_at, "zan_count", answer.zan_count,
                "user_has_zan", store.liked("answer", answer.id, viewer) ? 1 : 0));
        return item;
    }

    /** A question with its two newest answers, as the question lists, the home feed and search show it. */
    public static Map<String, Object> questionRow(Store store, Store.Question question, int viewer) {
        List<Store.Answer> answers = store.answersTo(question.id);
        List<Object> answerList = new ArrayList<>();
        for (Store.Answer answer : answers.subList(0, Math.min(2, answers.size()))) {
            answerList.add(answer(store, answer, viewer));
        }
        return obj("question", question(store, question, viewer), "answerList", answerList);
    }

    /** The tags as {id, name}. */
    public static List<Object> tags(Store store, List<Integer> tagIds) {
        List<Object> tags = new ArrayList<>();
        for (int id : tagIds) {
            Store.Tag tag = store.tag(id);
            if (tag != null) tags.add(obj("id", tag.id, "name", tag.name));
        }
        return tags;
    }

    /** The pictures an HTML text shows (its img tags' src). */
    public static List<String> images(String html) {
        List<String> images = new ArrayList<>();
        Matcher matcher = IMAGE.matcher(html);
        while (matcher.find()) {
            images.add(matcher.group(1));
        }
        return images;
    }

    /** The page asked for by page (from 1) and pageSize (default 10). */
    public static <T> List<T> page(List<T> all, Request request) {
        int size = Math.max(1, request.integer("pageSize", 10));
        int from = Math.max(0, (request.integer("page", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
