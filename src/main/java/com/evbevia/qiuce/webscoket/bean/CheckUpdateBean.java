/*
 * Carries the result of an app update check: a string for each platform, an is_update value, a
 * title, download details in the nested ApkInfo, and a ClientParam shared with SignedConfigBean.
 * ApkInfo holds the download url, release note, version, size and times. It turns showCloseApp
 * into a boolean through isClose.
 */
package com.evbevia.qiuce.webscoket.bean;

import java.io.Serializable;

public class CheckUpdateBean implements Serializable {

    private String android;
    private String ios;

    private int is_update;

    private String title;

    private ApkInfo apkinfo;
    private SignedConfigBean.ClientParam cliparam;

    public String getAndroid() {
        return android;
    }

    public ApkInfo getApkinfo() {
        return apkinfo;
    }

    public SignedConfigBean.ClientParam getCliparam() {
        return cliparam;
    }

    public String getIos() {
        return ios;
    }

    public int getIs_update() {
        return is_update;
    }

    public String getTitle() {
        return title;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setApkinfo(ApkInfo apkinfo) {
        this.apkinfo = apkinfo;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 升级详情信息
     */
    public static final class ApkInfo {

        /**
         * 1 表示显示关闭按钮
         */
        private int showCloseApp;

        //下载地址
        private String url;
        //升级说明
        private String note;
        private String version;
        /**
         * Boxed, so size is null when never set, while int fields such as times fall back to 0.
         */
        private Integer size;

        private int times;

        public String getNote() {
            return note;
        }

        public Integer getSize() {
            return size;
        }

        public int getTimes() {
            return times;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Only exactly 1 returns true; 0, 2 or any other value reads as false.
         */
        public boolean isClose() {
            return showCloseApp == 1;
        }

        /**
         * Stores the raw int in showCloseApp, so setClose(1) makes isClose true and setClose(2)
         * makes it false.
         */
        public void setClose(int close) {
            showCloseApp = close;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
