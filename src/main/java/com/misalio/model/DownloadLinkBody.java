/*
 * Holds a URL, a token, a password and an int zipflag. All four are set together through the only
 * constructor and can be changed afterwards through the setters.
 */
package com.misalio.model;

public class DownloadLinkBody {

    private String url;
    private String token;
    private String password;
    private int zipflag;

    /**
     * No no-argument constructor is declared, so every instance starts from these four arguments.
     * The strings are stored as given, null included.
     */
    public DownloadLinkBody(String url, String token, String password, int zipflag) {
        this.url = url;
        this.token = token;
        this.password = password;
        this.zipflag = zipflag;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public int getZipflag() {
        return zipflag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZipflag(int zipflag) {
        this.zipflag = zipflag;
    }
}
