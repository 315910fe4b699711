/*
 * Read-only gift category entry: string id, name and image URL, none of which has a setter.
 */
package tv.telvador.data.api.phone.play.bean;

public class GiftCategoryInfo {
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
