/*
 * Shows and edits three certificate slots, each made of an image and a number. initData queries
 * the presenter, and qryTeachCertifiSuccess loads the stored images and numbers. Tapping an image
 * opens the single-image picker with a request code for that slot. onActivityResult compresses the
 * picked image, stores its path in the slot's photo field and previews it. On save, a slot with a
 * picked photo first uploads it, with pendingIndex recording the slot. postFileSuccess then sends
 * the returned URL and the number to that slot's update call. Without a picked photo, the number
 * is sent straight away.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing.Boxing;
import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ImageLoader;
import app.mine.presenter.TeachCertifiPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.TeachCertifiResp;

public class TeachCertifiActivity extends BaseActivity<TeachCertifiActivity, TeachCertifiPresenter>  {

    @BindView(R.id.iv_pic1)
    public ImageView ivPic1;
    @BindView(R.id.et_number1)
    public EditText etNumber1;
    @BindView(R.id.tv_save1)
    public TextView tvSave1;
    @BindView(R.id.iv_pic2)
    public ImageView ivPic2;
    @BindView(R.id.et_number2)
    public EditText etNumber2;
    @BindView(R.id.tv_save2)
    public TextView tvSave2;
    @BindView(R.id.iv_pic3)
    public ImageView ivPic3;
    @BindView(R.id.et_number3)
    public EditText etNumber3;
    @BindView(R.id.tv_save3)
    public TextView tvSave3;

    /**
     * Picker setup: one image at a time, with a camera entry and GIFs allowed. Every slot shares
     * this configuration.
     */
    public BoxingConfig boxingConfig =  new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
            .needCamera(R.drawable.ic_boxing_camera_white)
            .needGif();


    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_certifi;
    }

    @Override
    public void initListeners() {

    }



    @Override
    public void initData() {
        getPresenter().qryTeachCertifi();
    }

    @Override
    public String initView() {

        return null;
    }

    @OnClick({R.id.iv_pic1, R.id.tv_save1, R.id.iv_pic2, R.id.tv_save2, R.id.iv_pic3, R.id.tv_save3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic1: //点击图片
                // The request code tells onActivityResult which slot the picked image belongs to.
                Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE1);
                break;
            case R.id.tv_save1: //点击保存
                tipDialog.show();
                // Set before the upload starts, because postFileSuccess only gets a URL and uses
                // this index to choose the slot's update call.
                pendingIndex = 1;
                //图片还没上传
                if (!TextUtils.isEmpty(photo1Path)) {
                    // photo1Path is never cleared after an upload, so saving again uploads the
                    // same file again.
                    getPresenter().postFile(photo1Path);
                } else { //只修改证书编号
                    getPresenter().updateInfoTefl(photo1Path, etNumber1.getText().toString().trim());
                }
                break;
            case R.id.iv_pic2:
                Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE2);
                break;
            case R.id.tv_save2:
                tipDialog.show();
                pendingIndex = 2;
                //图片还没上传
                if (!TextUtils.isEmpty(photo2Path)) {
                    getPresenter().postFile(photo2Path);
                } else { //只修改证书编号
                    getPresenter().updateInfoTesol(photo2Path, etNumber2.getText().toString().trim());
                }
                break;
            case R.id.iv_pic3:
                Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE3);
                break;
            case R.id.tv_save3:
                tipDialog.show();
                pendingIndex = 3;
                //图片还没上传
                if (!TextUtils.isEmpty(photo3Path)) {
                    getPresenter().postFile(photo3Path);
                } else { //只修改证书编号
                    getPresenter().updateInfoTeacherCertifi(photo3Path, etNumber3.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Each slot needs its own code so that its result can be told apart in onActivityResult.
     */
    private final static int REQUEST_CODE1 = 2048;
    private final static int REQUEST_CODE2 = 3048;
    private final static int REQUEST_CODE3 = 4048;

    /**
     * Local paths of the compressed picked images. Each is null until an image is picked for that
     * slot.
     */
    public String photo1Path;
    public String photo2Path;
    public String photo3Path;
    /**
     * -1 means no save is pending. postFileSuccess ignores any value other than 1, 2 or 3.
     */
    public int pendingIndex = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored. resultCode is not checked.
        if (data != null) {
            if (requestCode == REQUEST_CODE1) { //资质证书
                // Only the first media item is read, which matches the single-image mode of
                // boxingConfig.
                BaseMedia media = Boxing.getResult(data).get(0);
                // A non-image result leaves the slot's path and preview unchanged.
                if (!(media instanceof ImageMedia)) {
                    return;
                }
                ImageMedia imageMedia = (ImageMedia) media;

                // EXIF data is stripped only when compression succeeds. The compress path below is
                // used either way.
                if (imageMedia.compress(new ImageCompressor(TeachCertifiActivity.this))) {
                    imageMedia.removeExif();
                }

                photo1Path = imageMedia.getCompressPath();
                ImageLoader.loadImage(TeachCertifiActivity.this, imageMedia.getCompressPath(), ivPic1);
            } else if (requestCode == REQUEST_CODE2) {
                BaseMedia media = Boxing.getResult(data).get(0);
                if (!(media instanceof ImageMedia)) {
                    return;
                }
                ImageMedia imageMedia = (ImageMedia) media;

                if (imageMedia.compress(new ImageCompressor(TeachCertifiActivity.this))) {
                    imageMedia.removeExif();
                }
                photo2Path = imageMedia.getCompressPath();
                ImageLoader.loadImage(TeachCertifiActivity.this, imageMedia.getCompressPath(), ivPic2);
            } else if (requestCode == REQUEST_CODE3) {
                BaseMedia media = Boxing.getResult(data).get(0);
                if (!(media instanceof ImageMedia)) {
                    return;
                }
                ImageMedia imageMedia = (ImageMedia) media;

                if (imageMedia.compress(new ImageCompressor(TeachCertifiActivity.this))) {
                    imageMedia.removeExif();
                }

                ImageLoader.loadImage(TeachCertifiActivity.this, imageMedia.getCompressPath(), ivPic3);
                photo3Path = imageMedia.getCompressPath();
            }
        }
    }

    /**
     * Called after postFile finishes. It pairs the uploaded image URL with the trimmed number of
     * the slot that started the save.
     */
    public void postFileSuccess(String imgUrl) {
        switch (pendingIndex) {
            case 1:
                getPresenter().updateInfoTefl(imgUrl, etNumber1.getText().toString().trim());
                break;
            case 2:
                getPresenter().updateInfoTesol(imgUrl, etNumber2.getText().toString().trim());
                break;
            case 3:
                getPresenter().updateInfoTeacherCertifi(imgUrl, etNumber3.getText().toString().trim());
                break;
        }
    }
    @NonNull
    @Override
    public TeachCertifiPresenter createPresenter() {
        return new TeachCertifiPresenter();
    }

    /**
     * 查询
     */
    public void qryTeachCertifiSuccess(TeachCertifiResp.DataBean dataBean) {
        tipDialog.dismiss();
        // Each of the three images is loaded with chef_place_holder passed as the placeholder
        // drawable.
        ImageLoader.loadImage(TeachCertifiActivity.this, dataBean.getTefl_img(), ivPic1, R.drawable.chef_place_holder);
        ImageLoader.loadImage(TeachCertifiActivity.this, dataBean.getTesol_img(), ivPic2, R.drawable.chef_place_holder);
        ImageLoader.loadImage(TeachCertifiActivity.this, dataBean.getTeacher_img(), ivPic3, R.drawable.chef_place_holder);

        etNumber1.setText(dataBean.getTefl_number());
        etNumber2.setText(dataBean.getTesol_number());
        etNumber3.setText(dataBean.getTeacher_number());
    }

    /**
     * 修改成功
     */
    public void updateInfoSuccess() {
        // Closes the dialog that was shown when save was tapped.
        tipDialog.dismiss();
        ToastUtils.showShort("修改成功");
    }
}
