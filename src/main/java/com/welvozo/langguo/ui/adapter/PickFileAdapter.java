/*
 * Adapter for picked files. It shows one icon per PickFileBean plus a trailing add slot, and it
 * reports delete and add taps to an OnItemClickListener. The adapter never changes the list
 * itself: the owner removes the item in onItemRemoveClick, and the adapter then calls
 * notifyDataSetChanged. The add slot hides once the number of files reaches maxCount.
 */
package com.welvozo.langguo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.other.PickFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择文件
 */
public class PickFileAdapter extends RecyclerView.Adapter<PickFileAdapter.IconHolder> {
    
    public Context context;

    /**
     * setData stores the caller's list by reference, so removals the owner makes in
     * onItemRemoveClick appear on the next bind.
     */
    public List<PickFileBean> data = new ArrayList<>();

    /**
     * This is the file count at which the add slot is hidden; setMaxCount rebinds all rows so the
     * new limit applies at once.
     */
    public int maxCount=9;
    /**
     * This must be set before the user taps anything, because both click handlers call it without
     * a null check.
     */
    public OnItemClickListener itemClickListener;

    public PickFileAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PickFileBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    /**
     * For example, 3 files give 4 items, with positions 0–2 as files and 3 as the add slot; an
     * empty list gives only the add slot at position 0.
     */
    @Override
    public int getItemCount() {
        // 末尾多一项作为添加按钮
        return data.size() != 0 ? data.size() + 1 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {


        void onItemRemoveClick(int position);

        void onAddClick();
    }


    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {

        // Only real file positions load content; the add slot fails position < data.size() and
        // skips this block.
        if (data != null && data.size() > 0 && position < data.size()) {
            // A holder that was the hidden add slot before may come back as a file.
            holder.getIcon().setVisibility(View.VISIBLE);
            // MUSIC and OTHER show a fixed drawable taken from the bean; every other type loads
            // the file path as an image with Glide.
            if (data.get(position).type == PickFileBean.Type.MUSIC) {
                holder.getIcon().setImageDrawable(ContextCompat.getDrawable(context,data.get(position).getMusicRes()));
            }
            else if (data.get(position).type == PickFileBean.Type.OTHER) {
                holder.getIcon().setImageDrawable(ContextCompat.getDrawable(context,data.get(position).getOtherRes()));
            }
            else {
                Glide.with(context).load(data.get(position).getFilePath()).into(holder.getIcon());
            }
        }
        // The last position is always the add slot, even when the list is empty.
        if (position == getItemCount() - 1) {
            holder.getIcon().setImageDrawable(ContextCompat.getDrawable(context,R.drawable.add_image));
            // With files present, getItemCount() - 1 equals data.size(), so with maxCount 9 the
            // add slot becomes GONE once the ninth file is added.
            if (getItemCount() - 1 >= maxCount){
                holder.getIcon().setVisibility(View.GONE);
            }else {
                holder.getIcon().setVisibility(View.VISIBLE);
            }
        }

        // The add slot, including the empty-list case, is fit-centred and has no delete icon; file
        // thumbnails are centre-cropped and show the delete icon.
        if (data.size() ==0) {
            holder.getIcon().setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.getDeleteIcon().setVisibility(View.GONE);
        }else  if (position == getItemCount() - 1) {
            holder.getIcon().setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.getDeleteIcon().setVisibility(View.GONE);
        }
        else  {
            holder.getIcon().setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.getDeleteIcon().setVisibility(View.VISIBLE);
        }

        // The listener is reset on every bind so it captures this bind's position;
        // notifyDataSetChanged then rebinds every row, so positions stay correct after the owner
        // removes an item.
        holder.getDeleteIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemRemoveClick(position);

                notifyDataSetChanged();
            }
        });

        // Taps on file icons do nothing; only the trailing slot calls onAddClick, and a GONE add
        // slot cannot be tapped.
        holder.getIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position == getItemCount() - 1) {
                    itemClickListener.onAddClick();
                }
            }
        });

    }



    /**
     * Looks up the icon and delete views once per inflated item_file row and keeps them for reuse
     * on later binds.
     */
    public class IconHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final ImageView deleteIcon;

        public IconHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.id_item_audio_icon);
            deleteIcon = itemView.findViewById(R.id.id_item_audio_delete);
        }

        public ImageView getIcon() {
            return icon;
        }

        public ImageView getDeleteIcon() {
            return deleteIcon;
        }

    }
}
