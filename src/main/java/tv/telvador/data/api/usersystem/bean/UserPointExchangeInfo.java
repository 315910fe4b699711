/*
 * Holds one item of the points mall: its list index id, its name, the points needed to exchange it
 * and two cover image paths. Each field has a getter and a setter, and toString prints them all.
 * UserPointExchangeListInfo carries a list of these items as the body of the exchange-list
 * response.
 */
package tv.telvador.data.api.usersystem.bean;

/**
 * 用户积分兑换 对象
 */
public class UserPointExchangeInfo {
    //兑换列表索引
    private long id;
    //兑换商品
    private String name;
    //兑换积分
    private int needPoints;
    //兑换商品存储路径1
    private String coverPath1;
    //兑换商品存储路径2
    private String coverPath2;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNeedPoints() {
        return needPoints;
    }

    public void setNeedPoints(int needPoints) {
        this.needPoints = needPoints;
    }

    public String getCoverPath1() {
        return coverPath1;
    }

    public void setCoverPath1(String coverPath1) {
        this.coverPath1 = coverPath1;
    }

    public String getCoverPath2() {
        return coverPath2;
    }

    public void setCoverPath2(String coverPath2) {
        this.coverPath2 = coverPath2;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, so a null name appears as 'null'.
        return "UserPointExchangeInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", needPoints=" + needPoints +
                ", coverPath1='" + coverPath1 + '\'' +
                ", coverPath2='" + coverPath2 + '\'' +
                '}';
    }
}
