/*
 * Holds a user's profile as text fields: phone, nickname, email, real name, address, icon and
 * iconURL, plus a createDate number. Each setter stores its value as given, and every field starts
 * null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class UserInfo {
    private String phone;
    private String nickname;
    private String email;
    private String realname;
    private String address;
    private String icon;
    private String iconURL;
    /**
     * Boxed Long rather than long, so an unset date stays null instead of 0. Unboxing it into a
     * long while it is null throws NullPointerException.
     */
    private Long createDate;

    public String getAddress() {
        return address;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealname() {
        return realname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    @Override
    public String toString() {
        // Includes phone, email, real name and address in plain text, so any log line built from
        // this string carries them. createDate prints as its raw number, or null when unset.
        return "UserInfo{" +
                "phone='" + phone + '\'' +
                ", nickname='" + nickname + '\'' +
                ", email='" + email + '\'' +
                ", realname='" + realname + '\'' +
                ", address='" + address + '\'' +
                ", icon='" + icon + '\'' +
                ", iconURL='" + iconURL + '\'' +
                ", createDate=" + createDate +
                '}';
    }
}
