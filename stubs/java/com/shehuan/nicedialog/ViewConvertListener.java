// Stand-in for NiceDialog's ViewConvertListener (library not served here): the caller wires the inflated dialog views here.
package com.shehuan.nicedialog;

/**
 * Not Parcelable here, unlike NiceDialog's, which survives re-creation.
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
