/*
 * Full-screen image viewer. It reads a list of image URLs and a start index from the launching
 * Intent, shows one image per page in a horizontal RecyclerView, and closes when the close view is
 * tapped.
 */
package com.welvozo.langguo.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.StatusBarUtils;
import app.common.media.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvozo.langguo.R;

import java.util.ArrayList;

public class ImageActivity extends AppCompatActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        StatusBarUtils.setTranslucentForImageView(this, 0, null);
        // When the caller passes no POSITION, this defaults to 0, the first image.
        int position = getIntent().getIntExtra("POSITION", 0);
        // The caller must supply IMAGES; the list is handed to the adapter as it is.
        ArrayList<String> images = getIntent().getStringArrayListExtra("IMAGES");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_close).setOnClickListener(v -> ImageActivity.this.finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(ImageActivity.this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, images) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, String url) {
                ImageView imageView = baseViewHolder.getView(R.id.image);
                ImageLoader.loadImage(ImageActivity.this, url, imageView);
    
            }
        });
        
        // PagerSnapHelper makes each fling settle on exactly one item, so the horizontal list
        // behaves like a pager.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // This runs after the adapter is set so that the start index refers to an existing item;
        // for example, POSITION 3 opens on the fourth image.
        recyclerView.scrollToPosition(position);
        
    }
}
