/*
 * Holds a user-account JSON reply as Gson maps it, with each @SerializedName giving the key and
 * the Java name copying it, underscores included. Every number field is a primitive int or long,
 * so a key that is absent or JSON null leaves 0, and callers cannot tell that from a real zero.
 * Gson writes the fields directly, so the setters, including the int and long overloads, matter
 * only to code that builds or edits an instance itself.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRespone {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * id, level, amount and the other int fields make Gson fail the whole parse if the server
     * sends a fractional or out-of-range number, instead of truncating it.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("level")
    @Expose
    private  int level;
    @SerializedName("account_type")
    @Expose
    private  String account_type;
    /**
     * traffic and traffic_used are long, so values above 2147483647, the largest int, still parse;
     * the int setters below can only pass values up to that limit.
     */
    @SerializedName("traffic")
    @Expose
    private  long traffic;
    @SerializedName("traffic_used")
    @Expose
    private long traffic_used;
    /**
     * long, so joindate parses for any integral value up to Long.MAX_VALUE.
     */
    @SerializedName("joindate")
    @Expose
    private long joindate;
    @SerializedName("id_card")
    @Expose
    private String id_card;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("birthday")
    @Expose
    private  String birthday;

    @SerializedName("amount")
    @Expose
    private int amount;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("dl_time_avail")
    @Expose
    private int dl_time_avail;

    @SerializedName("totalpoints")
    @Expose
    private int totalpoints;

    /**
     * expire_vip and gender are plain ints whose numeric meanings come from the server; nothing in
     * this class interprets them.
     */
    @SerializedName("expire_vip")
    @Expose
    private int expire_vip;
    @SerializedName("webspace")
    @Expose
    private  long webspace;

    @SerializedName("webspace_used")
    @Expose
    private  long webspace_used;

    @SerializedName("webspace_secure")
    @Expose
    private  long webspace_secure;

    @SerializedName("webspace_secure_used")
    @Expose
    private  long webspace_secure_used;
    /**
     * When the reply omits code, getCode returns 0.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("gender")
    @Expose
    private  int gender;

    @SerializedName("address")
    @Expose
    private  String address;



    /**
     * Getters return the stored values unchanged; the primitive ones never return null, but 0 and
     * "not sent" look the same.
     */
    public String getAccount_type() {
        return account_type;
    }

    public String getAddress() {
        return address;
    }

    public int getAmount() {
        return amount;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getCode() {
        return code;
    }

    public int getDl_time_avail() {
        return dl_time_avail;
    }

    public String getEmail() {
        return email;
    }

    public int getExpire_vip() {
        return expire_vip;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public long getJoindate() {
        return joindate;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getTotalpoints() {
        return totalpoints;
    }

    public long getTraffic() {
        return traffic;
    }

    public long getTraffic_used() {
        return traffic_used;
    }

    public long getWebspace() {
        return webspace;
    }

    public long getWebspace_secure() {
        return webspace_secure;
    }

    public long getWebspace_secure_used() {
        return webspace_secure_used;
    }

    public long getWebspace_used() {
        return webspace_used;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDl_time_avail(int dl_time_avail) {
        this.dl_time_avail = dl_time_avail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpire_vip(int expire_vip) {
        this.expire_vip = expire_vip;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setJoindate(long joindate) {
        this.joindate = joindate;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTotalpoints(int totalpoints) {
        this.totalpoints = totalpoints;
    }

    /**
     * int overload of setTraffic; the argument widens to long, so setTraffic(5) and setTraffic(5L)
     * store the same value, and Java binds int arguments to this one.
     */
    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    public void setTraffic_used(int traffic_used) {
        this.traffic_used = traffic_used;
    }

    /**
     * setWebspace and setWebspace_secure also come in int and long forms, whereas setWebspace_used
     * and setWebspace_secure_used take only long; an int argument to those still compiles through
     * widening.
     */
    public void setWebspace(int webspace) {
        this.webspace = webspace;
    }

    public void setWebspace_secure(int webspace_secure) {
        this.webspace_secure = webspace_secure;
    }

    public void setWebspace_secure_used(long webspace_secure_used) {
        this.webspace_secure_used = webspace_secure_used;
    }

    public void setWebspace_used(long webspace_used) {
        this.webspace_used = webspace_used;
    }

    /**
     * Paired with setJoindate(long) above; both write the same long field, so the overload a call
     * binds to does not change the stored value.
     */
    public void setJoindate(int joindate) {
        this.joindate = joindate;
    }

    public void setTraffic(long traffic) {
        this.traffic = traffic;
    }

    public void setTraffic_used(long traffic_used) {
        this.traffic_used = traffic_used;
    }

    public void setWebspace(long webspace) {
        this.webspace = webspace;
    }

    public void setWebspace_secure(long webspace_secure) {
        this.webspace_secure = webspace_secure;
    }
}
