/*
 * Gson target for the token lookup: tokenStatus maps to status and userInfo maps to the account.
 * AccountAPI.updateAccount reads these to refresh the user on status 1 or clear the token on
 * status -1.
 */
package tv.telvador.data.api.account;

import com.google.gson.annotations.SerializedName;

import tv.telvador.data.realm.account.AccountInfo;

public class TokenAccountResp {


    @SerializedName("tokenStatus")
    int status;

    @SerializedName("userInfo")

    AccountInfo mAccountInfo;

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    public void setAccountInfo(AccountInfo mAccountInfo) {
        this.mAccountInfo = mAccountInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
