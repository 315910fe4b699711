/*
 * Declares a realmGet$ and realmSet$ accessor pair for each persisted field of a behavior
 * statistics record, following the naming Realm uses for its proxy accessors. Each setter takes
 * the same type its getter returns.
 */
package io.realm;

public interface tv_telvador_data_realm_statistics_BehaviorDataRealmProxyInterface {
    public String realmGet$actObj();
    public void realmSet$actObj(String value);
    public String realmGet$actObjPre();
    public void realmSet$actObjPre(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    /**
     * bhvAmt and bhvDatetime are the only long fields and bhvCnt is the only int; every other
     * field is a String.
     */
    public long realmGet$bhvAmt();
    public void realmSet$bhvAmt(long value);
    public int realmGet$bhvCnt();
    public void realmSet$bhvCnt(int value);
    public long realmGet$bhvDatetime();
    public void realmSet$bhvDatetime(long value);
    public String realmGet$bhvType();
    public void realmSet$bhvType(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$env();
    public void realmSet$env(String value);
    public String realmGet$objType();
    public void realmSet$objType(String value);
    public String realmGet$objTypePre();
    public void realmSet$objTypePre(String value);
    public String realmGet$posType();
    public void realmSet$posType(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$traceId();
    public void realmSet$traceId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$videoType();
    public void realmSet$videoType(String value);
}
