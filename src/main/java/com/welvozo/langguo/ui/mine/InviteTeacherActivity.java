package com.welvozo.langguo.ui.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import c.k.a.h.f_2;
import app.common.media.ImageSaver;
import app.common.media.ShareUtils;
import app.common.media.ImageLoader;
import app.mine.presenter.InviteTeacherPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.langguo.bean.resp.InviteResp;
import com.welvozo.langguo.common.custom.MyUMShareListener;

/**
 * Invite card screen. initData asks the presenter for the card data, and the result comes back
 * through qryInviteTeacherSuccess.
 */
public class InviteTeacherActivity extends BaseActivity<InviteTeacherActivity, InviteTeacherPresenter> {

    @BindView(2131296739)
    public QMUIRadiusImageView ivHead;
    @BindView(2131297305)
    public TextView tvName;
    @BindView(2131296751)
    public ImageView ivQrcode;
    @BindView(2131296792)
    public View ll_card;
    @BindView(2131297362)
    public TextView tv_text;

    @Override
    @NonNull
    public InviteTeacherPresenter createPresenter() {
        return new InviteTeacherPresenter();
    }

    @Override
    public int getLayoutId() {
        return 2131492912;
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
     * Both images share one placeholder resource. The nickname is used twice, so a null nickname
     * shows up as the text "null".
     */
    public void qryInviteTeacherSuccess(InviteResp.DataBean data) {
        ImageLoader.loadImage(this,data.getHead_img(),ivHead,2131230961);
        tvName.setText(data.getNickname());
        ImageLoader.loadImage(this,data.getSrc(),ivQrcode,2131230961);
        tv_text.setText(data.getNickname()+" invites you to join Langooo\n"+
                "Teach English and earn money\nanywhere and anytime\n"+
                "The best choice for working from home!");
    }

    @Override
    public void initListeners() {
    }

    @OnClick({2131297376, 2131297377, 2131297335})
    public void onViewClicked(View view) {
        // The bitmap is taken from ll_card as it is drawn now, before the switch, so all three
        // actions share one snapshot. A tap before the data arrives captures the card without it.
        Bitmap bitmap = f_2.createBitmapFromView(ll_card);
        switch (view.getId()) {
            case 2131297377:
                // Every action reports sharePoint first, with the same first argument and a
                // distinct second one (1, 2 or 3), and only then shares or saves.
                getPresenter().sharePoint("2","2");
                ShareUtils.shareImageBitmap(this, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, false, new MyUMShareListener());
                break;
            case 2131297376:
                getPresenter().sharePoint("2","1");
                ShareUtils.shareImageBitmap(this, bitmap, SHARE_MEDIA.WEIXIN, false, new MyUMShareListener());
                break;
            case 2131297335:
                getPresenter().sharePoint("2","3");
                ImageSaver.saveImageToGallery(this, bitmap);
                ToastUtils.showShort("保存到相册成功");
                break;
        }
    }
}
