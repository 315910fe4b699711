/*
 * Empty class with no fields or methods, so it holds no data.
 */
package tv.telvador.main.provider.bean;

public class HeaderUserShowBean {
}
