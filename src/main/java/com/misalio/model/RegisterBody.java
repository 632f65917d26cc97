/*
 * Holds a device token and a user code.
 */
package com.misalio.model;

public class RegisterBody {
    private String tokenDevice;
    /**
     * Capitalized field name, so the setter assigns it without this. Under Gson's default naming
     * the key would be UserCode.
     */
    private String UserCode;
    public String getTokenDevice() {
        return tokenDevice;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }
}
