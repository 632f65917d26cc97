package com.misalio.model;

/**
 * Create-folder request. Under Gson the keys are "in_dir", "name" and "token"; in_dir is the
 * parent folder id, "0" for the root.
 */
public class CreateFolderBody {
    private String in_dir;
    private String name;
    private String token;

    public void setIn_dir(String in_dir) {
        this.in_dir = in_dir;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
