package c.k.a.h;

import com.qmuiteam.qmui.util.QMUIDrawableHelper;

/** QMUI's drawable helper under the name the invite screens import. */
public class f_2 extends QMUIDrawableHelper {
}
