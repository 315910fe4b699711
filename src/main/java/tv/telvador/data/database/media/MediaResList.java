/*
 * Links a MediaRes to a MediaList by their ids, one row per link with its own generated key, so
 * the same pair can be stored more than once.
 */
package tv.telvador.data.database.media;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * Deleting a MediaRes removes its links through the cascade; the listId key sets no onDelete, so
 * the default NO_ACTION applies when a MediaList is deleted.
 */
@Entity(
    foreignKeys = {
        @ForeignKey(entity = MediaRes.class,
                parentColumns = "id",
                childColumns = "resId",
                onDelete = ForeignKey.CASCADE),
        @ForeignKey(entity = MediaList.class,
                parentColumns = "id",
                childColumns = "listId")
    }
)
public class MediaResList {

    public MediaResList(String resId, int listId) {
        this.resId = resId;
        this.listId = listId;
    }

    @PrimaryKey(autoGenerate = true)
    int id;

    String resId;

    int listId;

    public int getId() {
        return id;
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
