/*
 * An empty bean class that declares no fields or methods.
 */
package tv.telvador.main.provider.bean;

public class HaosyTop10Bean  {

}
