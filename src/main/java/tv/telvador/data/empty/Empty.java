package tv.telvador.data.empty;

/**
 * 空类型
 */
public interface Empty {
}
