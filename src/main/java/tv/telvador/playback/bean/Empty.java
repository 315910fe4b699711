package tv.telvador.playback.bean;

/**
 * 我是接口,我什么也不是
 */
public interface Empty {
}
