/*
 * Read-only concert record: id, name, artist, two image URLs, year, rating, venue, review and a
 * list of ConcertVideoInfo. year is kept as a string and rating as a float, which defaults to 0
 * when never set. getVideos returns the stored list itself, so callers share it.
 */
package tv.telvador.data.api.bean.concert;

import java.util.List;

public class ConcertInfo {
    private long id;
    private String uuId;
    private String name;
    private String artist;
    private String cover2;
    private String bgUrl;
    private String year;
    private float rating;
    private String venue;
    private String review;
    private List<ConcertVideoInfo> videos;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getCover2() {
        return cover2;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getYear() {
        return year;
    }

    public float getRating() {
        return rating;
    }

    public String getVenue() {
        return venue;
    }

    public String getReview() {
        return review;
    }

    public List<ConcertVideoInfo> getVideos() {
        return videos;
    }
}
