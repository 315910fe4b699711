/*
 * Read-only concert video entry with an id string, a name, a URL and an int vipType that reads 0
 * unless set.
 */
package tv.telvador.data.api.bean.concert;

public class ConcertVideoInfo {
    private String uuId;
    private String name;
    private String url;
    private int vipType;

    public String getUuId() {
        return uuId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getVipType() {
        return vipType;
    }
}
