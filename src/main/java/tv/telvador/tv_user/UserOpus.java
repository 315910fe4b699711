/*
 * Common model for a user's work, built from either a phone works record or a TV opus record. It
 * exposes the id, name, cover, audio URL and a share-page URL. The list binder uses the share URL
 * for the QR code and the audio URL both for playback and to check which work is playing.
 */
package tv.telvador.tv_user;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.opus.OpusInfo;
import tv.telvador.data.utils.PhoneUtils;

public class UserOpus {

    private static final String TAG = "UserOpus";
    /**
     * Prefix joined with the record's mp3 path to form the playable URL for phone works.
     */
    private static final String PHONE_WORKS_BASE_URL = "http://files.opus.example/";
    /**
     * Share-page prefix for phone works, with the work id appended as the query value.
     */
    private static final String PHONE_WORKS_H5_BASE_URL = "http://m.opus.example/wap-online/online/music/info.action?muId=";
    private static final String TV_OPUS_BASE_URL = "http://share.opus.example/h5/share.html?opusId=";

    long opusId;
    String opusUrl;
    String h5Url;
    String coverPath;
    String opusName;

    /**
     * For phone works the cover path is expanded by PhoneUtils and the audio URL is built from the
     * base plus the mp3 path; for example, id 42 gives a share URL that ends in "muId=42".
     */
    public UserOpus(PhoneWorksInfo phoneWorksInfo) {
        opusId = phoneWorksInfo.getWorksId();
        coverPath = PhoneUtils.getFullImagePath(phoneWorksInfo.getWorksCover());
        opusUrl = PHONE_WORKS_BASE_URL + phoneWorksInfo.getMp3Url();
        // Relies on opusId being assigned above, so these lines must stay in this order.
        h5Url = PHONE_WORKS_H5_BASE_URL + opusId;
        opusName = phoneWorksInfo.getWorksName();
    }

    /**
     * For TV opus records the cover and audio URL are taken unchanged, and only the share URL is
     * built from the TV prefix and the id.
     */
    public UserOpus(OpusInfo opusInfo) {
        opusId = opusInfo.getId();
        coverPath = opusInfo.getCoverPath();
        opusUrl = opusInfo.getOpusUrl();
        h5Url = TV_OPUS_BASE_URL + opusId;
        opusName = opusInfo.getName();
    }

    public String getOpusName() {
        return opusName;
    }

    public void setOpusName(String opusName) {
        this.opusName = opusName;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getOpusId() {
        return opusId;
    }

    public void setOpusId(long opusId) {
        this.opusId = opusId;
    }

    public String getOpusUrl() {
        return opusUrl;
    }

    public void setOpusUrl(String opusUrl) {
        this.opusUrl = opusUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    @Override
    public String toString() {
        return "UserOpus{" +
                "opusId=" + opusId +
                ", opusUrl='" + opusUrl + '\'' +
                ", h5Url='" + h5Url + '\'' +
                ", coverPath='" + coverPath + '\'' +
                '}';
    }
}
