// Stand-in for the NetEase IM UIKit's input-panel action (photo, call, ...): this app passes none.
package com.netease.nim.uikit.business.session.actions;

public abstract class BaseAction {
}
