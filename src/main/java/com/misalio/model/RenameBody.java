/*
 * Holds a rename request as three Strings set independently: the file, the new name and a token.
 */
package com.misalio.model;

public class RenameBody {
    private String file;
    /**
     * Snake-case name, so under Gson's default naming the key sent is new_name as written.
     */
    private String new_name;
    private String token;
    public String getFile() {
        return file;
    }
    public String getNew_name() {
        return new_name;
    }
    public String getToken() {
        return token;
    }
    public void setFile(String file) {
        this.file = file;
    }
    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
    public void setToken(String token) {
        this.token = token;
    }
}
