/*
 * Edits the teacher's country and a set of supporting images. initView seeds the screen from the
 * COUNTRY and COUNTRY_IMG extras. The country label is changed through CountryListActivity, and
 * images are added through the Boxing single-image picker. On confirm, the picked entries are
 * split into existing URLs and local files. Local files are uploaded one at a time through
 * postFile and postFileSuccess, and only after the last upload are all URLs joined with commas and
 * sent with the country via updateInfoCountry.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import app.common.media.ListUtils;
import app.mine.presenter.MyCountryPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.ImageCompressor;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.welvozo.langguo.bean.other.PickFileBean;
import com.welvozo.langguo.ui.adapter.PickFileAdapter;
import com.welvozo.langguo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCountryActivity extends BaseActivity<MyCountryActivity, MyCountryPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView rv_pickFile;
    @BindView(R.id.tv_selectCountry)
    public TextView tv_selectCountry;
    public PickFileAdapter pickFileAdapter;
    /**
     * Backing list for the adapter, in display order. The picker appends to it, removal deletes by
     * position, and confirm reads every entry.
     */
    public List<PickFileBean> pickFileBeans = new ArrayList<>();
    /**
     * Server URLs returned to postFileSuccess during the current confirm, in upload order. Its
     * size is also the index of the next local file to upload.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    public List<String> localFilePaths = new ArrayList<>();
    /**
     * Entries already starting with "http"; they are sent unchanged and placed ahead of new
     * uploads in the final list.
     */
    public List<String> remoteUrls = new ArrayList<>();
    public String countryName;
    /**
     * Starting values from the launching intent; the image value is a comma-separated list.
     */
    public String countryImageUrl;

    @Override
    @NonNull
    public MyCountryPresenter createPresenter() {
        return new MyCountryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_country;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        tv_selectCountry.setOnClickListener((View v) -> {
            // Uses request code 111, but onActivityResult recognizes the answer by resultCode
            // 1111, not by this code.
            startActivityForResult(new Intent(this, CountryListActivity.class), 111);
        });
        findViewById(R.id.tv_confirm).setOnClickListener((View v) -> {
            tipDialog.show();
            //发送网络请求
            uploadedUrls.clear();
            localFilePaths.clear();
            remoteUrls.clear();
            for (int i = 0; i < pickFileBeans.size(); i++) {
                // Anything not starting with "http", such as a compressed picker file, is treated
                // as a local path that needs uploading.
                if (pickFileBeans.get(i).getFilePath().startsWith("http"))
                    remoteUrls.add(pickFileBeans.get(i).getFilePath());
                else
                    localFilePaths.add(pickFileBeans.get(i).getFilePath());
            }
            if (!localFilePaths.isEmpty()) {
                // Starts the upload chain with the first local file; postFileSuccess carries it
                // on.
                getPresenter().postFile(localFilePaths.get(0));
            } else {
                // Nothing to upload, so the existing URLs are joined with "," and sent straight
                // away.
                String imgUrls = ListUtils.getStringFromList(remoteUrls, ",");
                // The country is read from the label, not from the countryName field, so a choice
                // made in CountryListActivity is what gets saved.
                String countryName = tv_selectCountry.getText().toString();
                getPresenter().updateInfoCountry(imgUrls, countryName);
            }
        });
    }

    public final void setupAdapter() {
        rv_pickFile.setAdapter(pickFileAdapter = new PickFileAdapter(this));
        pickFileAdapter.setMaxCount(4);
        pickFileAdapter.setOnItemClickListener(new PickFileAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // Single-image mode with a camera entry and GIF support; 2048 is the request code
                // matched in onActivityResult.
                final BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_camera).needGif();
                Boxing.of(singleImgConfig).withIntent(MyCountryActivity.this, BoxingActivity.class).start(MyCountryActivity.this, 2048);
            }

            @Override
            public void onItemRemoveClick(int position) {
                // Removes the entry at the tapped position, so confirm no longer includes that
                // image.
                pickFileBeans.remove(position);
            }
        });
    }

    public final void showCountryInfo() {
        tv_selectCountry.setText(countryName);
        // A value like "A,B" becomes two entries, which confirm later keeps or uploads depending
        // on the "http" prefix.
        if (!TextUtils.isEmpty(countryImageUrl))
            addPickedFiles(Arrays.asList(countryImageUrl.split(",")));
    }

    @Override
    public String initView() {
        // Either extra may be missing; a null or empty image string adds nothing, since
        // TextUtils.isEmpty covers both cases.
        countryName = getIntent().getStringExtra("COUNTRY");
        countryImageUrl = getIntent().getStringExtra("COUNTRY_IMG");
        // The adapter must exist before showCountryInfo runs, because addPickedFiles pushes the
        // list into it.
        setupAdapter();
        showCountryInfo();
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or country list returns no data, and both branches below read it.
        if (data == null) return;
        // The country-list result is recognized by its result code alone.
        if (resultCode == 1111) {
            tv_selectCountry.setText(data.getStringExtra("country"));
        }
        if (requestCode == 2048) {
            // Single-image mode, so only the first result is read.
            final BaseMedia baseMedia = Boxing.getResult(data).get(0);
            if (!(baseMedia instanceof ImageMedia)) {
                return;
            } else {
                final ImageMedia imageMedia = (ImageMedia) baseMedia;
                // EXIF is stripped only when compression succeeds; the compressed path is what
                // gets listed and later uploaded.
                if (imageMedia.compress(new ImageCompressor(this))) {
                    imageMedia.removeExif();
                }
                pickFileBeans.add(new PickFileBean(imageMedia.getCompressPath()));
                pickFileAdapter.setData(pickFileBeans);
            }
        }
    }

    /**
     * Each success stores the returned URL, then uploads the local file at that index while there
     * are fewer URLs than files. Example with remote R and local L1, L2: postFile(L1), success
     * leaves size 1 < 2, so postFile(L2) follows; the next success leaves size 2, which sends
     * "R,U1,U2". Remote images therefore always come first, whatever their order on screen.
     */
    public void postFileSuccess(String url) {
        uploadedUrls.add(url);
        if (uploadedUrls.size() < localFilePaths.size()) {
            getPresenter().postFile(localFilePaths.get(uploadedUrls.size()));
        } else {
            List<String> urlList = new ArrayList<>();
            urlList.addAll(remoteUrls);
            urlList.addAll(uploadedUrls);
            String imgUrls = ListUtils.getStringFromList(urlList, ",");
            String countryName = tv_selectCountry.getText().toString();
            getPresenter().updateInfoCountry(imgUrls, countryName);
        }
    }

    public void updateInfoCountryImgSuccess() {
        ToastUtils.showShort("更新信息成功");
        finish();
    }

    public void updateInfoCountrySuccess() {
        tipDialog.dismiss();
        ToastUtils.showShort("修改成功");
        finish();
    }

    /**
     * Appends the entries in the given order, then hands the whole list to the adapter again.
     */
    public final void addPickedFiles(List<String> uriList) {
        for (int i = 0; i < uriList.size(); i++) {
            pickFileBeans.add(new PickFileBean(uriList.get(i)));
        }
        pickFileAdapter.setData(pickFileBeans);
    }
}
