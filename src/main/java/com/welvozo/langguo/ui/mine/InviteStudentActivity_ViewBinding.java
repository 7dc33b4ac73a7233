/*
 * Binds InviteStudentActivity's avatar, name, QR code and card views by ID and routes taps on the
 * WeChat share, Moments share and save views into onViewClicked with the tapped view. The three
 * action views are held here only so unbind can remove their listeners after clearing the
 * activity's fields, and a second unbind throws.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.R;

public class InviteStudentActivity_ViewBinding implements Unbinder {
    public InviteStudentActivity target;

    /**
     * Click targets with no fields on the activity, held only so unbind can clear their listeners.
     */
    public View shareWeixinView;
    public View shareCircleView;
    public View saveAlbumView;

    @UiThread
    public InviteStudentActivity_ViewBinding(InviteStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteStudentActivity_ViewBinding(InviteStudentActivity target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        // Bound as a plain View because the activity uses it only as a source for a bitmap.
        target.ll_card = Utils.findRequiredView(source, R.id.ll_card, "field 'll_card'");

        // Debounced listeners pass the tapped view on, so onViewClicked can branch on its ID.
        View tv_shareWeixin = Utils.findRequiredView(source, R.id.tv_shareWeixin, "method 'onViewClicked'");
        shareWeixinView = tv_shareWeixin;
        tv_shareWeixin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tv_shareCircle = Utils.findRequiredView(source, R.id.tv_shareCircle, "method 'onViewClicked'");
        shareCircleView = tv_shareCircle;
        tv_shareCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save icon is stored as saveAlbumView, and its clicks reach the same handler as the
        // share buttons.
        View iv_save = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
        saveAlbumView = iv_save;
        iv_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteStudentActivity target = this.target;
        // Guards against unbinding twice, which would otherwise fail on the already cleared
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivQrcode = null;
        target.ll_card = null;

        // Listeners are cleared before the references are dropped so these views stop calling into
        // the activity.
        shareWeixinView.setOnClickListener(null);
        shareWeixinView = null;
        shareCircleView.setOnClickListener(null);
        shareCircleView = null;
        saveAlbumView.setOnClickListener(null);
        saveAlbumView = null;
    }
}
