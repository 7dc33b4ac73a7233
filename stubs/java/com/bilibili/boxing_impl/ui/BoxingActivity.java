// Stand-in for boxing-impl's picker screen (library not served here): a grid of the device's images, newest first; single pick (with centre crop when asked) or multi pick.
package com.bilibili.boxing_impl.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BoxingActivity extends Activity {
    private static final String PERM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    private final ArrayList<String> paths = new ArrayList<>(), selected = new ArrayList<>();
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private BoxingConfig config;
    private GridView grid;
    private TextView empty;
    private int cell;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        cell = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        grid = new GridView(this);
        // No camera tile is ever added, even when the config asks for one, unlike Boxing, whose
        // grid can open the camera as its first item.
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((p, v, pos, id) -> onPick(paths.get(pos)));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Any mode other than MULTI_IMG, VIDEO included, picks one image here. Boxing's VIDEO mode
        // lists videos instead.
        if (config.getMode() == BoxingConfig.Mode.MULTI_IMG) {
            Button ok = new Button(this);
            ok.setText("确定");
            ok.setOnClickListener(v -> finishWith(selected));
            root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        show();
        if (checkSelfPermission(PERM) == PackageManager.PERMISSION_GRANTED) load();
        else requestPermissions(new String[]{PERM}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        load();
    }

    @Override
    protected void onDestroy() {
        loader.shutdownNow();
        super.onDestroy();
    }

    private void load() {
        paths.clear();
        String sel = config.isNeedGif() ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] args = config.isNeedGif() ? null : new String[]{"image/gif"};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, sel, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) if (c.getString(0) != null) paths.add(c.getString(0));
        } catch (SecurityException ignored) {
        }
        show();
    }

    private void show() {
        empty.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        grid.setVisibility(paths.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private void onPick(String path) {
        if (config.getMode() == BoxingConfig.Mode.MULTI_IMG) {
            // The selection here has no upper bound. Boxing stops adding once the config's max
            // count is reached.
            if (!selected.remove(path)) selected.add(path);
            adapter.notifyDataSetChanged();
            return;
        }
        // No crop screen is shown here: the image is cut at once to the option's ratio, centred.
        // Boxing hands the picked image to a crop screen where the user sets the area.
        String out = config.getCropOption() == null ? path : crop(path, config.getCropOption());
        finishWith(out == null ? Collections.emptyList() : Collections.singletonList(out));
    }

    /** Picked images go back as ImageMedia in the result; nothing picked gives no result data. */
    private void finishWith(List<String> picked) {
        if (!picked.isEmpty()) {
            ArrayList<BaseMedia> result = new ArrayList<>();
            for (String p : picked) result.add(new ImageMedia(p));
            setResult(RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, result));
        }
        finish();
    }

    private static Bitmap decode(String path, int minSide) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.min(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= minSide) o.inSampleSize *= 2;
        return BitmapFactory.decodeFile(path, o);
    }

    /** Centre-crops to the option's aspect ratio and writes to its destination file; returns that path or null. */
    private static String crop(String path, BoxingCropOption option) {
        Bitmap b = decode(path, 1080);
        if (b == null) return null;
        int w = b.getWidth(), h = b.getHeight();
        float x = option.getAspectRatioX(), y = option.getAspectRatioY();
        float r = x > 0 && y > 0 ? x / y : (float) w / h;
        int cw = w, ch = Math.round(w / r);
        if (ch > h) {
            ch = h;
            cw = Math.min(w, Math.round(h * r));
        }
        Bitmap c = Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, cw, ch);
        File out = new File(option.getDestination().getPath());
        out.getParentFile().mkdirs();
        boolean png = out.getName().toLowerCase(Locale.US).endsWith(".png");
        try (OutputStream os = new FileOutputStream(out)) {
            return c.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os) ? out.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int i) {
            return paths.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View v, ViewGroup parent) {
            ImageView iv = (ImageView) v;
            if (iv == null) {
                iv = new ImageView(BoxingActivity.this);
                iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cell));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            String path = paths.get(i);
            ImageView view = iv;
            view.setTag(path);
            view.setImageResource(config.getMediaPlaceHolderRes());
            if (selected.contains(path)) view.setColorFilter(0x8033B5E5);
            else view.clearColorFilter();
            loader.execute(() -> {
                Bitmap b = decode(path, cell);
                view.post(() -> {
                    if (path.equals(view.getTag()) && b != null) view.setImageBitmap(b);
                });
            });
            return view;
        }
    };
}
