// Stand-in for the app's backend hosts: TV accounts (device login, token info; WeChat sign-in
// never completes), user points, billing (orders stay unpaid, membership not transferable), opus
// uploads, mini program list posts, statistics, logs, feedback, ads, upgrade info and packages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class Accounts {

    private static final Map<String, Map<String, Object>> BY_DEVICE = new HashMap<>();
    private static final Map<String, int[]> POINTS = new HashMap<>();
    private static final Map<String, String[]> POINT_DAYS = new HashMap<>();
    private static final Map<String, List<Object>> OPUS = new HashMap<>();
    private static final List<byte[]> UPLOADS = new ArrayList<>();
    private static int orders, opusIds;

    static void routes() {
        BY_DEVICE.clear();
        POINTS.clear();
        POINT_DAYS.clear();
        OPUS.clear();
        UPLOADS.clear();

        on("POST", "/account/wx/deviceid", r -> account(r.form.get("deviceId")));
        on("GET", "/account/userinfo/([^/]+)", r -> account(r.g(1)));
        on("GET", "/account/wx/uinfobytoken/([^/]+)", r -> {
            Map<String, Object> user = byKey("token", r.g(1));
            return user == null ? o("tokenStatus", -1) : o("tokenStatus", 1, "userInfo", user);
        });
        on("GET", "/account/wx/sdkticket", r -> "ticket-" + System.currentTimeMillis());
        on("POST", "/account/wx/userbycode", r -> ERROR);
        on("POST", "/account/wx/viptowx", r -> o("statusCode", 0));
        on("GET", "/account/mcidbinding/(\\d+)/([^/]+)", r -> {
            account(r.g(2)).put("mcId", Long.parseLong(r.g(1)));
            return 1;
        });
        on("GET", "/account/devicebindingoff/([^/]+)", r -> {
            account(r.g(1)).remove("mcId");
            return 1;
        });

        on("POST", "/usersystem/userpoints", r -> {
            String user = r.form.get("userId"), today = LocalDate.now().toString();
            String[] days = POINT_DAYS.computeIfAbsent(user, k -> new String[2]);
            int type = Integer.parseInt(r.form.get("type"));
            // type 1 is the daily sign-in, 3 may repeat, any other is the daily play reward
            int slot = type == 1 ? 0 : 1;
            if (type != 3 && today.equals(days[slot])) {
                return 0;
            }
            if (type != 3) {
                days[slot] = today;
            }
            POINTS.computeIfAbsent(user, k -> new int[1])[0] += Integer.parseInt(r.form.get("missionId"));
            return 1;
        });
        on("GET", "/usersystem/useraccountinfo/([^/]+)", r -> {
            int points = POINTS.computeIfAbsent(r.g(1), k -> new int[1])[0];
            String[] days = POINT_DAYS.getOrDefault(r.g(1), new String[2]);
            Map<String, Object> user = byKey("id", r.g(1));
            String today = LocalDate.now().toString();
            return o("userId", r.g(1), "points", points, "level", 1 + points / n(app, "pointsPerLevel"),
                    "inviteCode", user == null ? "" : user.get("fakeId"), "allUserNum", BY_DEVICE.size(),
                    "needUserNum", 0, "codeUsed", 0, "sign", today.equals(days[0]) ? 1 : 0,
                    "videoPlay", today.equals(days[1]) ? 1 : 0);
        });

        // billing: an order gets a payment QR url, nothing ever pays it
        on("POST", "/(mctvalipay|wxunifiedorder)three", r -> {
            String no = "NO" + System.currentTimeMillis() + (++orders);
            return o("code_url", origin + "/pay/" + no, "out_trade_no", no, "total_price", s(app, "orderPrice"));
        });

        on("POST", "/opusmanagement/opusupload", r -> upload(r.body));
        on("POST", "/opusmanagement/opusinfo", r -> {
            Map<String, Object> s = song(r.form.get("ktvId"));
            OPUS.computeIfAbsent(r.form.get("userId"), k -> new ArrayList<>()).add(o("id", ++opusIds,
                    "name", s == null ? r.form.get("ktvId") : s.get("name"), "coverPath", s == null ? img("opus") : s.get("coverPath"),
                    "opusUrl", r.form.get("opusUrl"), "opusScore", r.form.get("opusScore")));
            return 1;
        });
        on("GET", "/opusmanagement/useropuslistinfo/([^/]+)/(\\d+)/(\\d+)", r ->
                page(OPUS.getOrDefault(r.g(1), new ArrayList<>()), r.i(2), r.i(3)));
        on("GET", "/opus/(\\d+)", r -> new Raw("application/octet-stream", UPLOADS.get(r.i(1))));

        // kept per user and type: the list the app posts is form-encoded JSON, URL-encoded once more
        on("POST", "/miniprogram/updateocm", r -> {
            String json = URLDecoder.decode(r.form.get("jsonStr"), "UTF-8");
            JsonArray list = json.isEmpty() ? new JsonArray() : new JsonParser().parse(json).getAsJsonArray();
            keep("updateocm/" + r.form.get("userId") + "/" + r.form.get("type"), json);
            return String.valueOf(list.size());
        });
        on("POST", "/(datacollect/\\w+|userFeedback)", r -> {
            keep(r.g(1), r.text());
            return 1;
        });

        on("POST", "/ad/advertisementinfo", r -> {
            Map<?, ?> req = GSON.fromJson(r.text(), Map.class);
            if (ad == null) {
                return o("returncode", 204, "adspaceid", req.get("adspaceid"));
            }
            return o("returncode", 200, "adspaceid", req.get("adspaceid"), "imgurl", origin + ad, "imgtracking", new ArrayList<>(),
                    "showtime", 5, "systime", System.currentTimeMillis());
        });
        on("GET", "/bigdatarecommend/getad", r -> {
            List<Object> ads = new ArrayList<>();
            if (ad != null) {
                ads.add(o("advertisementUrl", origin + ad));
            }
            return o("advertisementInfos", ads);
        });
        on("GET", "/ip", r -> new Raw("text/plain", r.remote.getBytes()));
        on("GET", "/api/version/update/android/imei/[^/]+/[^/]+/SH/model/json", r -> app.get("upgrade"));
        // the package of a version: a small file that names it
        on("GET", "/download/mctv_([^/]+)\\.apk", r -> new Raw("application/vnd.android.package-archive", ("MCTV " + r.g(1)).getBytes()));
    }

    /** A device gets one stable user; its id, fake id and token follow from the device id. */
    static Map<String, Object> account(String deviceId) {
        return BY_DEVICE.computeIfAbsent(deviceId, d -> {
            int h = d.hashCode() & 0x7fffffff;
            String fakeId = String.valueOf(100000 + h % 900000);
            return o("id", "u" + Integer.toHexString(h), "fakeId", fakeId, "vip", 0, "headPath", img("u"),
                    "nickName", "TV" + fakeId, "userType", 1, "token", "t" + Integer.toHexString(h * 31 + 7));
        });
    }

    private static Map<String, Object> byKey(String key, String value) {
        for (Map<String, Object> user : BY_DEVICE.values()) {
            if (value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, Object> song(String uuId) {
        return uuId == null || find(catalog, "songs", "uuId", uuId) == null ? null
                : Catalog.video(find(catalog, "songs", "uuId", uuId));
    }

    static String upload(byte[] body) {
        UPLOADS.add(body);
        return origin + "/opus/" + (UPLOADS.size() - 1);
    }
}
