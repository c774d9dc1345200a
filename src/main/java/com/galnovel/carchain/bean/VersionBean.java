/*
 * Carries four strings: p_version, force_version, info and link; the versions are text, so any
 * ordering of them is left to callers.
 */
package com.galnovel.carchain.bean;

public class VersionBean {

    private String p_version;
    private String force_version;
    private String info;
    private String link;

    public String getP_version() {
        return p_version;
    }

    public String getForce_version() {
        return force_version;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }
}
