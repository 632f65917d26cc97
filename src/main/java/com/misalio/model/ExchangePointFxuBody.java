package com.misalio.model;

/**
 * There are no annotations, so Gson writes each field under its own name and renaming a field
 * changes the request key. The two int quantities are always sent, as 0 if never set.
 */
public class ExchangePointFxuBody {
    private int dayVipQty;
    private int downTrafficQty;
    private String language;
    private String moneyType;
    private String token;

    public  ExchangePointFxuBody() {
    }

    public int getDayVipQty() {
        return dayVipQty;
    }

    public int getDownTrafficQty() {
        return downTrafficQty;
    }

    public String getLanguage() {
        return language;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getToken() {
        return token;
    }

    public void setDayVipQty(int dayVipQty) {
        this.dayVipQty = dayVipQty;
    }

    public void setDownTrafficQty(int downTrafficQty) {
        this.downTrafficQty = downTrafficQty;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
