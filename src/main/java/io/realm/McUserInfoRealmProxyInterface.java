/*
 * Declares realmGet$/realmSet$ accessor pairs for a user profile: identity and login fields, faId,
 * faName and faIcoUrl, role fields, image paths and a set of counters. Every field is a String
 * except yyId, so counters, dates and flags such as frozen or mobileVerify are held as text.
 * Callers must parse them before comparing or doing arithmetic. A value stored as "12" stays the
 * text "12" until it is converted.
 */
package io.realm;

public interface McUserInfoRealmProxyInterface {
    public String realmGet$auth();
    public void realmSet$auth(String value);
    public String realmGet$grade();
    public void realmSet$grade(String value);
    public String realmGet$gradeName();
    public void realmSet$gradeName(String value);
    public String realmGet$icoUrl();
    public void realmSet$icoUrl(String value);
    public String realmGet$faIcoUrl();
    public void realmSet$faIcoUrl(String value);
    public String realmGet$loginKey();
    public void realmSet$loginKey(String value);
    /**
     * lastLoginDate is a String, like registerDate and birthday; no date type is declared, so
     * ordering or date arithmetic requires parsing first.
     */
    public String realmGet$lastLoginDate();
    public void realmSet$lastLoginDate(String value);
    /**
     * Counters such as lightUpNum, listenedNum, favoriteNum and flowerNum are declared as String,
     * so a value needs converting to a number before it can be summed or compared numerically.
     */
    public String realmGet$lightUpNum();
    public void realmSet$lightUpNum(String value);
    public String realmGet$listenedNum();
    public void realmSet$listenedNum(String value);
    public String realmGet$favoriteNum();
    public void realmSet$favoriteNum(String value);
    public String realmGet$userMusicNum();
    public void realmSet$userMusicNum(String value);
    public String realmGet$photoNum();
    public void realmSet$photoNum(String value);
    public String realmGet$flowerNum();
    public void realmSet$flowerNum(String value);
    public String realmGet$chorusNum();
    public void realmSet$chorusNum(String value);
    public String realmGet$faId();
    public void realmSet$faId(String value);
    public String realmGet$faName();
    public void realmSet$faName(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$tieBaCreateNum();
    public void realmSet$tieBaCreateNum(String value);
    public String realmGet$tieBaJoinNum();
    public void realmSet$tieBaJoinNum(String value);
    public String realmGet$loginCoinAmount();
    public void realmSet$loginCoinAmount(String value);
    public String realmGet$registerDate();
    public void realmSet$registerDate(String value);
    public String realmGet$bgPath();
    public void realmSet$bgPath(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$regCoinAmount();
    public void realmSet$regCoinAmount(String value);
    public String realmGet$mobileVerify();
    public void realmSet$mobileVerify(String value);
    public String realmGet$frozen();
    public void realmSet$frozen(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$followingNum();
    public void realmSet$followingNum(String value);
    public String realmGet$followedNum();
    public void realmSet$followedNum(String value);
    /**
     * vip here is a String, while AccountInfoRealmProxyInterface declares vip as an int, so a
     * value copied between the two needs conversion.
     */
    public String realmGet$vip();
    public void realmSet$vip(String value);
    /**
     * yyId is the only non-String field; AccountManager reads getYyId() from the login result and
     * passes it to bindMcDevice.
     */
    public long realmGet$yyId();
    public void realmSet$yyId(long value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$roleName();
    public void realmSet$roleName(String value);
    public String realmGet$roleId();
    public void realmSet$roleId(String value);
    public String realmGet$firstLogin();
    public void realmSet$firstLogin(String value);
    public String realmGet$almaMater();
    public void realmSet$almaMater(String value);
    public String realmGet$profilePath();
    public void realmSet$profilePath(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
}
