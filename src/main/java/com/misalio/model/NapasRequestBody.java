/*
 * Holds a card payment request with the card type and language as Strings and the package and user
 * ids as ints. There are no checks or derived values.
 */
package com.misalio.model;

public class NapasRequestBody {
    private String cardType;
    private String language;
    /**
     * PackageId and uid are ints and read 0 until their setters run.
     */
    private int packageId;
    private int uid;
    public String getCardType() {
        return cardType;
    }
    public String getLanguage() {
        return language;
    }
    public int getPackageId() {
        return packageId;
    }
    public int getUid() {
        return uid;
    }
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }

}
