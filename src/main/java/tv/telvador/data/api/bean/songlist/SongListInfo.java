/*
 * Read-only page of user song sheets: an int count plus the list, with count stored separately
 * from the list's size.
 */
package tv.telvador.data.api.bean.songlist;

import java.util.List;

public class SongListInfo {
    private int count;
    private List<UserSongSheetInfo> userSongSheetInfos;

    public int getCount() {
        return count;
    }

    public List<UserSongSheetInfo> getUserSongSheetInfos() {
        return userSongSheetInfos;
    }
}
