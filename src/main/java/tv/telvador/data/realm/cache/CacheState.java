/*
 * Int codes stored in CacheMediaInfo.cacheState; IDLE is 0, so an unset state reads as IDLE.
 */
package tv.telvador.data.realm.cache;

public class CacheState {
    /**
     * 空闲状态（也是默认状态）
     */
    public static final int STATE_IDLE = 0;
    /**
     * 缓存异常（部分缓存，错误结束）
     */
    public static final int STATE_ERROR = -1;
    /**
     * 缓存中
     */
    public static final int STATE_CACHING = 1;
    /**
     * 缓存完成
     */
    public static final int STATE_COMPLETE = 2;
}
