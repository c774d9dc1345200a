package com.galnovel.carchain.server;

import java.util.ArrayList;
import java.util.List;

import static com.galnovel.carchain.server.Reply.obj;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * The circles' group chats: one chat per car series (the group id is the series id). The app
 * polls a chat's list every second and posts text or "img###@###" + URL messages into it.
 */
public class RingRoutes implements Routes.Group {
    /** How many of the latest messages a first load (no from_id) hands back. */
    static final int FIRST_LOAD = 20;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.get("groupchat/list/{group_id}", this::list);
        routes.post("groupchat/insert/{group_id}", this::insert);
    }

    /**
     * Oldest first: with from_id, the messages posted after it ("new"); without, the latest
     * FIRST_LOAD of the group.
     */
    private Reply list(Request request) {
        int groupId = request.integer("group_id", -1);
        if (store.series(groupId) == null) {
            return Reply.refuse(Reply.NOT_FOUND, "圈子不存在");
        }
        int fromId = request.integer("from_id", -1);
        List<Object> list = new ArrayList<>();
        List<Store.GroupMessage> group = new ArrayList<>();
        for (Store.GroupMessage message : store.groupMessages) {
            if (message.group_id == groupId && (fromId == -1 || message.id > fromId)) {
                group.add(message);
            }
        }
        int from = fromId == -1 ? Math.max(0, group.size() - FIRST_LOAD) : 0;
        for (Store.GroupMessage message : group.subList(from, group.size())) {
            Store.User author = store.user(message.user_id);
            list.add(obj("id", message.id, "user_id", message.user_id,
                    "user_nick", author == null ? "" : author.nick_name,
                    "user_avatar", author == null ? "" : author.img,
                    "content", message.content, "created_at", message.created_at));
        }
        return Reply.ok(list);
    }

    private Reply insert(Request request) {
        int groupId = request.integer("group_id", -1);
        if (store.series(groupId) == null) {
            return Reply.refuse(Reply.NOT_FOUND, "圈子不存在");
        }
        Store.User user = store.user(request.integer("user_id", -1));
        if (user == null) {
            return Reply.refuse(Reply.NO_USER, "请先登录");
        }
        String content = request.str("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.refuse(Reply.BAD_PARAM, "请输入内容");
        }
        Store.GroupMessage message = new Store.GroupMessage();
        message.id = store.nextId("group_message");
        message.group_id = groupId;
        message.user_id = user.id;
        message.content = content;
        message.created_at = Store.now();
        store.groupMessages.add(message);
        return Reply.ok("发送成功", new ArrayList<>());
    }
}
