/*
 * Serializable bean holding four strings for an app entry: a province id and name, an app id and a
 * product name. Each is set and read through plain accessors with no checks, so any of them may be
 * null.
 */
package tv.telvador.data.api.main.bean;

import java.io.Serializable;

public class AppInfo implements Serializable
{
    private String provinceId;
    private String appId;
    private String provinceName;
    private String productName;

    public void setProvinceId(String provinceId){
        this.provinceId = provinceId;
    }
    public String getProvinceId(){
        return this.provinceId;
    }
    public void setAppId(String appId){
        this.appId = appId;
    }
    public String getAppId(){
        return this.appId;
    }
    public void setProvinceName(String provinceName){
        this.provinceName = provinceName;
    }
    public String getProvinceName(){
        return this.provinceName;
    }
    public void setProductName(String productName){
        this.productName = productName;
    }
    public String getProductName(){
        return this.productName;
    }

    /**
     * A field that was never set prints as null, because string concatenation renders a null
     * reference as the text null. Each value is wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "provinceId='" + provinceId + '\'' +
                ", appId='" + appId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", productName='" + productName + '\'' +
                '}';
    }
}
