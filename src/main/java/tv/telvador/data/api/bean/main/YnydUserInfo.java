/*
 * Empty class that declares no fields or methods, so its instances carry no data.
 */
package tv.telvador.data.api.bean.main;

public class YnydUserInfo {
}
