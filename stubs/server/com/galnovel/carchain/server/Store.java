package com.galnovel.carchain.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The server's state, in memory: one typed list per kind of thing, an id counter per kind, and
 * the seed data (seed/*.json beside this class) it starts from. Field names follow the app's
 * JSON names. Handlers run one at a time (the server locks the store around each), so plain
 * collections do.
 */
public class Store {

    // ---- the catalogue, areas and other reference data (seed only) ----

    public static class Brand {
        public int id;
        public String name;
        public String logo;
        public String first_letter;
        public List<Maker> makers = new ArrayList<>();
    }

    /** A brand's manufacturer ("一汽-大众"), grouping its series. */
    public static class Maker {
        public String name;
        public List<Series> series = new ArrayList<>();
    }

    public static class Series {
        public int id;
        public String name;
        public String img;
        public String min_price;
        public String max_price;
        /** The app's car class, 1-30 (1 微型车, 3 紧凑车型, 4 中型车, 9 紧凑型SUV, 10 中型SUV ...). */
        public int car_type;
        public List<Model> models = new ArrayList<>();
        // filled in when loading
        public transient int brand_id;
        public transient String brand_name;
    }

    /** One car model (the app's "car detail"). */
    public static class Model {
        public int id;
        public String name;
        public int Car_YearType;
        public double Engine_ExhaustForFloat;
        public int Engine_MaxPower;
        public int Engine_InhaleType;
        public String Engine_InhaleType_name;
        /** 1 fuel, 2 new energy. */
        public int power_type;
        public transient int series_id;
    }

    /** A province (LevelType 1, ParentId 100000) or city (LevelType 2); the app's CardDataBean. */
    public static class Area {
        public int ID;
        public String Name;
        public int ParentId;
        public String ShortName;
        public int LevelType;
        public String CityCode;
        public String ZipCode;
        public String MergerName;
        public String lng;
        public String Lat;
        public String Pinyin;
    }

    /** An interest tag: type 1 car tag, type 2 keyword tag. */
    public static class Tag {
        public int id;
        public String name;
        public int type;
        public int order_num;
        public int status;
        public int created_at;
        public int update_at;
    }

    /** A car system part; parent_id 0 for the top parts, power_type 1 fuel / 2 new energy. */
    public static class Assembly {
        public int id;
        public String name;
        public int parent_id;
        public int level;
        public int power_type;
    }

    /** A service complaint's tag (服务态度, 维修质量, ...). */
    public static class ServiceTag {
        public int id;
        public String name;
    }

    /** A car cost category; parent_id 0 for the top ones (加油, 保养, ...). */
    public static class CostCate {
        public int id;
        public String name;
        public int parent_id;
    }

    /** A recall campaign and its notice. */
    public static class Recall {
        public String recall_code;
        public String car_producer;
        public int series_id;
        public List<Integer> years = new ArrayList<>();
        public String start_date;
        public String end_date;
        public int count;
        public List<String> defect_desc = new ArrayList<>();
        public List<String> consequence = new ArrayList<>();
        public List<String> maintenance_measures = new ArrayList<>();
        public String content;
        public long created_at;
    }

    public static class RecallNews {
        public String recall_code;
        public String title;
        public String content;
        public String cover_img;
        public long release_at;
        public long created_at;
    }

    /** The latest app version published for one platform. */
    public static class Version {
        public String p_version;
        public String force_version;
        public String info;
        public String link;
    }

    // ---- what users make ----

    public static class User {
        public int id;
        public String mobile;
        public String pwd;
        public String nick_name;
        public String img = "";
        /** -1 none; 1 car owner, 2 expert, 3 media, 4 organisation. */
        public int role;
        public String certified_info = "";
        public String push_token;
        public List<Integer> tag_ids = new ArrayList<>();
        public long created_at;
    }

    public static class Follow {
        public int user_id;
        public int follow_id;
        public long created_at;
    }

    /** A user's driving licence (one per user). */
    public static class DriverCard {
        public int id;
        public int user_id;
        public String name;
        public String sex;
        public String cards_number;
        public String date_of_first_issue;
    }

    /** A user's car. */
    public static class UserCar {
        public int id;
        public int user_id;
        public int car_detail_id;
        public String plato_no;
        public int power_type;
        public String engine_no;
        public String address;
        public String vin;
        public String register_date;
        public String buy_date;
        public String bare_car_price;
        public String purchase_tax;
        public String insurance_price;
        public int dealer_city_id;
        public int dealer_province_id;
        public String dealer_name;
        public String vehicle_type;
        public long created_at;
    }

    /** A cost entered for a user's car. */
    public static class CarCost {
        public int id;
        public int user_id;
        public int user_car_id;
        public int cate_id;
        public String cost_date;
        public float driven_distance;
        public String location;
        public String price;
        public String detail;
        public List<Integer> cate_detail_ids = new ArrayList<>();
        public String attachment;
    }

    /** A car its owner registered as not found in any recall (recall/not_in/add). vehicle_type: 1 fuel, 2 new energy. */
    public static class NotInRecallCar {
        public int user_id;
        public String real_name;
        public int vehicle_type;
        public String mobile;
        public String input_car_type;
        public String vin;
    }

    /** A user's car found in a recall campaign; its status as RecallCarRoutes describes it, and its timeline, oldest first. */
    public static class UserRecallCar {
        public int id;
        public int user_id;
        public String recall_code;
        public int year;
        public int status;
        public int car_detail_id;
        public String vin;
        public final List<RecallStep> dynamic = new ArrayList<>();
    }

    /** One step of a recall car's timeline: the status it reached and what happened, now. */
    public static class RecallStep {
        public final int status;
        public final String content;
        public final long created_at = now();

        public RecallStep(int status, String content) {
            this.status = status;
            this.content = content;
        }
    }

    /**
     * What users write and others like: articles, questions, answers, and the comments and replies
     * under them (see {@link #post}).
     */
    public static class Post {
        public int id;
        public int user_id;
        public String content;
        public int zan_count;
        public long created_at;
    }

    public static class Article extends Post {
        public String title;
        /** Site of a reprinted article; "" for one a user wrote. */
        public String source = "";
        public int is_original;
        public int cover_type;
        public List<String> image = new ArrayList<>();
        public List<Integer> tag_ids = new ArrayList<>();
        public int read_count;
        public int comment_count;
        public int share_count;
        /** 1 = pinned on top of the home feed. */
        public int sys_top;
        /** 0 waiting, 1 approved, 2 refused, 3 deleted. */
        public int status = 1;
        public long updated_at;
    }

    public static class Question extends Post {
        public String title;
        public int cover_type;
        public List<String> image = new ArrayList<>();
        public List<Integer> tag_ids = new ArrayList<>();
        public int read_count;
    }

    public static class Answer extends Post {
        public int question_id;
    }

    /** A comment on an answer (to_user_id 0), or a reply in its comments to another user. */
    public static class AnswerReply extends Post {
        public int answer_id;
        public int to_user_id;
        public int to_reply_id;
    }

    /** A comment on an article. */
    public static class ArticleComment extends Post {
        public int article_id;
        public int reply_count;
    }

    /** A reply under an article comment; to_user_id is the user answered in it, 0 for none. */
    public static class ArticleReply extends Post {
        public int comment_id;
        public int to_user_id;
        public int to_reply_id;
    }

    /** A user's like of a post ("article", "answer", ...) or of a series score ("series_score"). */
    public static class Like {
        public String kind;
        public int content_id;
        public int user_id;
        public long created_at;
    }

    /** One private letter from user_id to to_user_id. */
    public static class PrivateMessage {
        public int id;
        public int user_id;
        public int to_user_id;
        public String msg;
        public long created_at;
    }

    /** One message in a series' group chat (the group id is the series id). */
    public static class GroupMessage {
        public int id;
        public int group_id;
        public int user_id;
        public String content;
        public long created_at;
    }

    /** user_id has put black_user_id on the black list. */
    public static class Black {
        public int user_id;
        public int black_user_id;
    }

    /** A user's report of a post ("question", "answer_reply", ...) or of a user ("user"), reason 1 to 4. */
    public static class Report {
        public String kind;
        public int content_id;
        public int user_id;
        public int reason_id;
    }

    /** A user's rating of a car series, with a comment. */
    public static class SeriesScore {
        public int id;
        public int user_id;
        public int series_id;
        public int space;
        public int interior;
        public int outward;
        public int cost_performance;
        public int fuel_economy;
        public int comfortable;
        public int configuration;
        public int power;
        public int manipulation;
        public int after_sale;
        public String comment;
        public int zan_count;
        public long created_at;
    }

    /** content_type: 1 article, 2 question, 3 car series. */
    public static class Favorite {
        public int user_id;
        public int content_id;
        public int content_type;
    }

    /**
     * complaint_type 1 quality, 2 service. complaint_status 0 waiting review, 1 accepted,
     * 2 refused, 3 with the maker, 4-6 done.
     */
    public static class Complaint {
        public int id;
        public String number;
        public int user_id;
        public int user_car_id;
        public int car_detail_id;
        public int complaint_type;
        public int complaint_status;
        public int dealer_province_id;
        public int dealer_city_id;
        public String dealer_name;
        public String problem_time;
        public String problem_mileage;
        public int assembly_id;
        public List<Integer> service_tag_ids = new ArrayList<>();
        public int is_original_parts;
        public int is_traffic_accident;
        public int is_casualty;
        public int is_fire;
        public String complaint_summary;
        public String complaint_detail;
        public List<String> attachment = new ArrayList<>();
        /** The maker's answer (status 4 on), then the user's evaluation (status 5). */
        public String reply = "";
        public int car_company_user_grade;
        public int dealer_grade;
        public int is_satisfy;
        public String unsatisfy_note = "";
        public long created_at;
        public long updated_at;
    }

    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        public StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Help & feedback: the text, the photos' paths (comma-joined) and a contact; user_id -1 when logged out. */
    public static class Feedback {
        public int user_id;
        public String content;
        public String pic;
        public String contact;
    }

    // ---- the state ----

    public final List<Brand> brands = load("brands.json", new TypeToken<List<Brand>>() {}.getType());
    public final List<Area> areas = load("areas.json", new TypeToken<List<Area>>() {}.getType());
    public final List<Tag> tags = load("tags.json", new TypeToken<List<Tag>>() {}.getType());
    public final List<Assembly> assemblies = load("assemblies.json", new TypeToken<List<Assembly>>() {}.getType());
    public final List<ServiceTag> serviceTags = load("service_tags.json", new TypeToken<List<ServiceTag>>() {}.getType());
    public final List<CostCate> costCates = load("cost_cates.json", new TypeToken<List<CostCate>>() {}.getType());
    public final List<Recall> recalls = load("recalls.json", new TypeToken<List<Recall>>() {}.getType());
    public final List<RecallNews> recallNews = load("recall_news.json", new TypeToken<List<RecallNews>>() {}.getType());
    public final Map<String, Version> versions = load("versions.json", new TypeToken<Map<String, Version>>() {}.getType());

    public final List<User> users = load("users.json", new TypeToken<List<User>>() {}.getType());
    public final List<Follow> follows = new ArrayList<>();
    public final List<UserCar> userCars = load("user_cars.json", new TypeToken<List<UserCar>>() {}.getType());
    public final List<DriverCard> driverCards = new ArrayList<>();
    public final List<CarCost> carCosts = load("car_costs.json", new TypeToken<List<CarCost>>() {}.getType());
    public final List<UserRecallCar> userRecallCars = new ArrayList<>();
    public final List<NotInRecallCar> notInRecallCars = new ArrayList<>();
    public final List<Article> articles = load("articles.json", new TypeToken<List<Article>>() {}.getType());
    public final List<Question> questions = load("questions.json", new TypeToken<List<Question>>() {}.getType());
    public final List<Answer> answers = load("answers.json", new TypeToken<List<Answer>>() {}.getType());
    public final List<AnswerReply> answerReplies = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<PrivateMessage> letters = new ArrayList<>();
    public final List<Black> blacks = new ArrayList<>();
    /** Every group's messages, in the order they were posted (ids rise). */
    public final List<GroupMessage> groupMessages = new ArrayList<>();
    public final List<ArticleComment> articleComments = new ArrayList<>();
    public final List<ArticleReply> articleReplies = new ArrayList<>();
    public final List<SeriesScore> seriesScores = load("series_scores.json", new TypeToken<List<SeriesScore>>() {}.getType());
    public final List<Favorite> favorites = new ArrayList<>();
    public final List<Complaint> complaints = load("complaints.json", new TypeToken<List<Complaint>>() {}.getType());
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** One entry per user and thing liked: see {@link #like}. */
    public final List<Like> likes = new ArrayList<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Endpoints (as the app names them, e.g. "qa/question/list") refused with status 500, for tests of failed loads. */
    public final Set<String> failing = new HashSet<>();
    /** Uploaded files by the name they are served under. */
    public final Map<String, StoredFile> files = new HashMap<>();

    private final Map<String, Integer> counters = new HashMap<>();

    public Store() {
        for (Brand brand : brands) {
            for (Maker maker : brand.makers) {
                for (Series series : maker.series) {
                    series.brand_id = brand.id;
                    series.brand_name = brand.name;
                    for (Model model : series.models) {
                        model.series_id = series.id;
                    }
                }
            }
        }
        // ids go on after the seeds' own
        for (User user : users) counters.merge("user", user.id, Math::max);
        for (UserCar car : userCars) counters.merge("user_car", car.id, Math::max);
        for (CarCost cost : carCosts) counters.merge("car_cost", cost.id, Math::max);
        for (Article article : articles) counters.merge("article", article.id, Math::max);
        for (Question question : questions) counters.merge("question", question.id, Math::max);
        for (Answer answer : answers) counters.merge("answer", answer.id, Math::max);
        for (SeriesScore score : seriesScores) counters.merge("series_score", score.id, Math::max);
        for (Complaint complaint : complaints) counters.merge("complaint", complaint.id, Math::max);
    }

    /** The next id of a kind ("user", "article", ...): 1, 2, ... after any seeded ones. */
    public int nextId(String kind) {
        return counters.merge(kind, 1, Integer::sum);
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- look-ups ----

    public User user(int id) {
        for (User user : users) {
            if (user.id == id) return user;
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile != null && user.mobile.equals(mobile)) return user;
        }
        return null;
    }

    public Series series(int id) {
        for (Brand brand : brands) {
            for (Maker maker : brand.makers) {
                for (Series series : maker.series) {
                    if (series.id == id) return series;
                }
            }
        }
        return null;
    }

    public List<Series> allSeries() {
        List<Series> all = new ArrayList<>();
        for (Brand brand : brands) {
            for (Maker maker : brand.makers) {
                all.addAll(maker.series);
            }
        }
        return all;
    }

    public Model model(int id) {
        for (Series series : allSeries()) {
            for (Model model : series.models) {
                if (model.id == id) return model;
            }
        }
        return null;
    }

    public Tag tag(int id) {
        for (Tag tag : tags) {
            if (tag.id == id) return tag;
        }
        return null;
    }

    public Assembly assembly(int id) {
        for (Assembly assembly : assemblies) {
            if (assembly.id == id) return assembly;
        }
        return null;
    }

    public Recall recall(String code) {
        for (Recall recall : recalls) {
            if (recall.recall_code.equals(code)) return recall;
        }
        return null;
    }

    /** The newest news item of the recall, or null. */
    public RecallNews latestNews(String recallCode) {
        RecallNews latest = null;
        for (RecallNews news : recallNews) {
            if (news.recall_code.equals(recallCode) && (latest == null || news.created_at > latest.created_at)) {
                latest = news;
            }
        }
        return latest;
    }

    public CostCate costCate(int id) {
        for (CostCate cate : costCates) {
            if (cate.id == id) return cate;
        }
        return null;
    }

    public SeriesScore seriesScore(int id) {
        for (SeriesScore score : seriesScores) {
            if (score.id == id) return score;
        }
        return null;
    }

    /** An article that is not deleted, or null. */
    public Article article(int id) {
        Article article = find(articles, id);
        return article != null && article.status != 3 ? article : null;
    }

    public ArticleComment articleComment(int id) {
        return find(articleComments, id);
    }

    public ArticleReply articleReply(int id) {
        return find(articleReplies, id);
    }

    public Question question(int id) {
        return find(questions, id);
    }

    public Answer answer(int id) {
        return find(answers, id);
    }

    public AnswerReply answerReply(int id) {
        return find(answerReplies, id);
    }

    /** The post of a kind ("article", "article_comment", "article_reply", "question", "answer", "answer_reply"), or null. */
    public Post post(String kind, int id) {
        switch (kind) {
            case "article": return article(id);
            case "article_comment": return articleComment(id);
            case "article_reply": return articleReply(id);
            case "question": return question(id);
            case "answer": return answer(id);
            case "answer_reply": return answerReply(id);
            default: return null;
        }
    }

    /** The post with this id in the list (a deleted article too), or null. */
    public static <T extends Post> T find(List<T> posts, int id) {
        for (T post : posts) {
            if (post.id == id) return post;
        }
        return null;
    }

    /** The question's answers, newest first. */
    public List<Answer> answersTo(int questionId) {
        List<Answer> found = new ArrayList<>();
        for (Answer answer : answers) {
            if (answer.question_id == questionId) found.add(answer);
        }
        found.sort(Comparator.comparingLong((Answer answer) -> answer.created_at).thenComparingInt(answer -> answer.id).reversed());
        return found;
    }

    public List<UserCar> carsOf(int userId) {
        List<UserCar> cars = new ArrayList<>();
        for (UserCar car : userCars) {
            if (car.user_id == userId) cars.add(car);
        }
        return cars;
    }

    public boolean follows(int userId, int followId) {
        for (Follow follow : follows) {
            if (follow.user_id == userId && follow.follow_id == followId) return true;
        }
        return false;
    }

    public boolean hasFavorite(int userId, int contentId, int contentType) {
        for (Favorite favorite : favorites) {
            if (favorite.user_id == userId && favorite.content_id == contentId && favorite.content_type == contentType) return true;
        }
        return false;
    }

    /** Records a like ("article", 3, user 5); false if that user had liked it already. */
    public boolean like(String kind, int contentId, int userId) {
        if (liked(kind, contentId, userId)) {
            return false;
        }
        Like like = new Like();
        like.kind = kind;
        like.content_id = contentId;
        like.user_id = userId;
        like.created_at = now();
        likes.add(like);
        return true;
    }

    public boolean liked(String kind, int contentId, int userId) {
        for (Like like : likes) {
            if (like.kind.equals(kind) && like.content_id == contentId && like.user_id == userId) return true;
        }
        return false;
    }

    /** Records a report ("user", 7, user 5, reason 2); false if that user had reported it already. */
    public boolean report(String kind, int contentId, int userId, int reasonId) {
        if (reported(kind, contentId, userId)) {
            return false;
        }
        Report report = new Report();
        report.kind = kind;
        report.content_id = contentId;
        report.user_id = userId;
        report.reason_id = reasonId;
        reports.add(report);
        return true;
    }

    public boolean reported(String kind, int contentId, int userId) {
        for (Report report : reports) {
            if (report.kind.equals(kind) && report.content_id == contentId && report.user_id == userId) return true;
        }
        return false;
    }

    static <T> T load(String name, Type type) {
        InputStream in = Store.class.getResourceAsStream("seed/" + name);
        if (in == null) {
            throw new IllegalStateException("seed file missing: seed/" + name);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
