/*
 * Serializable bean that groups an AppInfo, a ProductInfo and two strings, a description and a
 * business code. The nested beans are stored by reference as given. toString folds in their own
 * toString output, so printing one MainContent shows the whole tree of app and product data.
 */
package tv.telvador.data.api.main.bean;

import java.io.Serializable;

public class MainContent implements Serializable
{
    private AppInfo appInfo;
    private String description;
    private String businessCode;
    private ProductInfo productInfo;

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * appInfo and productInfo are printed through their own toString, or as null when unset; only
     * the two strings are quoted.
     */
    @Override
    public String toString() {
        return "MainContent{" +
                "appInfo=" + appInfo +
                ", description='" + description + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", productInfo=" + productInfo +
                '}';
    }
}
