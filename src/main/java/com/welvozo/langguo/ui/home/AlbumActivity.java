/*
 * Shows the user's photo album in a four-column grid. The user can add photos through the Boxing
 * picker, remove selected photos in edit mode, and save the whole album as one comma-joined url
 * string. Outside edit mode, the images list holds an empty placeholder at index 0 that acts as
 * the add tile. The edit toggle removes it and puts it back, and the url filters skip it because
 * its url does not start with "http". Picked images are compressed and uploaded one at a time by
 * chaining postFileSuccess, then merged with the existing urls and sent to updateAlbum, whose
 * success reloads the album through qryMyAlbum.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.utils.ImageCompressor;
import app.common.media.ImageLoader;
import app.common.media.ListUtils;
import app.course.presenter.AlbumPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.other.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<AlbumActivity, AlbumPresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_edit)
    public TextView tv_edit;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    /**
     * Edit-mode flag. convert, the click handlers and qryMyAlbumSuccess all read it to decide
     * whether index 0 is the add tile.
     */
    public boolean editing;
    public BaseQuickAdapter<ImageBean, BaseViewHolder> adapter;
    /**
     * Backing list for the adapter; qryMyAlbumSuccess clears and refills it before calling
     * setNewData.
     */
    public List<ImageBean> images = new ArrayList<>();
    /**
     * Compressed file paths from the last pick, in pick order; uploads follow this order.
     */
    public List<String> compressedPaths = new ArrayList<>();
    /**
     * Urls returned so far for compressedPaths. Its size is the index of the next file to upload.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    @Override
    public void initData() {
        getPresenter().qryMyAlbum();
    }

    @Override
    public String initView() {

        // Seeds the add tile before any album data arrives.
        images.add(new ImageBean(""));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_album, images) {
            @Override
            public void convert(BaseViewHolder helper, ImageBean item) {

                helper.addOnClickListener(R.id.tv_check);

                // Outside edit mode, position 0 is drawn as the add icon with no check mark. Every
                // other cell loads its url over a placeholder and shows the check mark only while
                // editing.
                if (!editing && helper.getAdapterPosition() == 0) {
                    ImageLoader.loadImage(AlbumActivity.this, getDrawable(R.drawable.ic_add_photo), helper.getView(R.id.iv_img), R.drawable.ic_add_photo);
                    helper.getView(R.id.tv_check).setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(AlbumActivity.this, item.url, helper.getView(R.id.iv_img), R.drawable.img_placeholder);
                    helper.getView(R.id.tv_check).setVisibility(editing ? View.VISIBLE : View.GONE);
                }

                // The selected state is set in both directions because cells are recycled.
                if (item.isSelected) {
                    helper.getView(R.id.tv_check).setSelected(true);
                } else {
                    helper.getView(R.id.tv_check).setSelected(false);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile reacts to a plain tap. 2048 is the request code that
            // onActivityResult matches.
            if (!editing && position == 0) {
                // Clears the previous batch so upload indexing starts from zero.
                compressedPaths.clear();
                uploadedUrls.clear();
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_camera).needGif()).withIntent(this, BoxingActivity.class).start(this, 2048);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean bean = (ImageBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_check:
                    // Selection is toggled in the model, and the whole grid is redrawn.
                    bean.isSelected = !bean.isSelected;
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No result intent means there is nothing to process.
        if (data == null) return;

        switch (requestCode) {
            case 2048:
                List<BaseMedia> medias = Boxing.getResult(data);
                compressedPaths.clear();
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia media = medias.get(i);
                    // Only image media are kept. A successful compression also strips EXIF data,
                    // and getCompressPath is added whether or not compression succeeded.
                    if (media instanceof ImageMedia) {
                        if (((ImageMedia) media).compress(new ImageCompressor(this)))
                            ((ImageMedia) media).removeExif();
                        compressedPaths.add(((ImageMedia) media).getCompressPath());
                    }
                }
                adapter.notifyDataSetChanged();
                tipDialog.show();
                // Starts the upload chain with the first file; postFileSuccess sends each
                // following one.
                getPresenter().postFile(compressedPaths.get(0));
                break;
        }

    }

    public void postFileSuccess(String url) {
        uploadedUrls.add(url);
        // Uploads run one at a time. With 3 files, the first success makes the size 1, so file 1
        // is sent next; after the third success, the album is saved.
        if (uploadedUrls.size() < compressedPaths.size()) {
            getPresenter().postFile(compressedPaths.get(uploadedUrls.size()));
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                // Skips the index-0 placeholder (there only outside edit mode) and keeps only
                // remote urls. New uploads are appended after the existing ones.
                if ((editing || i != 0) && adapter.getData().get(i).url.startsWith("http")) {
                    list.add(adapter.getData().get(i).url);
                }
            }
            // New uploads are placed after the existing urls: existing urls a and b plus upload c
            // give "a,b,c".
            list.addAll(uploadedUrls);
            String imgs = ListUtils.getStringFromList(list, ",");
            getPresenter().updateAlbum(imgs);
        }
    }

    public void qryMyAlbumSuccess(List<String> images) {
        this.images.clear();
        // Adds the add tile only outside edit mode, so the reloaded list matches the current mode.
        if (!editing) {
            this.images.add(new ImageBean(""));
        }
        for (int i = 0; i < images.size(); i++) {
            this.images.add(new ImageBean(images.get(i)));
        }
        adapter.setNewData(this.images);
    }


    public void updateAlbumSuccess() {
        tipDialog.dismiss();
        getPresenter().qryMyAlbum();
    }

    @NonNull
    @Override
    public AlbumPresenter createPresenter() {
        return new AlbumPresenter();
    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(v -> finish());

        tv_edit.setOnClickListener(v -> {
            // The button's label doubles as the mode state: the idle label enters edit mode, and
            // any other label leaves it.
            if (tv_edit.getText().toString().equals("编辑")) {
                tv_edit.setText("完成");
                editing = true;
                tv_delete.setVisibility(View.VISIBLE);
                // Entering edit mode removes the add tile so that every cell is a selectable
                // photo; leaving edit mode puts it back at index 0.
                adapter.getData().remove(0);
            } else {
                tv_edit.setText("编辑");
                editing = false;
                tv_delete.setVisibility(View.GONE);
                adapter.getData().add(0, new ImageBean(""));
            }
            adapter.notifyDataSetChanged();
        });

        tv_delete.setOnClickListener(v -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelected) {
                    // Stepping i back after a removal re-checks the element that shifted into i.
                    // With A and B selected in [A, B, C], removing A leaves [B, C], and B is still
                    // examined.
                    adapter.getData().remove(i);
                    i--;
                }
            }

            // The remaining remote urls are sent as the whole album. updateAlbumSuccess then
            // dismisses the progress dialog and reloads.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).url.startsWith("http")) {
                    list.add(adapter.getData().get(i).url);
                }
            }
            String imgs = ListUtils.getStringFromList(list, ",");
            tipDialog.show();
            getPresenter().updateAlbum(imgs);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }
}
