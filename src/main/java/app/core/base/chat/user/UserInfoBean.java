package app.core.base.chat.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** An IM user profile (account, name, avatar). */
public interface UserInfoBean extends UserInfo {
}
