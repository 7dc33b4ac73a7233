// Stand-in for the NetEase IM UIKit's default one-to-one chat customization: nothing is customised.
package com.netease.nim.uikit.impl.customization;

public class DefaultP2PSessionCustomization {
}
