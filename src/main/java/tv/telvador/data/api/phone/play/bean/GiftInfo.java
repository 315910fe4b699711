/*
 * Gift record of four strings. nickName, imageUrl and amount have setters and can be replaced on
 * an existing instance, while giftName is read-only. amount is a string, so summing amounts needs
 * parsing first.
 */
package tv.telvador.data.api.phone.play.bean;

public class GiftInfo {
    private String nickName;
    private String imageUrl;
    private String giftName;
    private String amount;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
