/*
 * Holds the JSON reply to a sign-up request as Gson maps it: each field's @SerializedName gives
 * its JSON key, and @Expose keeps the field in play when the Gson instance reads only exposed
 * fields. Gson fills the fields directly by reflection, so field order and the getters and setters
 * play no part in parsing. Most fields are typed Object, so they accept whatever JSON shape the
 * server sends, while the Integer, String and int fields need matching JSON values. The errors
 * field carries validation failures, and isError reduces them to a single message for display.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain mutable bean with only the implicit no-arg constructor, which Gson uses to create the
 * instance before writing fields; if only constructors with parameters existed, Gson would
 * allocate the object without running any constructor.
 */
public class SignUpResponse {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * activationToken is a String, while activationkey further down is an Object; they are
     * separate JSON keys and are filled independently of each other.
     */
    @SerializedName("activation_token")
    @Expose
    private String activationToken;
    /**
     * Typed Object so any JSON value fits: under Gson's defaults a number arrives as a Double, a
     * string as a String and a nested object as a map, so readers must check the runtime type
     * before casting.
     */
    @SerializedName("amount")
    @Expose
    private Object amount;
    @SerializedName("phone")
    @Expose
    private Object phone;
    @SerializedName("webspace")
    @Expose
    private String webspace;
    @SerializedName("webspace_used")
    @Expose
    private Object webspaceUsed;
    @SerializedName("bandwidth")
    @Expose
    private Object bandwidth;
    @SerializedName("auth")
    @Expose
    private Object auth;
    @SerializedName("lastvisit")
    @Expose
    private Object lastvisit;
    @SerializedName("dl_time_avail")
    @Expose
    private Object dlTimeAvail;
    @SerializedName("bandwidth_used")
    @Expose
    private Object bandwidthUsed;
    @SerializedName("downloadcount")
    @Expose
    private Object downloadcount;
    /**
     * Boxed Integer rather than int, so a missing or null id stays null instead of becoming 0;
     * unboxing it without a null check would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("totalpoints")
    @Expose
    private Object totalpoints;
    @SerializedName("webspace_secure_used")
    @Expose
    private Object webspaceSecureUsed;

    /**
     * The getters and setters only read and write the backing fields with no conversion, so an
     * Object getter returns exactly the value Gson stored.
     */
    public Object getWebspaceSecureUsed() {
        return webspaceSecureUsed;
    }

    public void setWebspaceSecureUsed(Object webspaceSecureUsed) {
        this.webspaceSecureUsed = webspaceSecureUsed;
    }

    public Object getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(Object totalpoints) {
        this.totalpoints = totalpoints;
    }

    public Object getLastTransBank() {
        return lastTransBank;
    }

    public void setLastTransBank(Object lastTransBank) {
        this.lastTransBank = lastTransBank;
    }

    public Object getBrandname() {
        return brandname;
    }

    public void setBrandname(Object brandname) {
        this.brandname = brandname;
    }

    public Object getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    public Object getClearSessionTime() {
        return clearSessionTime;
    }

    public void setClearSessionTime(Object clearSessionTime) {
        this.clearSessionTime = clearSessionTime;
    }

    public Object getLastActive() {
        return lastActive;
    }

    public void setLastActive(Object lastActive) {
        this.lastActive = lastActive;
    }

    public Object getFirstActive() {
        return firstActive;
    }

    public void setFirstActive(Object firstActive) {
        this.firstActive = firstActive;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    public Object getNotificaticate() {
        return notificaticate;
    }

    public void setNotificaticate(Object notificaticate) {
        this.notificaticate = notificaticate;
    }

    public Object getFellow() {
        return fellow;
    }

    public void setFellow(Object fellow) {
        this.fellow = fellow;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getInviteActiveType() {
        return inviteActiveType;
    }

    public void setInviteActiveType(Object inviteActiveType) {
        this.inviteActiveType = inviteActiveType;
    }

    public Object getExpireVip() {
        return expireVip;
    }

    public void setExpireVip(Object expireVip) {
        this.expireVip = expireVip;
    }

    public Object getStatusTelesalePrepaid() {
        return statusTelesalePrepaid;
    }

    public void setStatusTelesalePrepaid(Object statusTelesalePrepaid) {
        this.statusTelesalePrepaid = statusTelesalePrepaid;
    }

    public Object getTelesalePrepaid() {
        return telesalePrepaid;
    }

    public void setTelesalePrepaid(Object telesalePrepaid) {
        this.telesalePrepaid = telesalePrepaid;
    }

    public Object getDateTelesalePrepaid() {
        return dateTelesalePrepaid;
    }

    public void setDateTelesalePrepaid(Object dateTelesalePrepaid) {
        this.dateTelesalePrepaid = dateTelesalePrepaid;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getProfile() {
        return profile;
    }

    public void setProfile(Object profile) {
        this.profile = profile;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getInvitor() {
        return invitor;
    }

    public void setInvitor(Object invitor) {
        this.invitor = invitor;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getUploadcount() {
        return uploadcount;
    }

    public void setUploadcount(Object uploadcount) {
        this.uploadcount = uploadcount;
    }

    public Object getSetting() {
        return setting;
    }

    public void setSetting(Object setting) {
        this.setting = setting;
    }

    /**
     * Returns the primitive code field, which is 0 whenever the reply had no code key.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * These fields sit after the accessors that use them; Java allows this, and Gson maps a field
     * the same way wherever it is declared.
     */
    @SerializedName("last_trans_bank")
    @Expose
    private Object lastTransBank;
    /**
     * Primitive int, unlike id: when the key is absent or JSON null, Gson leaves the default 0, so
     * 0 cannot be told apart from no code at all.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("brandname")
    @Expose
    private Object brandname;
    @SerializedName("partner_id")
    @Expose
    private Object partnerId;
    @SerializedName("clear_session_time")
    @Expose
    private Object clearSessionTime;
    @SerializedName("last_active")
    @Expose
    private Object lastActive;
    @SerializedName("first_active")
    @Expose
    private Object firstActive;
    @SerializedName("occupation")
    @Expose
    private Object occupation;
    @SerializedName("notificaticate")
    @Expose
    private Object notificaticate;
    @SerializedName("fellow")
    @Expose
    private Object fellow;
    @SerializedName("gender")
    @Expose
    private Object gender;
    @SerializedName("invite_active_type")
    @Expose
    private Object inviteActiveType;
    @SerializedName("expire_vip")
    @Expose
    private Object expireVip;
    @SerializedName("status_telesale_prepaid")
    @Expose
    private Object statusTelesalePrepaid;
    @SerializedName("telesale_prepaid")
    @Expose
    private Object telesalePrepaid;
    @SerializedName("date_telesale_prepaid")
    @Expose
    private Object dateTelesalePrepaid;
    @SerializedName("country")
    @Expose
    private Object country;
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("profile")
    @Expose
    private Object profile;
    @SerializedName("birthday")
    @Expose
    private Object birthday;
    @SerializedName("invitor")
    @Expose
    private Object invitor;
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("uploadcount")
    @Expose
    private Object uploadcount;
    @SerializedName("setting")
    @Expose
    private Object setting;
    @SerializedName("transaction_id")
    @Expose
    private Object transactionId;

    /**
     * Like id, level and joindate are boxed, so they are null when the reply leaves them out; a
     * fractional JSON number here makes Gson fail the parse rather than round it.
     */
    @SerializedName("level")
    @Expose
    private Integer level;

    /**
     * Being an Integer, joindate only parses values up to 2147483647; a larger number fails the
     * whole parse.
     */
    @SerializedName("joindate")
    @Expose
    private Integer joindate;
    /**
     * authKey, passwordHash and webspaceSecure are String, so the server must send them as JSON
     * strings or values Gson can read as strings, such as numbers; a nested object here fails the
     * parse.
     */
    @SerializedName("auth_key")
    @Expose
    private String authKey;
    @SerializedName("password_hash")
    @Expose
    private String passwordHash;
    @SerializedName("password_reset_token")
    @Expose
    private Object passwordResetToken;
    @SerializedName("activationkey")
    @Expose
    private Object activationkey;
    @SerializedName("password_tmp")
    @Expose
    private Object passwordTmp;
    @SerializedName("webspace_secure")
    @Expose
    private String webspaceSecure;

    @SerializedName("traffic")
    @Expose
    private Object traffic;
    @SerializedName("traffic_used")
    @Expose
    private Object trafficUsed;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Nested validation block read with SignUpErrors' own mapping; isError is the only method in
     * this class that looks inside it.
     */
    @SerializedName("errors")
    @Expose
    private SignUpErrors errors;

    /**
     * These setters serve code that builds or adjusts an instance itself; Gson's parsing does not
     * call them.
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getWebspaceUsed() {
        return webspaceUsed;
    }

    public void setWebspaceUsed(Object webspaceUsed) {
        this.webspaceUsed = webspaceUsed;
    }

    public Object getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(Object bandwidth) {
        this.bandwidth = bandwidth;
    }

    public Object getAuth() {
        return auth;
    }

    public void setAuth(Object auth) {
        this.auth = auth;
    }

    public Object getLastvisit() {
        return lastvisit;
    }

    public void setLastvisit(Object lastvisit) {
        this.lastvisit = lastvisit;
    }

    public Object getDlTimeAvail() {
        return dlTimeAvail;
    }

    public void setDlTimeAvail(Object dlTimeAvail) {
        this.dlTimeAvail = dlTimeAvail;
    }

    public Object getBandwidthUsed() {
        return bandwidthUsed;
    }

    public void setBandwidthUsed(Object bandwidthUsed) {
        this.bandwidthUsed = bandwidthUsed;
    }

    public Object getDownloadcount() {
        return downloadcount;
    }

    public void setDownloadcount(Object downloadcount) {
        this.downloadcount = downloadcount;
    }

    public String getActivationToken() {
        return activationToken;
    }

    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }

    public Object getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Object transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public String getWebspace() {
        return webspace;
    }

    public void setWebspace(String webspace) {
        this.webspace = webspace;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getJoindate() {
        return joindate;
    }

    public void setJoindate(Integer joindate) {
        this.joindate = joindate;
    }

    /**
     * Reduces the errors block to one string with three outcomes: null means the reply had no
     * errors block, a message means the email or password check reported a problem, and an empty
     * string means errors was present but held neither, so callers must test for null and for
     * empty separately.
     */
    public String isError() {
        if (errors != null) {
            // Email is checked first, so when both lists are present only the first email message
            // is returned and the password messages are ignored.
            if (errors.getErrors().getEmail() != null) {
                return errors.getErrors().getEmail().get(0);
            } else if (errors.getErrors().getPassword() != null) {
                return errors.getErrors().getPassword().get(0);
            }
            // An errors object whose email and password entries are both null still counts as an
            // error block, so this returns "" rather than null.
            return "";
        } else {
            // Gson leaves errors null when the key is absent or JSON null, which is the path
            // callers treat as no error.
            return null;
        }
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    public Object getPasswordResetToken() {
        return passwordResetToken;
    }

    public void setPasswordResetToken(Object passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

    public Object getActivationkey() {
        return activationkey;
    }

    public void setActivationkey(Object activationkey) {
        this.activationkey = activationkey;
    }

    public Object getPasswordTmp() {
        return passwordTmp;
    }

    public void setPasswordTmp(Object passwordTmp) {
        this.passwordTmp = passwordTmp;
    }

    public String getWebspaceSecure() {
        return webspaceSecure;
    }

    public void setWebspaceSecure(String webspaceSecure) {
        this.webspaceSecure = webspaceSecure;
    }

    public Object getTraffic() {
        return traffic;
    }

    public void setTraffic(Object traffic) {
        this.traffic = traffic;
    }

    public Object getTrafficUsed() {
        return trafficUsed;
    }

    public void setTrafficUsed(Object trafficUsed) {
        this.trafficUsed = trafficUsed;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gives raw access to the errors block for callers that need more than the single message
     * isError picks.
     */
    public SignUpErrors getErrors() {
        return errors;
    }

    public void setErrors(SignUpErrors errors) {
        this.errors = errors;
    }

}
