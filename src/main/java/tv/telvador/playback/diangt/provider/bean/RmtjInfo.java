/*
 * Holds a single text value, set by the constructor and left publicly writable.
 */
package tv.telvador.playback.diangt.provider.bean;

public class RmtjInfo {
    public String text;

    public RmtjInfo(String text){
        this.text = text;
    }
}
