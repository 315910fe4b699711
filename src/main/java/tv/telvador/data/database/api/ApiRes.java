/*
 * Maps one row of the ApiRes table: a non-null text key and nullable content, set once through the
 * constructor and read through getters.
 */
package tv.telvador.data.database.api;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A cached API response: the JSON content stored under its request key.
 */
@Entity
public class ApiRes {

    @PrimaryKey @NonNull
    String id;
    String content;

    public ApiRes(@NonNull String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
