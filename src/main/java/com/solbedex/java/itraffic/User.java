package com.solbedex.java.itraffic;

/**
 * 登录用户. Plain entity for the USER table; UserModel keeps at most one row.
 */
public class User {

    private Long id;
    private String userId;// 用户编号
    private String username;// 登录名（手机号）
    private String nickname;// 昵称
    private String phone;// 手机号
    private String realname;// 真实姓名
    private String iconUrl;// 头像地址
    private String token;// 登录令牌

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the USER column order, which UserDao.readEntity relies on.
     */
    public User(Long id, String userId, String username, String nickname, String phone, String realname,
            String iconUrl, String token) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.phone = phone;
        this.realname = realname;
        this.iconUrl = iconUrl;
        this.token = token;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "User{userId=" + userId + ", username=" + username + ", nickname=" + nickname + ", phone=" + phone + "}";
    }

}
