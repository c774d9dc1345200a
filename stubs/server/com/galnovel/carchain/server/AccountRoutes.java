/*
 * Serves the account endpoints from the in-memory Store: register(routes, store) keeps the store
 * and binds each path to a handler, so it must run before any request arrives. Each handler reads
 * request fields, checks them against the users and smsCodes in the store, and answers with
 * Reply.ok or Reply.refuse. Each send stores a fresh six-digit code under the phone, replacing any
 * earlier one. Registration, code login and password reset remove that code once they succeed,
 * while sms/verify leaves it in place, so a verified code can still be used afterwards.
 */
package com.galnovel.carchain.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The app's version check, SMS codes, registration, the three ways of logging in, password
 * reset, a user's profile and the user's interest tags.
 */
public class AccountRoutes implements Routes.Group {
    private final SecureRandom random = new SecureRandom();
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("/version/info", this::versionInfo);
        routes.post("sms/send", request -> sendCode(request, false));
        routes.post("sms/verify", this::verifyCode);
        routes.post("user/register_code", this::registerCode);
        routes.post("user/register", this::register);
        routes.post("user/login_pwd", this::loginWithPassword);
        routes.post("user/login_mobile_code", request -> sendCode(request, true));
        routes.post("user/login_mobile", this::loginWithCode);
        routes.post("user/find_pwd_code", request -> sendCode(request, true));
        routes.post("user/find_pwd", this::resetPassword);
        routes.get("user/info", this::userInfo);
        routes.post("user/edit", this::editUser);
        routes.get("user/logout", this::logout);
        routes.post("tag/user_addtag", this::saveTags);
    }

    private Reply versionInfo(Request request) {
        Store.Version version = store.versions.get(request.str("platfrom_code"));
        if (version == null) {
            return Reply.refuse(Reply.BAD_PARAM, "未知的平台");
        }
        return Reply.ok(version);
    }

    /** Sends (stores) a new code; registeredOnly refuses phones no user has. */
    private Reply sendCode(Request request, boolean registeredOnly) {
        String phone = request.str("phoneNum");
        if (!validPhone(phone)) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入正确的手机号");
        }
        if (registeredOnly && store.userByMobile(phone) == null) {
            return Reply.refuse(Reply.NO_USER, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        // the SMS gateway is not rebuilt: the message goes to the log
        System.out.println("SMS to " + phone + ": " + code);
        return Reply.ok("发送成功", new ArrayList<>());
    }

    private Reply verifyCode(Request request) {
        if (!codeMatches(request)) {
            return Reply.refuse(Reply.WRONG_CODE, "验证码错误");
        }
        return Reply.ok("验证成功", new ArrayList<>());
    }

    private Reply registerCode(Request request) {
        if (store.userByMobile(request.str("phoneNum")) != null) {
            return Reply.refuse(Reply.PHONE_TAKEN, "该手机号已注册");
        }
        return sendCode(request, false);
    }

    private Reply register(Request request) {
        String phone = request.str("phoneNum");
        if (!validPhone(phone)) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入正确的手机号");
        }
        if (store.userByMobile(phone) != null) {
            return Reply.refuse(Reply.PHONE_TAKEN, "该手机号已注册");
        }
        if (!codeMatches(request)) {
            return Reply.refuse(Reply.WRONG_CODE, "验证码错误");
        }
        Reply refusal = checkPasswords(request);
        if (refusal != null) {
            return refusal;
        }
        Store.User user = new Store.User();
        user.id = store.nextId("user");
        user.mobile = phone;
        user.pwd = request.str("pwd");
        user.nick_name = "用户" + phone;
        user.push_token = request.str("push_token");
        user.created_at = Store.now();
        store.users.add(user);
        store.smsCodes.remove(phone);
        return Reply.ok("注册成功", new ArrayList<>());
    }

    private Reply loginWithPassword(Request request) {
        Store.User user = store.userByMobile(request.str("user_name"));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "该手机号未注册");
        }
        if (user.pwd == null || !user.pwd.equals(request.str("pwd"))) {
            return Reply.refuse(Reply.WRONG_PASSWORD, "密码错误");
        }
        user.push_token = request.str("push_token");
        return Reply.ok("登录成功", loginData(user));
    }

    private Reply loginWithCode(Request request) {
        Store.User user = store.userByMobile(request.str("phoneNum"));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "该手机号未注册");
        }
        if (!codeMatches(request)) {
            return Reply.refuse(Reply.WRONG_CODE, "验证码错误");
        }
        store.smsCodes.remove(user.mobile);
        if (request.str("push_token") != null) {
            user.push_token = request.str("push_token");
        }
        return Reply.ok("登录成功", loginData(user));
    }

    private Reply resetPassword(Request request) {
        Store.User user = store.userByMobile(request.str("phoneNum"));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "该手机号未注册");
        }
        if (!codeMatches(request)) {
            return Reply.refuse(Reply.WRONG_CODE, "验证码错误");
        }
        Reply refusal = checkPasswords(request);
        if (refusal != null) {
            return refusal;
        }
        user.pwd = request.str("pwd");
        store.smsCodes.remove(user.mobile);
        return Reply.ok("密码修改成功", new ArrayList<>());
    }

    private Reply userInfo(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        int viewer = request.integer("current_user_id", -1);
        int follows = 0;
        int fans = 0;
        for (Store.Follow follow : store.follows) {
            if (follow.user_id == user.id) follows++;
            if (follow.follow_id == user.id) fans++;
        }
        int questions = 0;
        for (Store.Question question : store.questions) {
            if (question.user_id == user.id) questions++;
        }
        int answers = 0;
        for (Store.Answer answer : store.answers) {
            if (answer.user_id == user.id) answers++;
        }
        return Reply.ok(obj("id", user.id, "nick_name", user.nick_name, "img", user.img, "role", user.role,
                "certified_info", user.certified_info,
                "user_has_follow", store.follows(viewer, user.id) ? 1 : 0,
                "statistical", obj("follow_count", follows, "fans_count", fans,
                        "question_count", questions, "answer_count", answers)));
    }

    /** Changes what the request carries of nick_name, avatar and pwd; answers with the avatar's URL, if any. */
    private Reply editUser(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        String nickName = request.str("nick_name");
        String avatar = request.str("avatar");
        String pwd = request.str("pwd");
        if (nickName == null && avatar == null && pwd == null) {
            return Reply.refuse(Reply.BAD_PARAM, "没有要修改的内容");
        }
        if (nickName != null && nickName.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "昵称不能为空");
        }
        if (avatar != null && avatar.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择头像");
        }
        if (pwd != null && (pwd.length() < 6 || pwd.length() > 18)) {
            return Reply.refuse(Reply.BAD_PASSWORD, "密码长度为6-18位");
        }
        if (nickName != null) user.nick_name = nickName.trim();
        if (avatar != null) user.img = avatar;
        if (pwd != null) user.pwd = pwd;
        List<String> urls = new ArrayList<>();
        if (avatar != null) urls.add(avatar);
        return Reply.ok("修改成功", urls);
    }

    /** Ends the user's session: the push token is dropped, so no more pushes reach the phone. */
    private Reply logout(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        user.push_token = null;
        return Reply.ok("退出成功", new ArrayList<>());
    }

    private Reply saveTags(Request request) {
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "用户不存在");
        }
        List<Integer> chosen = new ArrayList<>();
        for (int id : request.ids("tag_ids")) {
            if (store.tag(id) != null && !chosen.contains(id)) {
                chosen.add(id);
            }
        }
        if (chosen.isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请选择标签");
        }
        user.tag_ids = chosen;
        return Reply.ok("保存成功", new ArrayList<>());
    }

    private Object loginData(Store.User user) {
        return obj("id", user.id, "nick_name", user.nick_name, "img", user.img, "role", user.role,
                "certified_info", user.certified_info, "mobile", user.mobile);
    }

    private boolean codeMatches(Request request) {
        String code = store.smsCodes.get(request.str("phoneNum"));
        return code != null && code.equals(request.str("vCode"));
    }

    private static Reply checkPasswords(Request request) {
        String pwd = request.str("pwd");
        if (pwd == null || pwd.length() < 6 || pwd.length() > 18) {
            return Reply.refuse(Reply.BAD_PASSWORD, "密码长度为6-18位");
        }
        if (!pwd.equals(request.str("rePwd"))) {
            return Reply.refuse(Reply.BAD_PASSWORD, "两次输入的密码不一致");
        }
        return null;
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
