/*
 * Record of six strings: yyId, nickName, imageUrl, giftName, giftUrl and amount. amount is a
 * string, so any arithmetic on it needs parsing first. Only yyId can be changed after creation,
 * through its setter.
 */
package tv.telvador.data.api.bean.phone;

public class WorksGiftInfo {
    private String yyId;
    private String nickName;
    private String imageUrl;
    private String giftName;
    private String giftUrl;
    private String amount;

    public String getYyId() {
        return yyId;
    }

    public void setYyId(String yyId) {
        this.yyId = yyId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getAmount() {
        return amount;
    }
}
