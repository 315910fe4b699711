/*
 * Declares PlaylistInfo as a public class with no fields, methods or Realm mapping.
 */
package tv.telvador.data.realm.playlist;

public class PlaylistInfo {
}
