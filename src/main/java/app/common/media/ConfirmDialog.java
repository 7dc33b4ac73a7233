/*
 * Builds a modal update prompt from the update layout: it fills in the title and content text,
 * sizes the window to wrap its content, and blocks both outside-touch and back-key dismissal. When
 * the update is not forced, the close icon dismisses the dialog and then finishes the host screen,
 * so the context passed in must be an Activity for that cast to work.
 */
package app.common.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvozo.langguo.R;

public class ConfirmDialog extends Dialog {


    /**
     * @param isForce 是否是强制升级（强制升级隐藏关闭按钮）
     */
    public ConfirmDialog(@NonNull Context context, String title, String content, boolean isForce) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_update_dialog);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView close = findViewById(R.id.close);
        tvTitle.setText(title);
        tvContent.setText(content);
        // 设置窗口布局属性
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // 设置对话框的宽度和高度（根据内容自适应）
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the params back with setAttributes is what makes the window apply the
        // wrap-content size.
        window.setAttributes(lp);

        // 设置其他属性，如对话框不可取消
        setCanceledOnTouchOutside(false);
        setCancelable(false); // 防止点击返回键关闭对话框
        // INVISIBLE rather than GONE keeps the icon's layout space, so the dialog's layout is the
        // same for forced and optional updates.
        if (isForce) {
            close.setVisibility(View.INVISIBLE);
        } else {
            close.setVisibility(View.VISIBLE);
            // Dismisses first, then finishes the activity; the cast throws ClassCastException if
            // the dialog was built with a non-Activity context.
            close.setOnClickListener(v -> {
                dismiss();
                ((Activity) context).finish();
            });
        }


    }
}
