/*
 * Read-only order record with snake_case fields: a code URL, a trade number string and total_price
 * as an int.
 */
package tv.telvador.data.api.order.bean;

public class OrderInfo {
    private String code_url;
    private String out_trade_no;
    private int total_price;

    public String getCode_url() {
        return code_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getTotal_price() {
        return total_price;
    }
}
