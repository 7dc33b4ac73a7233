/*
 * Shows an invite card with the user's avatar, nickname and a QR code loaded from the presenter's
 * invite data. Any of the three action views first captures the card as a bitmap, then reports the
 * action to the presenter and either shares the image to a WeChat chat or Moments or saves it to
 * the gallery. Because the bitmap is taken at tap time, it reflects whatever images have loaded by
 * then.
 */
package com.welvozo.langguo.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.media.ImageSaver;
import app.common.media.ImageLoader;
import app.common.media.ShareUtils;

import app.mine.presenter.InviteStudentPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

import cn.net.bhb.base.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.InviteResp;
import com.welvozo.langguo.common.custom.MyUMShareListener;

/**
 * 功能：邀请学员
 **/
public class InviteStudentActivity extends BaseActivity<InviteStudentActivity, InviteStudentPresenter> {

    @BindView(R.id.iv_head)
    public QMUIRadiusImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    /**
     * The card container that gets rendered to an image for sharing and saving.
     */
    @BindView(R.id.ll_card)
    public View ll_card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_student;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Loading starts here; the result fills the card through qryInviteStudentSuccess.
        getPresenter().qryInviteStudent();
    }

    @Override
    public String initView() {
        return null;
    }

    @NonNull
    @Override
    public InviteStudentPresenter createPresenter() {
        return new InviteStudentPresenter();
    }

    @OnClick({R.id.tv_shareWeixin, R.id.tv_shareCircle, R.id.iv_save})
    public void onViewClicked(View view) {
        // The card is captured before the switch, so all three actions use the same snapshot of
        // what is on screen now.
        Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(ll_card);
        switch (view.getId()) {
            case R.id.tv_shareWeixin:
                // 好友类型（1：微信好友；2：微信朋友圈；3：保存相册）
                getPresenter().sharePoint("1", "1");
                // Sends the bitmap to a WeChat chat; the result callback is left to
                // MyUMShareListener.
                ShareUtils.shareImageBitmap(this, bitmap, SHARE_MEDIA.WEIXIN, false, new MyUMShareListener());
                break;
            case R.id.tv_shareCircle:
                // 好友类型（1：微信好友；2：微信朋友圈；3：保存相册）
                getPresenter().sharePoint("1", "2");
                ShareUtils.shareImageBitmap(this, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, false, new MyUMShareListener());
                break;
            case R.id.iv_save:
                // 好友类型（1：微信好友；2：微信朋友圈；3：保存相册）
                getPresenter().sharePoint("1", "3");
                // The toast is shown straight after this call returns.
                ImageSaver.saveImageToGallery(this, bitmap);
                ToastUtils.showShort("保存到相册成功");
                break;
        }
    }

    // 邀请学员
    public void qryInviteStudentSuccess(InviteResp.DataBean dataBean) {
        // The avatar and QR code both fall back to the same placeholder image while loading or if
        // loading fails.
        ImageLoader.loadImage(this, dataBean.getHead_img(), ivHead, R.mipmap.reg_face_input);
        tvName.setText(dataBean.getNickname());
        ImageLoader.loadImage(this, dataBean.getSrc(), ivQrcode, R.mipmap.reg_face_input);
    }
}
