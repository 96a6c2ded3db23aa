package com.solbedex.java.itraffic;

/**
 * 开屏广告. Plain entity for the ADVERTISEMENT table: the image shown on the welcome screen
 * and the page a tap on it opens, valid from startTime to endTime (milliseconds).
 */
public class Advertisement {

    private Long id;
    private String imageUri;// 图片地址
    private String webUrl;// 点击打开的网页
    private Long startTime;// 开始时间
    private Long endTime;// 结束时间

    public Advertisement() {
    }

    public Advertisement(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows the ADVERTISEMENT column order, which AdvertisementDao.readEntity relies on.
     */
    public Advertisement(Long id, String imageUri, String webUrl, Long startTime, Long endTime) {
        this.id = id;
        this.imageUri = imageUri;
        this.webUrl = webUrl;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

}
