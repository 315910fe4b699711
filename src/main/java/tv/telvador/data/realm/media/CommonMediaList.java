/*
 * Realm record that groups CommonMediaInfo entries into one ordered list per list kind, keyed by
 * an integer type that setType checks against VideoListType.
 */
package tv.telvador.data.realm.media;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommonMediaList extends RealmObject{

    public CommonMediaList() {
    }

    @PrimaryKey
    private int type;

    private RealmList<CommonMediaInfo> mContent;

    public void setContent(RealmList<CommonMediaInfo> content) {
        mContent = content;
    }

    public RealmList<CommonMediaInfo> getContent() {
        return mContent;
    }

    public int getType() {
        return type;
    }

    /**
     * Rejects ids outside VideoListType: 5 throws IllegalStateException, while 10 is accepted.
     */
    public void setType(int type) {
        if (!VideoListType.isInType(type)) {
            throw new IllegalStateException("this type [" + type + "] is not allowed!");
        }
        this.type = type;
    }
}
