package com.galnovel.carchain.bean;

public class VersionBean {

    private String p_version;
    private String force_version;
    private String info;
    private String link;

    public String getP_version() {
        return p_version;
    }

    public void setP_version(String p_version) {
        this.p_version = p_version;
    }

    public String getForce_version() {
        return force_version;
    }

    public void setForce_version(String force_version) {
        this.force_version = force_version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
