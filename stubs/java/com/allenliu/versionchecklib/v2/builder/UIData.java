// Stand-in for versionchecklib v2's dialog data (library not served here): download URL, title and content.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String downloadUrl, title, content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String url) {
        downloadUrl = url;
        return this;
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
