/*
 * Describes one configurable page resource by id, title, background colour, image URL and version,
 * link URL and type, and an order number. It implements Cloneable and overrides clone, which
 * CustomPageConfigItemRespond's resource list can rely on to copy entries. Values are stored
 * without checks, so an unset int reads 0 and an unset string reads null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class CustomPageConfigItemChildRespond  implements Cloneable
{

    private String resourceId;
    private String title;
    private String bgcolor;
    private String imgURL;
    /**
     * An int that reads 0 when unset; the code never compares or bumps it.
     */
    private int imgVersion;
    private String linkURL;
    private String linkType;
    /**
     * Only stored here; nothing in this class sorts entries by it.
     */
    private int resourceOrder;

    /**
     * Object.clone makes a field-by-field copy. Every field is a String or an int, so the copy
     * shares only immutable values. Because the class implements Cloneable, the declared
     * CloneNotSupportedException is not thrown in practice.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (CustomPageConfigItemChildRespond)super.clone();
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getImgURL() {
        return imgURL;
    }

    public int getImgVersion() {
        return imgVersion;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getResourceOrder() {
        return resourceOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setImgVersion(int imgVersion) {
        this.imgVersion = imgVersion;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceOrder(int resourceOrder) {
        this.resourceOrder = resourceOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The text starts with the label HomeConfigItemChildRespond, not this class name, so log
     * searches must use that label; resourceId is printed without quotes, unlike the other
     * strings.
     */
    @Override
    public String toString() {
        return "HomeConfigItemChildRespond{" +
                "resourceId=" + resourceId +
                ", title='" + title + '\'' +
                ", bgcolor='" + bgcolor + '\'' +
                ", imgURL='" + imgURL + '\'' +
                ", imgVersion=" + imgVersion +
                ", linkURL='" + linkURL + '\'' +
                ", linkType='" + linkType + '\'' +
                ", resourceOrder=" + resourceOrder +
                '}';
    }
}
