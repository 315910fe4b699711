package tv.telvador.main.widget;

import tv.telvador.data.api.bean.main.ColumnBoxInfo;

/**
 * 盒子接口，所有盒子样式应该实现此接口
 */
public interface ColumnBoxView {
    /**
     * 刷新盒子数据
     *
     * @param columnBoxInfo 盒子数据对象
     */
    void setColumnBoxInfo(ColumnBoxInfo columnBoxInfo);
}
