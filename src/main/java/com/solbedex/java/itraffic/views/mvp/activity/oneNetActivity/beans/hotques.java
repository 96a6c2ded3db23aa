/*
 * Wide question record that Gson fills from one JSON object: "questionContent" and "questionImg",
 * an "answer" with its "answerTime", the applying user's id and name, "mobile" and "idCardNum",
 * and the "lxqd" and "lxqdDays" strings also seen in LianXuQd. The two int fields, points and day,
 * default to 0 when absent, and the string fields stay null when missing. Each method only reads
 * or writes one field, so the meaning of the values rests with callers.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class hotques implements Serializable {

    /**
     * Stored as given; nothing here masks or validates it.
     */
    @SerializedName("idCardNum")
    private String idCardNum;

    @SerializedName("questionImg")
    private String questionImg;

    /**
     * An int, so Gson reads a JSON number here, also accepts a numeric string, and throws on
     * non-numeric text; an absent key gives 0, which callers cannot tell apart from a real 0.
     */
    @SerializedName("points")
    private int points;

    @SerializedName("questionContent")
    private String questionContent;

    @SerializedName("date")
    private String date;

    private String userId;

    @SerializedName("lxqd")
    private String lxqd;

    @SerializedName("type")
    private String type;

    /**
     * Same key as in LianXuQd, and kept as a string here too, unlike the int day field.
     */
    @SerializedName("lxqdDays")
    private String lxqdDays;

    @SerializedName("id")
    private String id;

    @SerializedName("time")
    private String time;

    /**
     * "isToAll" is text, not a boolean, so tests on it must compare strings.
     */
    @SerializedName("isToAll")
    private String isToAll;

    /**
     * Same int rules as points: a missing key means 0.
     */
    @SerializedName("day")
    private int day;

    @SerializedName("applyUserId")
    private String applyUserId;

    @SerializedName("applyUserName")
    private String applyUserName;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("answerTime")
    private String answerTime;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("answer")
    private String answer;

    /**
     * Distinct from userId and applyUserId; each getter returns only its own key's value.
     */
    @SerializedName("userid")
    private String userid;

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getQuestionImg() {
        return questionImg;
    }

    public void setQuestionImg(String questionImg) {
        this.questionImg = questionImg;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLxqd() {
        return lxqd;
    }

    public void setLxqd(String lxqd) {
        this.lxqd = lxqd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLxqdDays() {
        return lxqdDays;
    }

    public void setLxqdDays(String lxqdDays) {
        this.lxqdDays = lxqdDays;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsToAll() {
        return isToAll;
    }

    public void setIsToAll(String isToAll) {
        this.isToAll = isToAll;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
