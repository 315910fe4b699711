/*
 * Wraps one public subtitle string that is passed to its constructor.
 */
package tv.telvador.main.provider.bean;

public class SubTitleBean{

    public String mSubTitle;

    public SubTitleBean(String subTitle) {
        this.mSubTitle = subTitle;
    }
}
