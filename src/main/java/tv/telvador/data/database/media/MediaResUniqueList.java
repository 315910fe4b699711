/*
 * Links a MediaRes to a MediaList like MediaResList does, but the pair itself is the primary key,
 * so a resource appears at most once in a given list.
 */
package tv.telvador.data.database.media;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

/**
 * Both keys cascade, so deleting either the resource or the list also removes the link.
 */
@Entity(
    foreignKeys = {
            @ForeignKey(entity = MediaRes.class,
                        parentColumns = "id",
                        childColumns = "resId",
                        onDelete = ForeignKey.CASCADE),
            @ForeignKey(entity = MediaList.class,
                        parentColumns = "id",
                        childColumns = "listId",
                        onDelete = ForeignKey.CASCADE)
    },
    primaryKeys = {"resId", "listId"}
)
public class MediaResUniqueList {
    // Room requires primary key fields to be non-null; listId, the other key column, is a
    // primitive and cannot be null.
    @NonNull
    String resId;

    int listId;

    public MediaResUniqueList(@NonNull String resId, int listId) {
        this.resId = resId;
        this.listId = listId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public int getListId() {
        return listId;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }
}
