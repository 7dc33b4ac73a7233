/*
 * Form for creating a course, or for editing one when the edit-mode extra is set. initData loads
 * the category list first; in edit mode, that callback then loads the existing course and fills
 * the form. On commit, the input is validated and uploads are chained through presenter callbacks:
 * first the cover (tagged 0, and skipped when it is already an http URL), then each local picture
 * one at a time (tagged 1). Only after the last upload is the course created or updated. Each
 * success callback dismisses tipDialog and finishes the activity.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing.utils.ImageCompressor;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import app.input.DecimalInputFilter;
import app.common.media.ListUtils;
import app.common.media.ImageLoader;
import app.common.media.PriceUtils;
import app.course.presenter.AddClassPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.other.PickFileBean;
import com.welvozo.langguo.bean.resp.BannerAndClassifyResp;
import com.welvozo.langguo.bean.resp.FaqDetailResp;
import com.welvozo.langguo.bean.resp.MyClassInfoResp;
import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.common.views.MyToolbar;
import com.welvozo.langguo.ui.adapter.PickFileAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddClassActivity extends BaseActivity<AddClassActivity, AddClassPresenter> {

    @BindView(R.id.toolbar)
    public MyToolbar toolbar;
    @BindView(R.id.rl_cover)
    public RelativeLayout rlCover;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.et_time)
    public EditText etTime;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.switch_reply_buy)
    public SwitchCompat switchReplyBuy;
    @BindView(R.id.et_intro)
    public EditText etIntro;
    @BindView(R.id.tv_ask_intro)
    public TextView tvAskIntro;
    @BindView(R.id.rv_pics)
    public RecyclerView rvPics;

    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    
    /**
     * These are the titles in the same order as classifyList and serve as the dialog's menu items;
     * the array stays null when the list is empty.
     */
    public String[] classifyTitles;
    /**
     * Set by qryBannerAndClassifySuccess; both the category dialog and qryMyClassInfoSuccess index
     * into it.
     */
    public List<BannerAndClassifyResp.DataBean.ClassifyBean> classifyList;
    /**
     * Holds the local compressed path after picking, the server URL in edit mode, or the uploaded
     * URL once postCoverFileSuccess runs.
     */
    public String coverPath;//封面地址
    public boolean editMode;
    
    /**
     * Mirrors the switch; it is sent as "2" when on and "1" when off.
     */
    public boolean isReplyBuy;
    public PickFileAdapter picAdapter;
    /**
     * Backing list shared with picAdapter; it can mix server URLs from edit mode with local
     * compressed paths.
     */
    public List<PickFileBean> picFiles = new ArrayList<>();
    /**
     * Filled with upload results in upload order, so its size is always the index of the next path
     * in pendingUploads.
     */
    public List<String> uploadedUrls = new ArrayList<>();//已上传的图片链接
    /**
     * Used only when editing after uploads, to join the existing URLs with the new ones.
     */
    public List<String> allPicUrls = new ArrayList<>();
    /**
     * Filled in postCoverFileSuccess with every picture path that does not start with http.
     */
    public List<String> pendingUploads = new ArrayList<>();//待上传的地址
    public String courseTitle;
    public String classifyId;
    public String courseTime;
    public String coursePrice;
    public String courseIntro;
    public String introId;
    public String classId;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_class;
    }

    @Override
    @NonNull
    public AddClassPresenter createPresenter() {
        return new AddClassPresenter();
    }
    
    @Override
    public void initListeners() {
        // This also fires when qryMyClassInfoSuccess calls setChecked, so edit mode picks up the
        // stored value.
        switchReplyBuy.setOnCheckedChangeListener((buttonView, isChecked) -> isReplyBuy = isChecked);
    }
    
    /**
     * Needs classifyTitles, so the category list must be loaded and non-empty; the tapped index
     * maps back into classifyList because both share one order.
     */
    public final void showCategoryDialog() {
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(classifyTitles, (dialog, i) -> {
                    classifyId = classifyList.get(i).getId();
                    tvCategory.setText(classifyList.get(i).getTitle());
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }
    
    @Override
    public void initData() {
        // Categories load first because qryMyClassInfoSuccess looks up the course's category in
        // classifyList.
        getPresenter().qryBannerAndClassify();
    }
    
    @Override
    public String initView() {
        editMode = getIntent().getBooleanExtra("编辑模式", false);
        classId = getIntent().getStringExtra("id");
        introId = getIntent().getStringExtra("INTRO_ID");
        if (editMode) {
            toolbar.setTitleName("编辑课程");

        }
        
        //设置过滤器
        InputFilter[] filters = {new DecimalInputFilter()};
        etPrice.setFilters(filters);

        rvPics.setAdapter(picAdapter = new PickFileAdapter(this));
        // Raises the adapter's default limit of 9 so the add slot stays visible until 100
        // pictures.
        picAdapter.setMaxCount(100);
        picAdapter.setOnItemClickListener(new PickFileAdapter.OnItemClickListener() {
            
            @Override
            public void onItemRemoveClick(int position) {
                // Removes the item from the list shared with the adapter; the adapter rebinds
                // right after this returns.
                picFiles.remove(position);
            }
            
            @Override
            public void onAddClick() {
                BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.plugin_camera_no_pictures).needGif();
                // Request code 4096 marks course pictures; the cover picker uses 2048, and
                // onActivityResult routes on these two codes.
                Boxing.of(boxingConfig).withIntent(AddClassActivity.this, BoxingActivity.class).start(AddClassActivity.this, 4096);
            }
        });
        
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results that arrive without an Intent are ignored, and resultCode is not checked.
        if (intent != null) {
            if(requestCode == 2048) {
                List<BaseMedia> medias = Boxing.getResult(intent);
                // Only the first item is read, since both pickers run in SINGLE_IMG mode.
                BaseMedia baseMedia = medias.get(0);
                if(baseMedia instanceof ImageMedia){
                    ImageMedia imageMedia = (ImageMedia)baseMedia;
                    // removeExif runs only when compression succeeds, but getCompressPath is used
                    // in either case.
                    if (imageMedia.compress(new ImageCompressor(AddClassActivity.this))) {
                        imageMedia.removeExif();
                    }
                    //压缩之后的图片地址
                    coverPath = imageMedia.getCompressPath();
                    ImageLoader.loadImage(AddClassActivity.this,imageMedia.getCompressPath(),ivCover);
                }
            }
            else if(requestCode == 4096) {
                List<BaseMedia> medias = Boxing.getResult(intent);
                BaseMedia baseMedia = medias.get(0);
                if(baseMedia instanceof ImageMedia){
                    ImageMedia imageMedia = (ImageMedia)baseMedia;
                    if (imageMedia.compress(new ImageCompressor(AddClassActivity.this))) {
                        imageMedia.removeExif();
                    }
                    //压缩之后的图片地址
                    String thumbnailPath = imageMedia.getCompressPath();
                        PickFileBean pickFileBean = new PickFileBean(thumbnailPath);
                        picFiles.add(pickFileBean);
                        // Passes the same shared list again, which makes the adapter rebind and
                        // show the new thumbnail before the add slot.
                        picAdapter.setData(picFiles);
                }
            }
        }
    }

    @OnClick({R.id.tv_category, R.id.rl_cover, R.id.tv_ask_intro, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                showCategoryDialog();
                break;
            case R.id.rl_cover:
                // The cropped cover is written to the picker's cache directory; an empty directory
                // path means storage is unavailable, so a toast is shown and the pick is
                // abandoned.
                String authority = BoxingFileHelper.getCacheDir(this);
                if(TextUtils.isEmpty(authority)) {
                    Toast.makeText(getApplicationContext(), R.string.error_external_storage_not_mounted,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // 裁剪后的封面保存到缓存目录
                Uri uri = new Uri.Builder().scheme("file")
                        .appendPath(authority)
                        .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                        .build();
                
                // Cropping is fixed to a 16:9 ratio, and the result is written to the file URI
                // built above.
                BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                        .withCropOption(new BoxingCropOption(uri).aspectRatio(16, 9))
                        .withMediaPlaceHolderRes(R.drawable.ic_boxing_default_image);
                Boxing.of(boxingConfig).withIntent(AddClassActivity.this, BoxingActivity.class).start(AddClassActivity.this, 2048);
                break;
            case R.id.tv_ask_intro:
                // tipDialog stays open until qryIntroSuccess dismisses it.
                tipDialog.show();
                getPresenter().qryIntro("如何写课程简介", introId);
                break;
            case R.id.btn_commit:
                courseTitle = etTitle.getText().toString().trim();
                courseTime = etTime.getText().toString().trim();
                coursePrice = etPrice.getText().toString().trim();
                courseIntro = etIntro.getText().toString().trim();
                // The URL lists are cleared so that a repeated commit starts a fresh upload chain.
                uploadedUrls.clear();
                pendingUploads.clear();
                allPicUrls.clear();
                if (validateInput(courseTitle, courseTime, coursePrice, courseIntro)) {
                    tipDialog.show();
                    // In edit mode the stored cover is already an http URL, so it is passed
                    // straight on; a local path is uploaded first.
                    if (coverPath.startsWith("http")) {
                        postCoverFileSuccess(coverPath);
                    } else {
                        getPresenter().postFile(coverPath, 0);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Continues the chain once the cover URL is known. It queues every local picture path and
     * starts uploading the first one; if nothing is queued, it submits the form directly.
     */
    public void postCoverFileSuccess(String coverPath) {
        this.coverPath = coverPath;
        for (int i = 0; i < picFiles.size(); i++) {
            if (!picFiles.get(i).getFilePath().startsWith("http")) {
                pendingUploads.add(picFiles.get(i).getFilePath());
            }
        }
        if (!pendingUploads.isEmpty()) {
            getPresenter().postFile(pendingUploads.get(0), 1);
        } else {
            // The entered time is multiplied by 60; for example, 1.5 becomes "90.0".
            courseTime = String.valueOf(Double.parseDouble(courseTime) * 60);
            coursePrice = PriceUtils.changeY2F(this.coursePrice);
            if (editMode) {
                // With nothing queued, every picture is an existing URL, so they are all gathered
                // and joined with commas.
                for (int i = 0; i < picFiles.size(); i++) {
                    if (picFiles.get(i).getFilePath().startsWith("http")) {
                        uploadedUrls.add(picFiles.get(i).getFilePath());
                    }
                }
                String picPath = ListUtils.getStringFromList(uploadedUrls, ",");
                getPresenter().updateClassInfo(classId, courseTitle, classifyId, isReplyBuy ? "2" : "1", courseTime, coursePrice, courseIntro, this.coverPath, picPath);
            } else {
                String picPath = ListUtils.getStringFromList(uploadedUrls, ",");
                getPresenter().postNewClass(courseTitle, classifyId, isReplyBuy ? "2" : "1", courseTime, coursePrice, courseIntro, this.coverPath, picPath);
            }
        }
    }

    /**
     * Called after each picture upload. For example, with 3 paths queued, the first and second
     * successes upload indexes 1 and 2, and the third success submits the form.
     */
    public void postFileSuccess(String picUrl) {
        uploadedUrls.add(picUrl);
        if (uploadedUrls.size() < pendingUploads.size()) {
            getPresenter().postFile(pendingUploads.get(uploadedUrls.size()), 1);
        } else {
            // These conversions run only once, after the final upload, so the time and price are
            // not converted twice.
            courseTime = String.valueOf(Double.parseDouble(courseTime) * 60);
            coursePrice = PriceUtils.changeY2F(this.coursePrice);
            if (editMode) {
                // Existing http URLs come first in the joined string, followed by the new uploads
                // in upload order.
                for (int i = 0; i < picFiles.size(); i++) {
                    if (picFiles.get(i).getFilePath().startsWith("http")) {
                        allPicUrls.add(picFiles.get(i).getFilePath());
                    }
                }
                allPicUrls.addAll(uploadedUrls);
                String picPath = ListUtils.getStringFromList(allPicUrls, ",");
                getPresenter().updateClassInfo(classId, courseTitle, classifyId, isReplyBuy ? "2" : "1", courseTime, coursePrice, courseIntro, coverPath, picPath);
            } else {
                String picPath = ListUtils.getStringFromList(uploadedUrls, ",");
                getPresenter().postNewClass(courseTitle, classifyId, isReplyBuy ? "2" : "1", courseTime, coursePrice, courseIntro, coverPath, picPath);
            }
        }
    }
    
    /**
     * 验证输入的信息
     */
    public final boolean validateInput(String title, String hour, String packPrice, String intro) {
        // Checks run in a fixed order and stop at the first failure with a toast; the category and
        // cover come from fields, not from the arguments.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("标题不能为空");
            return false;
        }
        if (TextUtils.isEmpty(this.classifyId)) {
            ToastUtils.showShort("课程大类不能为空");
            return false;
        }
        if (TextUtils.isEmpty(hour)) {
            ToastUtils.showShort("默认套餐时间不能为空");
            return false;
        }
        if (TextUtils.isEmpty(packPrice)) {
            ToastUtils.showShort("默认套餐价格不能为空");
            return false;
        }
        if (TextUtils.isEmpty(intro)) {
            ToastUtils.showShort("简介不能为空");
            return false;
        }
        if (TextUtils.isEmpty(this.coverPath)) {
            ToastUtils.showShort("封面不能为空");
            return false;
        }
        // Counts all pictures, whether existing URLs or local paths, so at least 6 are needed in
        // total.
        if (picFiles.size() < 6) {
            ToastUtils.showShort("课程图片不能少于6张");
            return false;
        }
        return true;
    }
    
    public void postNewClassSuccess() {
        tipDialog.dismiss();
        ToastUtils.showShort("新建成功");
        finish();
    }
    
    /**
     * Stores the categories and builds the matching title array; in edit mode it then requests the
     * course, so the category match always runs against a loaded list.
     */
    public void qryBannerAndClassifySuccess(List<BannerAndClassifyResp.DataBean.ClassifyBean> classifyList) {
        this.classifyList = classifyList;
        if (!classifyList.isEmpty()) {
            classifyTitles = new String[classifyList.size()];
            for (int i = 0; i < classifyList.size(); i++) {
                classifyTitles[i] = classifyList.get(i).getTitle();
            }
        }
        if (editMode) {
            getPresenter().qryMyClassInfo(classId);
        }
    }
    
    public void updateClassInfoSuccess() {
        tipDialog.dismiss();
        ToastUtils.showShort("编辑成功");
        finish();
    }
    
    /**
     * Fills the form from a stored course, reversing the submit conversions: course_time "90" is
     * shown as "1.5", and the price goes through PriceUtils.changeF2Y.
     */
    public void qryMyClassInfoSuccess(MyClassInfoResp.DataBean data) {
        this.coverPath = data.getCover();
        String classifyTitle = "";
        // If no category id matches, the label stays empty and classifyId stays unset, so
        // validation will then ask for a category.
        for (int i = 0; i < classifyList.size(); i++) {
            if(classifyList.get(i).getId().equals(data.getClassify_id())) {
                classifyTitle = classifyList.get(i).getTitle();
                classifyId = classifyList.get(i).getId();
                break;
            }
        }
        etTitle.setText(data.getTitle());
        tvCategory.setText(classifyTitle);
        etTime.setText(""+Double.parseDouble(data.getCourse_time())/60);
        etPrice.setText(PriceUtils.changeF2Y(this,data.getDefault_price()));
        switchReplyBuy.setChecked(data.getIs_repeat().equals("2"));
        etIntro.setText(data.getIntro());
        ImageLoader.loadImage(this,data.getCover(),ivCover);
        // Server picture URLs start with http, so they are never queued for upload again.
        for (int i = 0; i < data.getImgs().size(); i++) {
            PickFileBean pickFileBean = new PickFileBean(data.getImgs().get(i));
            picFiles.add(pickFileBean);
        }
        picAdapter.setData(picFiles);
    }
    
    public void qryIntroSuccess(String title, FaqDetailResp.DataBean data) {
        tipDialog.dismiss();
        // Opens the fetched rich-text content in BaseWebActivity under the title that was asked
        // for.
        startActivity(new Intent(this, BaseWebActivity.class).putExtra("EXTRA_RICH_TEXT", data.getContent()).putExtra("EXTRA_TITLE", title));
    }
}
