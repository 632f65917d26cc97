/*
 * Request body asking for payment information by an int pid and a language string; pid stays 0
 * until set.
 */
package com.misalio.model;

public class PaymentInforRequestBody {
    private String language;
    private int pid;
    public String getLanguage() {
        return language;
    }
    public int getPid() {
        return pid;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public void setPid(int pid) {
        this.pid = pid;
    }
}
