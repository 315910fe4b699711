/*
 * Realm accessor contract for a user record: each of its forty fields has a realmGet$ reader and a
 * matching realmSet$ writer. Every value is a String, including counts, amounts, flags and dates.
 * Realm model classes implement interfaces like this so reads and writes go through Realm's
 * storage rather than through plain fields.
 */
package io.realm;

public interface UserInfoRealmProxyInterface {
    public String realmGet$vip();
    public String realmGet$yyId();
    public String realmGet$nickname();
    public String realmGet$username();
    public String realmGet$sex();
    public String realmGet$loginKey();
    public String realmGet$token();
    public String realmGet$birthday();
    public String realmGet$icoUrl();
    public String realmGet$bgPath();
    /**
     * Flag-like fields such as frozen, firstLogin and mobileVerify are Strings as well, so any
     * yes/no check is a string comparison, and the accepted values are not fixed at this layer.
     */
    public String realmGet$frozen();
    public String realmGet$almaMater();
    public String realmGet$mobileVerify();
    public String realmGet$location();
    public String realmGet$roleId();
    public String realmGet$info();
    public String realmGet$roleName();
    /**
     * Dates are kept as text and no date format is applied here, so sorting or comparing them
     * means parsing them first.
     */
    public String realmGet$registerDate();
    public String realmGet$firstLogin();
    /**
     * Coin amounts are text too; arithmetic on them requires parsing, and a malformed value only
     * fails at that point.
     */
    public String realmGet$regCoinAmount();
    public String realmGet$lastLoginDate();
    public String realmGet$loginCoinAmount();
    public String realmGet$grade();
    public String realmGet$gradeName();
    /**
     * The Num fields are counts stored as Strings; nothing here enforces that they hold digits or
     * are non-negative.
     */
    public String realmGet$followingNum();
    public String realmGet$followedNum();
    public String realmGet$listenedNum();
    public String realmGet$favoriteNum();
    public String realmGet$flowerNum();
    public String realmGet$lightUpNum();
    public String realmGet$chorusNum();
    public String realmGet$userMusicNum();
    public String realmGet$tieBaJoinNum();
    public String realmGet$tieBaCreateNum();
    public String realmGet$photoNum();
    public String realmGet$faId();
    public String realmGet$faName();
    public String realmGet$faIcoUrl();
    public String realmGet$profilePath();
    public String realmGet$auth();
    /**
     * Setters follow the getters in the same order. On a managed Realm object they must run inside
     * a write transaction, or Realm throws IllegalStateException.
     */
    public void realmSet$vip(String value);
    public void realmSet$yyId(String value);
    public void realmSet$nickname(String value);
    public void realmSet$username(String value);
    public void realmSet$sex(String value);
    public void realmSet$loginKey(String value);
    public void realmSet$token(String value);
    public void realmSet$birthday(String value);
    public void realmSet$icoUrl(String value);
    public void realmSet$bgPath(String value);
    public void realmSet$frozen(String value);
    public void realmSet$almaMater(String value);
    public void realmSet$mobileVerify(String value);
    public void realmSet$location(String value);
    public void realmSet$roleId(String value);
    public void realmSet$info(String value);
    public void realmSet$roleName(String value);
    public void realmSet$registerDate(String value);
    public void realmSet$firstLogin(String value);
    public void realmSet$regCoinAmount(String value);
    public void realmSet$lastLoginDate(String value);
    public void realmSet$loginCoinAmount(String value);
    public void realmSet$grade(String value);
    public void realmSet$gradeName(String value);
    public void realmSet$followingNum(String value);
    public void realmSet$followedNum(String value);
    public void realmSet$listenedNum(String value);
    public void realmSet$favoriteNum(String value);
    public void realmSet$flowerNum(String value);
    public void realmSet$lightUpNum(String value);
    public void realmSet$chorusNum(String value);
    public void realmSet$userMusicNum(String value);
    public void realmSet$tieBaJoinNum(String value);
    public void realmSet$tieBaCreateNum(String value);
    public void realmSet$photoNum(String value);
    public void realmSet$faId(String value);
    public void realmSet$faName(String value);
    public void realmSet$faIcoUrl(String value);
    public void realmSet$profilePath(String value);
    public void realmSet$auth(String value);
}
