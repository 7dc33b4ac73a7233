// Stand-in for NiceDialog's NiceDialog (library not served here): the builder entry point; keeps the layout id and the ViewConvertListener on the instance.
package com.shehuan.nicedialog;

public class NiceDialog extends BaseNiceDialog {
    private ViewConvertListener convertListener;

    public static NiceDialog init() { return new NiceDialog(); }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener listener) {
        convertListener = listener;
        return this;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // After a re-creation by the system the listener is gone; the layout then shows unwired.
        if (convertListener != null) convertListener.convertView(holder, dialog);
    }
}
