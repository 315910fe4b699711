/*
 * Read-only gift entry holding a string id, a name and a URL, with no setters or constructor
 * arguments.
 */
package tv.telvador.data.api.bean.phone;

public class GiftInfo {
    private String giftId;
    private String giftName;
    private String url;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getUrl() {
        return url;
    }
}
