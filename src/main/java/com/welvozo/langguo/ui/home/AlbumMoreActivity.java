/*
 * Shows the image URLs passed in the "IMGS" intent extra as a four-column grid, and opens a tapped
 * image in ImageActivity with the whole list and the tapped index. All setup happens in initView.
 * The listener and data hooks are empty, and the presenter is only created, never called here.
 */
package com.welvozo.langguo.ui.home;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.media.ImageLoader;
import app.course.presenter.AlbumMorePresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.ui.ImageActivity;
import com.welvozo.langguo.R;

import java.util.ArrayList;

/**
 * 相册全部图片
 */
public class AlbumMoreActivity extends BaseActivity<AlbumMoreActivity, AlbumMorePresenter> {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_more;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String initView() {
        // The same list object feeds both the adapter and the extra sent to ImageActivity, so the
        // grid order and the POSITION index agree.
        ArrayList<String> imgs = getIntent().getStringArrayListExtra("IMGS");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_album_more, imgs) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // Each cell loads its URL into iv_img and shows img_placeholder until the image
                // arrives.
                ImageLoader.loadImage(AlbumMoreActivity.this, item, helper.getView(R.id.iv_img), R.drawable.img_placeholder);
            }
        };
        recyclerView.setAdapter(adapter);
        // position is the index within imgs, so ImageActivity can start at the tapped image; for
        // example, tapping the fifth cell sends POSITION 4 together with the full list under
        // "IMAGES".
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(AlbumMoreActivity.this, ImageActivity.class).putStringArrayListExtra("IMAGES", imgs).putExtra("POSITION", position)));
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    @NonNull
    public AlbumMorePresenter createPresenter() {
        return new AlbumMorePresenter();
    }

}
