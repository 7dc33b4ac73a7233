/*
 * Shows a teacher-invitation card and lets the user share it to WeChat chats or WeChat Moments, or
 * save it to the gallery. initData asks the presenter for the invite details. The presenter's
 * answer arrives in qryInviteTeacherSuccess, which fills in the avatar, nickname, QR code image
 * and invitation text. Each action button renders the whole card view to a bitmap, so the image
 * shared or saved is whatever the card shows at the moment of the tap.
 */
package com.welvozo.langguo.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import app.common.media.ImageSaver;
import app.common.media.ShareUtils;
import app.common.media.ImageLoader;
import app.mine.presenter.InviteTeacherPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.langguo.bean.resp.InviteResp;
import com.welvozo.langguo.common.custom.MyUMShareListener;
import com.welvozo.langguo.R;

public class InviteTeacherActivity extends BaseActivity<InviteTeacherActivity, InviteTeacherPresenter> {

    @BindView(R.id.ivHead)
    public QMUIRadiusImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.ll_card)
    public View ll_card;
    @BindView(R.id.tv_text)
    public TextView tv_text;

    @Override
    @NonNull
    public InviteTeacherPresenter createPresenter() {
        return new InviteTeacherPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_teacher;
    }

    @Override
    public String initView() {
        return null;
    }

    @Override
    public void initData() {
        getPresenter().qryInviteTeacher();
    }

    /**
     * Callback with the invite data. Both images use img_placeholder while loading. The nickname
     * appears twice: in the name label and at the start of the invitation text.
     */
    public void qryInviteTeacherSuccess(InviteResp.DataBean data) {
        ImageLoader.loadImage(this,data.getHead_img(),ivHead,R.drawable.img_placeholder);
        tvName.setText(data.getNickname());
        ImageLoader.loadImage(this,data.getSrc(),ivQrcode,R.drawable.img_placeholder);
        tv_text.setText(data.getNickname()+" invites you to join Langooo\n"+
                "Teach English and earn money\nanywhere and anytime\n"+
                "The best choice for working from home!");
    }

    @Override
    public void initListeners() {
    }

    /**
     * Bound to the three action buttons listed by id; clicks reach it through the binding class's
     * debouncing listener.
     */
    @OnClick({R.id.tv_weixin, R.id.tv_weixin_circle, R.id.tv_save_pic})
    public void onViewClicked(View view) {
        // The snapshot is taken before branching because all three actions use the same image; a
        // tap made before the images finish loading captures the placeholders.
        Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(ll_card);
        switch (view.getId()) {
            case R.id.tv_weixin_circle:
                // Each branch reports the action to the presenter with a fixed pair of codes
                // before sharing or saving; only the second code differs between actions ("2", "1"
                // or "3").
                getPresenter().sharePoint("2","2");
                ShareUtils.shareImageBitmap(this, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, false, new MyUMShareListener());
                break;
            case R.id.tv_weixin:
                getPresenter().sharePoint("2","1");
                ShareUtils.shareImageBitmap(this, bitmap, SHARE_MEDIA.WEIXIN, false, new MyUMShareListener());
                break;
            case R.id.tv_save_pic:
                getPresenter().sharePoint("2","3");
                ImageSaver.saveImageToGallery(this, bitmap);
                // The toast is shown as soon as saveImageToGallery returns.
                ToastUtils.showShort("保存到相册成功");
                break;
        }
    }
}
