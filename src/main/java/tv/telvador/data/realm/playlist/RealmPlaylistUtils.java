/*
 * Declares RealmPlaylistUtils as a public class with no members, so it offers no playlist
 * operations.
 */
package tv.telvador.data.realm.playlist;

public class RealmPlaylistUtils {
}
