// Stand-in for Umeng share's mini-program media: a WeChat mini-program page.
package com.umeng.socialize.media;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public class UMMin {
    private final WXMiniProgramObject page = new WXMiniProgramObject();
    private final WXMediaMessage message = new WXMediaMessage(page);

    /** url: the web page shown by WeChat versions without mini-programs. */
    public UMMin(String url) {
        page.webpageUrl = url;
    }

    public void setTitle(String title) {
        message.title = title;
    }

    public void setDescription(String description) {
        message.description = description;
    }

    public void setPath(String path) {
        page.path = path;
    }

    /** The card's picture. */
    public void setThumb(UMImage thumb) {
        message.setThumbImage(thumb.bitmap);
    }

    /** The mini-program's original id. */
    public void setUserName(String userName) {
        page.userName = userName;
    }

    public WXMediaMessage toMessage() {
        return message;
    }
}
