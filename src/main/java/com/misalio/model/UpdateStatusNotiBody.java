/*
 * Request body pairing a string id with an int user code, which stays 0 until setUserCode is
 * called.
 */
package com.misalio.model;

public class UpdateStatusNotiBody {

    private String id;
    private int UserCode;

    public String getId() {
        return id;
    }

    public int getUserCode() {
        return UserCode;
    }

    public void setId(String notification_id) {
        this.id = notification_id;
    }

    public void setUserCode(int userCode) {
        this.UserCode = userCode;
    }
}
