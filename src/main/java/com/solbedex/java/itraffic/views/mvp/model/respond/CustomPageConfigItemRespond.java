/*
 * Groups a list of CustomPageConfigItemChildRespond resources under an appVersion, a configCode
 * and a configType. Both this class and its children implement Cloneable. A copy that must not
 * share resources with the original has to clone the list and each child separately.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class CustomPageConfigItemRespond  implements Cloneable {

    private String appVersion;
    private String configCode;
    private String configType;
    /**
     * Null until setResource runs; the getter returns this same list, so edits through it change
     * this object.
     */
    private List<CustomPageConfigItemChildRespond> resource;

    /**
     * Object.clone copies fields one by one, so the clone and the original point at the same
     * resource list. Adding or removing through either one changes both until the list is
     * replaced.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return (CustomPageConfigItemRespond)super.clone();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigType() {
        return configType;
    }

    public List<CustomPageConfigItemChildRespond> getResource() {
        return resource;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setResource(List<CustomPageConfigItemChildRespond> resource) {
        this.resource = resource;
    }

    /**
     * The text starts with the label HomeConfigItemRespond, not this class name; resource is
     * printed through each child's toString.
     */
    @Override
    public String toString() {
        return "HomeConfigItemRespond{" +
                "appVersion='" + appVersion + '\'' +
                ", configCode='" + configCode + '\'' +
                ", configType='" + configType + '\'' +
                ", resource=" + resource +
                '}';
    }

}
