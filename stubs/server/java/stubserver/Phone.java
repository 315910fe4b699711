// Stand-in for the phone side of the app's backend: phone users, works, photos, fans, gifts (a gift
// costs coins the users don't have), Mc login with the users' passwords, publishing works.
// Computed from stubs/server/data/phone.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

class Phone {

    private static final List<JsonObject> WORKS = new ArrayList<>();

    static void routes() {
        WORKS.clear();
        WORKS.addAll(arr(phone, "works"));

        on("POST", "/login/v1/login/jform", r -> {
            JsonObject u = find(phone, "users", "username", r.form.get("username"));
            if (u == null || !s(u, "password").equals(r.form.get("password"))) {
                return ERROR;
            }
            Map<String, Object> info = user(u);
            info.putAll(o("username", s(u, "username"), "loginKey", "lk" + s(u, "yyId"), "token", "mt" + s(u, "yyId"),
                    "vip", "0", "loginCoinAmount", "" + n(u, "coins")));
            return info;
        });
        on("GET", "/person/v1/info/(\\d+)/json", r -> {
            JsonObject u = find(phone, "users", "yyId", r.g(1));
            return u == null ? ERROR : user(u);
        });
        on("GET", "/person/v1/photolist/(\\d+)/(\\d+)/(\\d+)", r -> {
            JsonObject u = find(phone, "users", "yyId", r.g(1));
            List<String> photos = new ArrayList<>();
            for (int i = 0; u != null && i < n(u, "photos"); i++) {
                photos.add(img("ph" + r.g(1) + "_" + i));
            }
            return page(photos, r.i(2), r.i(3));
        });
        on("GET", "/music/v1/usermusiclist/(\\d+)/(\\d+)/(\\d+)/json", r -> works(w -> r.g(1).equals(s(w, "yyId")), null, r.i(2), r.i(3)));
        on("GET", "/model/v1/recommendlist/(\\d+)/(\\d+)/json", r -> works(w -> n(w, "rec") == 1, null, r.i(1), r.i(2)));
        on("GET", "/model/v1/(popularmusiclist|getpopularmusiclistbycondition)/(\\d+)/(\\d+)(/\\d+)?/json", r ->
                works(w -> true, Comparator.comparingInt(w -> -n(w, "listen")), r.i(2), r.i(3)));
        on("GET", "/model/v1/newmusiclist/(\\d+)/(\\d+)/json", r -> works(w -> true, Comparator.comparingInt(w -> -n(w, "muId")), r.i(1), r.i(2)));
        on("GET", "/model/v1/getmusicianmusiclist/(\\d+)/(\\d+)/json", r ->
                works(w -> n(find(phone, "users", "yyId", s(w, "yyId")), "auth") == 1, null, r.i(1), r.i(2)));
        on("GET", "/star/v1/getpopularuserlistbytype/(\\d+)/(\\d+)/(\\d+)/json", r -> {
            List<JsonObject> users = arr(phone, "users");
            users.sort(Comparator.comparingInt(u -> -n(u, "followed")));
            List<Object> list = new ArrayList<>();
            page(users, r.i(1), r.i(2)).forEach(u -> list.add(user(u)));
            return list;
        });

        on("GET", "/gift/v1/(giftlist|familygiftlist)/json", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject g : arr(phone, "gifts")) {
                if (n(g, "family") == (r.g(1).equals("giftlist") ? 0 : 1)) {
                    list.add(o("giftId", s(g, "id"), "giftName", s(g, "name"), "url", img("gift" + s(g, "id")), "price", n(g, "price")));
                }
            }
            return list;
        });
        on("GET", "/gift/v1/getAcceptGiftByMuId/(\\d+)/(\\d+)/(\\d+)/json", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : phone.getAsJsonArray("accepted")) {
                JsonArray a = e.getAsJsonArray();
                if (a.get(0).getAsString().equals(r.g(1))) {
                    JsonObject from = find(phone, "users", "yyId", a.get(1).getAsString());
                    JsonObject gift = find(phone, "gifts", "id", a.get(2).getAsString());
                    list.add(o("yyId", n(from, "yyId"), "nickName", s(from, "nickname"), "imageUrl", img("pu" + s(from, "yyId")),
                            "giftName", s(gift, "name"), "giftUrl", img("gift" + s(gift, "id")), "amount", a.get(3).getAsInt()));
                }
            }
            return page(list, r.i(2), r.i(3));
        });
        // fans of a work: the users who sent it gifts, most given first
        on("GET", "/music/v1/getsuperfollowlist2/(\\d+)/(\\d+)/(\\d+)(/json)?", r -> {
            List<JsonArray> given = new ArrayList<>();
            for (JsonElement e : phone.getAsJsonArray("accepted")) {
                if (e.getAsJsonArray().get(0).getAsString().equals(r.g(1))) {
                    given.add(e.getAsJsonArray());
                }
            }
            given.sort(Comparator.comparingInt(a -> -a.get(3).getAsInt()));
            List<Object> fans = new ArrayList<>();
            for (JsonArray a : page(given, r.i(2), r.i(3))) {
                JsonObject u = find(phone, "users", "yyId", a.get(1).getAsString());
                fans.add(o("yyId", s(u, "yyId"), "nickname", s(u, "nickname"), "profilePath", img("pu" + s(u, "yyId")),
                        "sex", "0", "lightUp", a.get(3).getAsString(), "faName", ""));
            }
            return fans;
        });
        // billing: a gift costs its price in coins; 0 = sent, -1 = not enough coins
        on("GET", "/gift/v1/sendgift2/([^/]+)/(\\d+)/([^/]+)/(\\d+)/(\\d+)/json", r -> {
            JsonObject u = find(phone, "users", "yyId", r.g(1).substring(2));
            JsonObject gift = find(phone, "gifts", "id", r.g(3));
            if (u == null || gift == null) {
                return ERROR;
            }
            int cost = n(gift, "price") * r.i(5);
            if (n(u, "coins") < cost) {
                return -1;
            }
            u.addProperty("coins", n(u, "coins") - cost);
            JsonArray a = new JsonArray();
            a.add(Long.parseLong(r.g(4)));
            a.add(n(u, "yyId"));
            a.add(r.g(3));
            a.add(r.i(5));
            phone.getAsJsonArray("accepted").add(a);
            return 0;
        });

        on("POST", "/upload/uservoice/loginKey/ujimage", r -> Accounts.upload(r.body));
        on("POST", "/music/v1/([^/]+)/publishbyoriginal/jform", r -> {
            JsonObject u = find(phone, "users", "yyId", r.g(1).substring(2));
            if (u == null) {
                return ERROR;
            }
            JsonObject w = new JsonObject();
            long muId = 1 + WORKS.stream().mapToLong(x -> n(x, "muId")).max().orElse(500);
            w.addProperty("muId", muId);
            w.addProperty("yyId", n(u, "yyId"));
            w.addProperty("name", r.form.get("omName"));
            w.addProperty("url", r.form.get("muPath"));
            w.addProperty("mood", r.form.get("moodText"));
            WORKS.add(w);
            return muId;
        });
    }

    static Map<String, Object> user(JsonObject u) {
        String id = s(u, "yyId");
        return o("yyId", n(u, "yyId"), "nickname", s(u, "nickname"), "profilePath", img("pu" + id),
                "followingNum", n(u, "following"), "followedNum", n(u, "followed"), "photoNum", n(u, "photos"),
                "userMusicNum", works(w -> id.equals(s(w, "yyId")), null, 0, 1000).size(), "auth", n(u, "auth"), "sex", 0);
    }

    static List<Object> works(Predicate<JsonObject> p, Comparator<JsonObject> order, int offset, int count) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : WORKS) {
            if (p.test(w)) {
                found.add(w);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject w : page(found, offset, count)) {
            String muId = s(w, "muId");
            JsonObject u = find(phone, "users", "yyId", s(w, "yyId"));
            JsonObject song = find(catalog, "songs", "id", "" + n(w, "song"));
            int flowers = 0;
            for (JsonElement e : phone.getAsJsonArray("accepted")) {
                if (e.getAsJsonArray().get(0).getAsString().equals(muId)) {
                    flowers += e.getAsJsonArray().get(3).getAsInt();
                }
            }
            Map<String, Object> info = o("muId", Long.parseLong(muId), "yyId", n(u, "yyId"), "nickname", s(u, "nickname"),
                    "profilePath", img("pu" + s(u, "yyId")), "muCover", img("w" + muId), "listendNum", n(w, "listen"),
                    "hotNum", n(w, "listen"), "flowerNum", flowers, "isMV", n(w, "mv"), "moodText", s(w, "mood"));
            if (song == null) {
                info.putAll(o("muName", s(w, "name"), "musicUrl", s(w, "url")));
            } else {
                info.putAll(o("muName", s(song, "name"), "omId", n(song, "id"), "musicUrl", "media/w" + muId + ".wav",
                        "lyricMrcUrl", origin + "/lyric/w" + muId + ".mrc"));
            }
            if (n(w, "mv") == 1) {
                info.put("mvUrl", origin + "/media/w" + muId + ".mp4");
            }
            list.add(info);
        }
        return list;
    }
}
