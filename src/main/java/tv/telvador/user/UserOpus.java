/*
 * Puts a recorded work from either of two sources into one model. Each constructor copies the id,
 * cover, audio URL and name from its source object. It builds a share page URL by appending the id
 * to a base chosen for that source. After construction the fields are plain mutable values with
 * getters and setters.
 */
package tv.telvador.user;

import tv.telvador.data.api.bean.phone.PhoneWorksInfo;
import tv.telvador.data.api.opus.OpusInfo;

public class UserOpus {

    private static final String TAG = "UserOpus";

    /**
     * Both bases end with a query parameter waiting for the id, so simple concatenation forms the
     * full URL; for example, id 42 gives the base followed by 42.
     */
    private static final String TV_OPUS_BASE_URL = "http://m.tv-share.example/h5/opus-share.html?opusId=" ;

    private static final String PHONE_WORKS_H5_BASE_URL ="http://m.works-share.example/wap-online/online/music/info.action?muId=";

    String opusName ;
    long opusId;
    String opusUrl;
    String h5Url ;
    String coverPath;


    /**
     * The argument must be non-null; this constructor uses the phone works base for h5Url.
     */
    public UserOpus(PhoneWorksInfo worksInfo){
        this.opusId = worksInfo.getWorksId() ;
        this.coverPath = worksInfo.getWorksCover();
        this.opusUrl = worksInfo.getMp3Url();
        this.h5Url  = PHONE_WORKS_H5_BASE_URL + this.opusId ;
        this.opusName = worksInfo.getWorksName() ;

    }
    public UserOpus(OpusInfo opusInfo){
        this.opusId = opusInfo.getId() ;
        this.coverPath = opusInfo.getCoverPath();
        this.opusUrl = opusInfo.getOpusUrl() ;
        this.h5Url = TV_OPUS_BASE_URL + this.opusId ;
        this.opusName = opusInfo.getName() ;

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

    /**
     * h5Url is built only in the constructors, so changing the id here leaves h5Url pointing at
     * the old id.
     */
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

    /**
     * opusName is left out of this text.
     */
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
