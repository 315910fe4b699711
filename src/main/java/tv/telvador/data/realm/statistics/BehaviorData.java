/*
 * Stores one user behavior record as a Realm object with sixteen fields and no primary key. The
 * public getters, setters and toString reach those fields only through the realmGet$/realmSet$
 * accessors. That indirection lets a managed proxy subclass handed out by Realm override the
 * accessors and read or write the database row. An unmanaged instance created with new just uses
 * the Java fields declared below.
 */
package tv.telvador.data.realm.statistics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_telvador_data_realm_statistics_BehaviorDataRealmProxyInterface;

public class BehaviorData extends RealmObject
        implements tv_telvador_data_realm_statistics_BehaviorDataRealmProxyInterface
{

    /**
     * On an unmanaged instance these fields hold the values; on a managed proxy the overriding
     * accessors read the Realm row instead, so the fields themselves do not reflect stored data
     * there.
     */
    private String action;//			动作
    private String userId;//			用户ID
    private String traceId;//			标志一次行为操作的ID
    private String posType;//			访问位置类型
    private String position;//			位置
    private String env;
    private String bhvType;
    private String objType;//		    行为直接关联对象的类别
    private String actObj;//			行为直接作用的源对象ID
    private String objTypePre;//		    前一个行为链接的对象类别
    private String actObjPre;//			行为前一个作用的对象ID
    /**
     * bhvAmt and bhvDatetime are long and bhvCnt is int, so all three read as 0 when never set,
     * and a 0 cannot be told apart from an explicit zero.
     */
    private long bhvAmt;//			    行为量度
    private int bhvCnt;//				行为续量度
    /**
     * Like every String field here, content may be null; toString then prints it as
     * content='null'.
     */
    private String content;//				查询、搜索的关键字参数
    private long bhvDatetime;//	        行为时间
    private String videoType;

    /**
     * Realm needs a public no-argument constructor to create model objects, and this one also runs
     * when the proxy subclass is instantiated.
     */
    public BehaviorData(){
        // Only a proxy instance has an object context to inject; for a plain new BehaviorData()
        // the check is false and the object stays unmanaged, with Strings null and numbers 0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter and setter forwards to the matching realmGet$/realmSet$ method rather than the
     * field, which is what lets a proxy override redirect access to the database. On a managed
     * object a setter falls under Realm's rule that changes happen inside a write transaction.
     */
    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getTraceId() {
        return realmGet$traceId();
    }

    public void setTraceId(String traceId) {
        realmSet$traceId(traceId);
    }

    public String getPosType() {
        return realmGet$posType();
    }

    public void setPosType(String posType) {
        realmSet$posType(posType);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getEnv() {
        return realmGet$env();
    }

    public void setEnv(String env) {
        realmSet$env(env);
    }

    public String getBhvType() {
        return realmGet$bhvType();
    }

    public void setBhvType(String bhvType) {
        realmSet$bhvType(bhvType);
    }

    public String getObjType() {
        return realmGet$objType();
    }

    public void setObjType(String objType) {
        realmSet$objType(objType);
    }

    public String getActObj() {
        return realmGet$actObj();
    }

    public void setActObj(String actObj) {
        realmSet$actObj(actObj);
    }

    public String getObjTypePre() {
        return realmGet$objTypePre();
    }

    public void setObjTypePre(String objTypePre) {
        realmSet$objTypePre(objTypePre);
    }

    public String getActObjPre() {
        return realmGet$actObjPre();
    }

    public void setActObjPre(String actObjPre) {
        realmSet$actObjPre(actObjPre);
    }

    public long getBhvAmt() {
        return realmGet$bhvAmt();
    }

    public void setBhvAmt(long bhvAmt) {
        realmSet$bhvAmt(bhvAmt);
    }

    /**
     * bhvCnt is an int, so it tops out at 2,147,483,647, while bhvAmt beside it is a long.
     */
    public int getBhvCnt() {
        return realmGet$bhvCnt();
    }

    public void setBhvCnt(int bhvCnt) {
        realmSet$bhvCnt(bhvCnt);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public long getBhvDatetime() {
        return realmGet$bhvDatetime();
    }

    public void setBhvDatetime(long bhvDatetime) {
        realmSet$bhvDatetime(bhvDatetime);
    }

    public String getVideoType() {
        return realmGet$videoType();
    }

    public void setVideoType(String videoType) {
        realmSet$videoType(videoType);
    }

    @Override
    public String toString() {
        // The text is built from the realmGet$ accessors so that a managed proxy prints its stored
        // values. For example, an object with only action set to "play" prints action='play',
        // userId='null' and so on for the other Strings, and bhvAmt=0, bhvCnt=0, bhvDatetime=0 for
        // the unquoted numbers.
        return "BehaviorData{" +
                "action='" + realmGet$action() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                ", traceId='" + realmGet$traceId() + '\'' +
                ", posType='" + realmGet$posType() + '\'' +
                ", position='" + realmGet$position() + '\'' +
                ", env='" + realmGet$env() + '\'' +
                ", bhvType='" + realmGet$bhvType() + '\'' +
                ", objType='" + realmGet$objType() + '\'' +
                ", actObj='" + realmGet$actObj() + '\'' +
                ", objTypePre='" + realmGet$objTypePre() + '\'' +
                ", actObjPre='" + realmGet$actObjPre() + '\'' +
                ", bhvAmt=" + realmGet$bhvAmt() +
                ", bhvCnt=" + realmGet$bhvCnt() +
                ", content='" + realmGet$content() + '\'' +
                ", bhvDatetime=" + realmGet$bhvDatetime() +
                ", videoType='" + realmGet$videoType() + '\'' +
                '}';
    }

    /**
     * The realmGet$ methods implement the proxy interface and, on an unmanaged object, return the
     * backing field; they are ordered by field name in character-code order, not in declaration
     * order.
     */
    @Override
    public String realmGet$actObj() {
        return actObj;
    }

    @Override
    public String realmGet$actObjPre() {
        return actObjPre;
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public long realmGet$bhvAmt() {
        return bhvAmt;
    }

    @Override
    public int realmGet$bhvCnt() {
        return bhvCnt;
    }

    @Override
    public long realmGet$bhvDatetime() {
        return bhvDatetime;
    }

    @Override
    public String realmGet$bhvType() {
        return bhvType;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$env() {
        return env;
    }

    @Override
    public String realmGet$objType() {
        return objType;
    }

    @Override
    public String realmGet$objTypePre() {
        return objTypePre;
    }

    @Override
    public String realmGet$posType() {
        return posType;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$traceId() {
        return traceId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$videoType() {
        return videoType;
    }

    /**
     * The realmSet$ methods only assign the field on an unmanaged object, with no checks, so null
     * strings and negative numbers are kept exactly as passed.
     */
    @Override
    public void realmSet$actObj(String value) {
        actObj = value;
    }

    @Override
    public void realmSet$actObjPre(String value) {
        actObjPre = value;
    }

    @Override
    public void realmSet$action(String value) {
        action = value;
    }

    @Override
    public void realmSet$bhvAmt(long value) {
        bhvAmt = value;
    }

    @Override
    public void realmSet$bhvCnt(int value) {
        bhvCnt = value;
    }

    @Override
    public void realmSet$bhvDatetime(long value) {
        bhvDatetime = value;
    }

    @Override
    public void realmSet$bhvType(String value) {
        bhvType = value;
    }

    @Override
    public void realmSet$content(String value) {
        content = value;
    }

    @Override
    public void realmSet$env(String value) {
        env = value;
    }

    @Override
    public void realmSet$objType(String value) {
        objType = value;
    }

    @Override
    public void realmSet$objTypePre(String value) {
        objTypePre = value;
    }

    @Override
    public void realmSet$posType(String value) {
        posType = value;
    }

    @Override
    public void realmSet$position(String value) {
        position = value;
    }

    @Override
    public void realmSet$traceId(String value) {
        traceId = value;
    }

    @Override
    public void realmSet$userId(String value) {
        userId = value;
    }

    @Override
    public void realmSet$videoType(String value) {
        videoType = value;
    }
}
