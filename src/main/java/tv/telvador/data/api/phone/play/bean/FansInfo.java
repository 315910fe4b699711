/*
 * Plain holder for one entry of the fan list that IPlayService.getFansInfos returns inside a
 * Result. Unlike the beans in the main package it is not Serializable, so Java serialization of it
 * fails as is. All six fields, yyId included, are strings with public accessors and no validation,
 * so any may be null when the payload lacks it.
 */
package tv.telvador.data.api.phone.play.bean;

public class FansInfo
{

    /**
     * profilePath :
     * sex :
     * lightUp :
     * nickname :
     * faName :
     * yyId:"1"
     */

    private String profilePath;
    private String sex;
    private String lightUp;
    private String nickname;
    private String faName;

    private String yyId;

    public String getProfilePath()
    {
        return profilePath;
    }

    public void setProfilePath(String profilePath)
    {
        this.profilePath = profilePath;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getLightUp()
    {
        return lightUp;
    }

    public void setLightUp(String lightUp)
    {
        this.lightUp = lightUp;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getFaName()
    {
        return faName;
    }

    public void setFaName(String faName)
    {
        this.faName = faName;
    }

    public String getYyId()
    {
        return yyId;
    }

    public void setYyId(String yyId)
    {
        this.yyId = yyId;
    }
}
