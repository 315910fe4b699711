// Stand-in for the app's backend hosts: catalog, home columns, search, recommendations, concerts,
// music calendar and pictorials, computed from stubs/server/data/catalog.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

class Catalog {

    static void routes() {
        on("GET", "/moresingles/([^/]+)/(\\d+)/(\\d+)", r -> {
            List<Object> list = new ArrayList<>();
            if ("concert".equalsIgnoreCase(r.g(1))) {
                arr(catalog, "concerts").forEach(c -> list.add(concertVideo(c)));
            } else {
                list.addAll(videos(songs(s -> r.g(1).equalsIgnoreCase(s(s, "genre")))));
            }
            return page(list, r.i(2), r.i(3));
        });
        on("GET", "/minip/getktvinfo/([^/]+)/(\\d+)/(\\d+)", r -> singerDetails(find(catalog, "singers", "name", r.g(1)), r.i(2), r.i(3)));
        on("GET", "/homepage/getvideolistbysingerid/(\\d+)/(\\d+)/(\\d+)", r -> singerDetails(find(catalog, "singers", "id", r.g(1)), r.i(2), r.i(3)));
        on("GET", "/homepage/songsheetdetail/(\\d+)/[^/]+", r -> videos(listSongs(r.g(1))));
        on("GET", "/upgrade/homepagerec/([^/]+)/[^/]+/(\\d+)", r -> columns(r.g(2), r.g(1)));
        on("GET", "/upgrade/videoinfo/([^/]+)/[^/]+", r -> {
            JsonObject s = find(catalog, "songs", "uuId", r.g(1));
            return s == null ? ERROR : video(s);
        });
        on("GET", "/upgrade/listdetail/(\\d+)", r -> {
            JsonObject l = find(catalog, "lists", "id", r.g(1));
            return l == null ? ERROR : o("title", s(l, "name"), "intro", s(l, "intro"), "uuId", "l" + r.g(1),
                    "contentType", mvOnly(listSongs(r.g(1))), "coverPath", img("l" + r.g(1)), "videoInfos", videos(listSongs(r.g(1))));
        });
        on("GET", "/getvideolistbyvsid/[^/]+/(\\d+)", r -> {
            List<Object> songs = videos(listSongs(r.g(1)));
            return o("count", String.valueOf(songs.size()), "videoInfoList", songs, "bgImage", img("l" + r.g(1)));
        });
        on("GET", "/concertDetailInfo/([^/]+)", r -> {
            JsonObject c = find(catalog, "concerts", "id", r.g(1));
            return c == null ? ERROR : concert(c);
        });
        on("GET", "/order/activitynew/[^/]+/[^/]+", r -> {
            JsonObject a = app.getAsJsonObject("activity");
            return o("activityUrl", s(a, "activityUrl"), "activityBackPath", img(s(a, "activityBackPath")), "orderBgUrl", img(s(a, "orderBgUrl")));
        });
        on("GET", "/getmusiccalendar(infoforall|formonth)/[^/]+", r -> calendar(r.g(1).equals("formonth")));

        // search: songs and singers whose pinyin initials start with the typed letters
        Handler songSearch = r -> songResult(songs(s -> s(s, "py").startsWith(r.g(1).toUpperCase())), r.i(2), r.i(3));
        on("GET", "/getvideolistbypinyin/karaoke/[^/]+/([^/]+)/(\\d+)/(\\d+)", songSearch);
        on("GET", "/getvideobypy/karaoke/[^/]+/([^/]+)/(\\d+)/(\\d+)", songSearch);
        on("GET", "/videolistbyname/karaoke/([^/]+)/([^/]+)/(\\d+)/(\\d+)", r -> songResult(songs(s ->
                (r.g(1).equals("-1") || singer(s).get("name").getAsString().contains(r.g(1)))
                        && (r.g(2).equals("-1") || s(s, "name").contains(r.g(2)))), r.i(3), r.i(4)));
        on("GET", "/getvideosingerbypinyin/[^/]+/([^/]+)/(\\d+)/(\\d+)", r -> {
            List<Object> found = new ArrayList<>();
            for (JsonObject g : arr(catalog, "singers")) {
                if (s(g, "py").startsWith(r.g(1).toUpperCase())) {
                    found.add(singerBrief(g));
                }
            }
            return o("searchResult", found.size(), "count", found.size(), "artistInfos", page(found, r.i(2), r.i(3)));
        });
        on("GET", "/getvideoplayurl/karaoke/([^/]+)", r -> {
            JsonObject s = find(catalog, "songs", "uuId", r.g(1));
            if (s == null) {
                return ERROR;
            }
            Map<String, Object> v = video(s);
            return o("pathUrl", v.getOrDefault("pathUrl", v.get("audioUrl")));
        });

        // recommendations
        on("GET", "/airec/(outapprec|getconcertrec|recentplayrec|colmusicrec|ormusicrec|getktvsearec)/[^/]+", r -> recommend(r.g(1)));
        on("GET", "/airec/(outmvrec)/[^/]+/[^/]+", r -> recommend(r.g(1)));
        on("GET", "/minip/(gethsinfo)", r -> recommend(r.g(1)));
        on("GET", "/airec/getreclist/[^/]+/([^/]+)/(\\d+)", r -> {
            List<JsonObject> songs = songs(s -> r.g(1).equalsIgnoreCase(s(s, "genre")));
            if (songs.isEmpty()) {
                songs = arr(catalog, "songs");
            }
            songs = page(songs, 0, r.i(2));
            return o("title", r.g(1), "intro", "", "uuId", "rec-" + r.g(1), "contentType", mvOnly(songs), "videoInfos", videos(songs));
        });

        // mini program song sheets
        on("GET", "/minip/allsheetInfo/([^/]+)", r -> {
            List<Object> sheets = new ArrayList<>();
            for (int id : ids(catalog, "minip")) {
                JsonObject l = find(catalog, "lists", "id", String.valueOf(id));
                sheets.add(o("id", id, "name", s(l, "name"), "coverPath", img("l" + id)));
            }
            return o("count", sheets.size(), "userSongSheetInfos", sheets);
        });
        on("GET", "/minip/sheetdetailinfo/(\\d+)/(\\d+)/(\\d+)", r -> {
            List<Object> songs = videos(listSongs(r.g(1)));
            return o("searchResult", songs.size(), "count", songs.size(), "bgImage", img("l" + r.g(1)),
                    "karaokeVideoInfos", page(songs, r.i(2), r.i(3)));
        });

        on("GET", "/PageEditor/album/([^/]+)/albumJson\\.js", r -> {
            JsonArray tiles = catalog.getAsJsonObject("pictorials").getAsJsonArray(r.g(1));
            if (tiles == null) {
                return ERROR;
            }
            List<Object> data = new ArrayList<>();
            data.add(o("bgImg", "bg.png"));
            for (int i = 0; i < tiles.size(); i++) {
                JsonArray t = tiles.get(i).getAsJsonArray();
                String genre = s(find(catalog, "songs", "uuId", t.get(0).getAsString()), "genre");
                data.add(o("id", "" + (i + 1), "x", t.get(1).getAsString(), "y", t.get(2).getAsString(),
                        "w", t.get(3).getAsString(), "h", t.get(4).getAsString(), "focusImg", "f" + (i + 1) + ".png",
                        "songType", genre.equals("KTV") ? "karaoke" : genre, "code", t.get(0).getAsString(), "u", "", "d", "",
                        "l", i > 0 ? "" + i : "", "r", i < tiles.size() - 1 ? "" + (i + 2) : ""));
            }
            return new Raw("application/json", GSON.toJson(o("data", data)).getBytes(StandardCharsets.UTF_8));
        });
    }

    static List<JsonObject> songs(Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : arr(catalog, "songs")) {
            if (p.test(s)) {
                list.add(s);
            }
        }
        return list;
    }

    static List<JsonObject> songs(List<Integer> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : ids) {
            list.add(find(catalog, "songs", "id", String.valueOf(id)));
        }
        return list;
    }

    static List<JsonObject> listSongs(String listId) {
        JsonObject l = find(catalog, "lists", "id", listId);
        return l == null ? new ArrayList<>() : songs(ids(l, "songs"));
    }

    /** A list plays as video (1) only when every song has one, else as audio (0). */
    static int mvOnly(List<JsonObject> songs) {
        return songs.stream().allMatch(s -> n(s, "mv") == 1) ? 1 : 0;
    }

    static JsonObject singer(JsonObject song) {
        return find(catalog, "singers", "id", s(song, "singer"));
    }

    static Map<String, Object> video(JsonObject s) {
        String uuId = s(s, "uuId");
        Map<String, Object> v = o("id", s(s, "id"), "uuId", uuId, "name", s(s, "name"),
                "artistName", s(singer(s), "name"), "coverPath", img("s" + s(s, "id")), "genre", s(s, "genre"),
                "vipType", n(s, "vip"), "musicUrl", origin + "/media/" + uuId + ".wav",
                "audioUrl", origin + "/media/" + uuId + "_acc.wav", "lyricUrl", origin + "/lyric/" + uuId + ".mrc");
        if (n(s, "mv") == 1) {
            v.put("pathUrl", origin + "/media/" + uuId + ".mp4");
        }
        if (n(s, "off") == 1) { // not online yet: listed without media
            v.putAll(o("pathUrl", "", "musicUrl", ""));
        }
        if (s.has("acc") && n(s, "acc") == 0) {
            v.remove("audioUrl"); // an MV without accompaniment track
        }
        return v;
    }

    static List<Object> videos(List<JsonObject> songs) {
        List<Object> list = new ArrayList<>();
        songs.forEach(s -> list.add(video(s)));
        return list;
    }

    static Map<String, Object> songResult(List<JsonObject> found, int offset, int count) {
        return o("searchResult", found.size(), "count", String.valueOf(found.size()),
                "karaokeVideoInfos", videos(page(found, offset, count)));
    }

    static Map<String, Object> singerBrief(JsonObject g) {
        String head = img("g" + s(g, "id"));
        return o("id", n(g, "id"), "name", s(g, "name"), "headPath", head, "headPath1", head, "type", n(g, "type"));
    }

    static Object singerDetails(JsonObject g, int offset, int count) {
        if (g == null) {
            return o("count", 0, "songList", new ArrayList<>(), "karaokeVideoInfos", new ArrayList<>());
        }
        List<JsonObject> songs = songs(s -> s(g, "id").equals(s(s, "singer")));
        List<Object> page = videos(page(songs, offset, count));
        return o("singer", s(g, "name"), "headPath", img("g" + s(g, "id")), "count", songs.size(),
                "songList", page, "karaokeVideoInfos", page);
    }

    static Map<String, Object> concertVideo(JsonObject c) {
        return o("id", s(c, "id"), "uuId", s(c, "uuId"), "name", s(c, "name"), "artistName", s(singer(c), "name"),
                "coverPath", img("c" + s(c, "id")), "genre", "concert");
    }

    static Map<String, Object> concert(JsonObject c) {
        List<Object> parts = new ArrayList<>();
        for (JsonObject s : songs(ids(c, "songs"))) {
            Map<String, Object> v = video(s);
            v.put("url", v.getOrDefault("pathUrl", v.get("audioUrl")));
            parts.add(v);
        }
        return o("id", n(c, "id"), "uuId", s(c, "uuId"), "name", s(c, "name"), "artist", s(singer(c), "name"),
                "cover2", img("c" + s(c, "id")), "bgUrl", img("cb" + s(c, "id")), "year", s(c, "year"),
                "rating", c.get("rating").getAsFloat(), "venue", s(c, "venue"), "review", s(c, "review"), "videos", parts);
    }

    static Object recommend(String name) {
        JsonObject rec = catalog.getAsJsonObject("rec").getAsJsonObject(name);
        List<Object> singers = new ArrayList<>(), concerts = new ArrayList<>();
        for (int id : ids(rec, "g")) {
            singers.add(singerBrief(find(catalog, "singers", "id", String.valueOf(id))));
        }
        for (int id : ids(rec, "c")) {
            concerts.add(concert(find(catalog, "concerts", "id", String.valueOf(id))));
        }
        return o("artistInfos", singers, "videoPlayInfos", videos(songs(ids(rec, "s"))), "concertInfos", concerts);
    }

    /** Home columns of one tab; each box names a song, list, concert, singer or screen ("kind:arg|name|count"). */
    static Object columns(String tab, String userId) {
        JsonArray cols = catalog.getAsJsonObject("home").getAsJsonArray(tab);
        if (cols == null) {
            return ERROR;
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < cols.size(); i++) {
            JsonObject col = cols.get(i).getAsJsonObject();
            String module = tab + "-" + i;
            List<Object> boxes = new ArrayList<>();
            JsonArray refs = col.getAsJsonArray("b");
            for (int j = 0; j < refs.size(); j++) {
                String[] ref = refs.get(j).getAsString().split("[:|]");
                Map<String, Object> box = o("moduleId", module, "locationId", module + "-" + j, "userId", userId,
                        "clickEvent", 0, "coverPath", img(ref[0] + ref[1]));
                JsonObject e;
                switch (ref[0]) {
                    case "v":
                        e = find(catalog, "songs", "id", ref[1]);
                        box.putAll(o("contentType", 7, "videoInfo", video(e)));
                        box.put("coverPath", img("s" + ref[1]));
                        break;
                    case "a":
                    case "r":
                    case "p":
                        e = find(catalog, "lists", "id", ref[1]);
                        box.putAll(o("contentType", "a".equals(ref[0]) ? 1 : "r".equals(ref[0]) ? 2 : 3,
                                "videoPlayInfos", videos(listSongs(ref[1]))));
                        box.put("coverPath", img("l" + ref[1]));
                        break;
                    case "c":
                        e = find(catalog, "concerts", "id", ref[1]);
                        box.put("contentType", 4);
                        break;
                    case "g":
                        e = find(catalog, "singers", "id", ref[1]);
                        box.put("contentType", 5);
                        break;
                    case "e":
                        e = null;
                        box.putAll(o("contentType", 11, "previewUrl", ref[1], "name", ref[2], "contentId", Long.parseLong(ref[3])));
                        break;
                    case "h":
                        e = null;
                        box.putAll(o("contentType", 6, "h5Url", origin + "/h5/" + ref[1] + ".html", "name", ref[2]));
                        break;
                    case "t":
                        e = null;
                        box.putAll(o("contentType", 12, "previewUrl", ref[1], "name", ref[2]));
                        break;
                    default:
                        e = null;
                        box.putAll(o("contentType", "k".equals(ref[0]) ? 8 : "y".equals(ref[0]) ? 9 : 10, "name", ref[1],
                                "coverPath", img(ref[0])));
                }
                if (e != null) {
                    box.putAll(o("contentId", n(e, "id"), "name", s(e, "name")));
                }
                boxes.add(box);
            }
            items.add(o("name", s(col, "n"), "layoutId", n(col, "l"), "userId", userId, "columnBoxInfos", boxes));
        }
        return o("moduleInfos", items);
    }

    /** All months, or only the current one (the latest month not after today, else the first). */
    static Object calendar(boolean current) {
        int now = LocalDate.now().getYear() * 12 + LocalDate.now().getMonthValue();
        List<Object> months = new ArrayList<>();
        Object chosen = null;
        for (JsonObject m : arr(catalog, "calendar")) {
            int y = n(m, "y"), mo = n(m, "m");
            List<Object> days = new ArrayList<>();
            int lastDay = 0;
            for (JsonElement el : m.getAsJsonArray("d")) {
                JsonArray d = el.getAsJsonArray();
                int day = d.get(0).getAsInt();
                String[] ref = d.get(2).getAsString().split(":");
                JsonObject e = find(catalog, ref[0].equals("s") ? "songs" : ref[0].equals("c") ? "concerts" : "lists", "id", ref[1]);
                JsonObject singer = e.has("singer") ? singer(e) : null;
                boolean booking = d.size() > 3 && d.get(3).getAsInt() == 1;
                LocalDate date = LocalDate.of(y, mo, day);
                days.add(o("id", y * 10000 + mo * 100 + days.size(), "singerId", singer == null ? 0 : n(singer, "id"),
                        "name", s(e, "name"), "performer", singer == null ? "" : s(singer, "name"),
                        "coverPath", img(ref[0] + ref[1]), "type", d.get(1).getAsString(), "year", y, "month", mo,
                        "day", day, "date", date.toString(), "first", day != lastDay,
                        "correspondingDate", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        "isBooking", booking, "bookingPath", booking ? origin + "/booking/" + ref[1] : null));
                lastDay = day;
            }
            Map<String, Object> month = o("year", y, "month", mo, "musicCalendarForMonths", days);
            months.add(month);
            if (chosen == null || y * 12 + mo <= now) {
                chosen = month;
            }
        }
        if (current) {
            months.clear();
            months.add(chosen);
        }
        return months;
    }
}
