/*
 * Stores one ordered list of media records per list type, with the type as primary key, so each
 * type holds at most one stored list. The constructor starts in append order with an empty content
 * list. setType accepts only the values VideoListType allows and caches the matching name. Adding
 * puts an item at the end, or at the front when reverse order is set, so a reversed list shows the
 * latest addition first.
 */
package tv.telvador.data.api.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * 通用媒体列表
 */
public class CommonVideoInfoList extends RealmObject {

    @PrimaryKey
    private int type;
    private String typeName;
    private boolean isReverseOrder;
    private RealmList<CommonMediaInfo> mContent;

    public CommonVideoInfoList() {
        setReverseOrder(false);
        mContent = new RealmList<>();
    }

    public CommonVideoInfoList(int type) {
        this();
        setType(type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Unknown types make it throw. For example, 1 is stored with the playlist name, while 5
        // throws IllegalStateException and leaves both the type and the name unchanged.
        if (VideoListType.isInType(type)) {
            this.type = type;
            this.typeName = VideoListType.getTypeName(type);
        } else {
            throw new IllegalStateException("this type [" + type + "] is not allowed!");
        }
    }

    /**
     * 增加一项数据，已存在的数据不会重复添加
     *
     * @param videoInfo 视频信息
     */
    public void addAsSingle(CommonMediaInfo videoInfo) {
        // Skips the item when the list already contains it, so repeated calls keep a single entry.
        if (!mContent.contains(videoInfo)) {
            if (isReverseOrder())
                mContent.add(0, videoInfo);
            else
                mContent.add(videoInfo);
        }
    }

    /**
     * 增加一项数据，不检查是否重复
     *
     * @param videoInfo 视频信息
     */
    public void addAnyway(CommonMediaInfo videoInfo) {
        if (isReverseOrder())
            mContent.add(0, videoInfo);
        else
            mContent.add(videoInfo);
    }

    /**
     * 去除重复数据（不保留原有顺序）
     */
    public void clearRedundancy() {
        // Passes the items through a HashSet, so duplicates by equals and hashCode collapse, but
        // the list comes back in the set's iteration order.
        HashSet<CommonMediaInfo> set = new HashSet<>();
        set.addAll(mContent);
        mContent.clear();
        mContent.addAll(set);
    }

    public void remove(CommonMediaInfo videoInfo) {
        mContent.remove(videoInfo);
    }

    public void removeAll(Collection<CommonMediaInfo> list) {
        mContent.removeAll(list);
    }


    public void clear() {
        mContent.clear();
    }

    public void get(int index) {
        mContent.get(index);
    }

    /**
     * Returns the live content list itself, so edits made through it change this object's stored
     * content.
     */
    public List<CommonMediaInfo> getContent() {
        return mContent;
    }

    public boolean isContains(CommonMediaInfo videoInfo) {
        return mContent.contains(videoInfo);
    }

    public boolean isReverseOrder() {
        return isReverseOrder;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.isReverseOrder = reverseOrder;
    }
}
