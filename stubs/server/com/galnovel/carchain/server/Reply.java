package com.galnovel.carchain.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's API server, which cannot be had (see ApiServer).
 *
 * An answer in the envelope the app reads: {"status", "msg", "time", "data"}. 200 is success;
 * a refusal carries one of the other statuses below and a message the app shows.
 */
public class Reply {
    public static final int OK = 200;
    public static final int NOT_FOUND = 404;
    /** A required parameter is missing or malformed. */
    public static final int BAD_PARAM = 10001;
    /** The phone number is already registered. */
    public static final int PHONE_TAKEN = 10002;
    /** No user has this phone number (or id). */
    public static final int NO_USER = 10003;
    /** The password does not match. */
    public static final int WRONG_PASSWORD = 10004;
    /** The two passwords differ, or the password's length is out of range. */
    public static final int BAD_PASSWORD = 10005;
    /** The SMS code is wrong or none was sent to this phone. */
    public static final int WRONG_CODE = 10006;
    /** The user did this once already (liked, reported, followed ...): the app shows "请勿重复操作". */
    public static final int REPEATED = 20000;

    final int status;
    final String msg;
    final Object data;

    private Reply(int status, String msg, Object data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "请求成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    public static Reply refuse(int status, String msg) {
        return new Reply(status, msg, null);
    }

    /** The envelope as it is written out. */
    Map<String, Object> envelope() {
        return obj("status", status, "msg", msg, "time", (int) (System.currentTimeMillis() / 1000), "data", data);
    }

    /** A JSON object from alternating keys and values, in that order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
