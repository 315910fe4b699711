/*
 * Gson-mapped result of the member transfer call. The server's deviceUserInfo and wxUserInfo
 * objects become two AccountInfo fields, stored alongside a status code, with plain getters and
 * setters.
 */
package tv.telvador.data.api.account;

import com.google.gson.annotations.SerializedName;

import tv.telvador.data.realm.account.AccountInfo;

public class MemberTransferResp {

    /**
     * The JSON key is fixed by the annotation. Renaming the Java field does not affect parsing,
     * but changing the annotation value does.
     */
    @SerializedName("deviceUserInfo")
    AccountInfo deviceInfo;

    @SerializedName("wxUserInfo")
    AccountInfo weChatInfo;

    /**
     * 0  表示检查用户信息失败，对于登录用户来说，注册用户是失败的，返回null。
     * 1：检查用户信息成功，游客模式和登录用户都成功
     * <p>
     * 如果是游客模式，改变状态为1；如果是登录用户模式，直接返回用户信息
     * -2: 传递参数错误。对于游客模式和登录用户，如果为null，则返回-2.登录用户，user.id<=0也返回错误
     * -3: 对于游客模式和登录用户，没有记录（查询为空）返回错误-3.
     * -4: 如果微信id不符合要求，返回－4
     * -10: 网络请求出错
     */
    int statusCode;

    public AccountInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(AccountInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public AccountInfo getWeChatInfo() {
        return weChatInfo;
    }

    public void setWeChatInfo(AccountInfo weChatInfo) {
        this.weChatInfo = weChatInfo;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Prints both nested accounts through their own toString, for logging.
     */
    @Override
    public String toString() {
        return "MemberTransferResp{" +
                "deviceInfo=" + deviceInfo +
                ", weChatInfo=" + weChatInfo +
                ", statusCode=" + statusCode +
                '}';
    }
}
