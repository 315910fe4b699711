/*
 * Empty class that declares no fields or methods, so it carries no data.
 */
package tv.telvador.data.api.order.bean;

public class ProductInfo {
}
