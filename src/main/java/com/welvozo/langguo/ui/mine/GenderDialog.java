/*
 * Bottom-sheet dialog that offers male, female or cancel. A male or female tap passes "男" or "女"
 * to the registered listener, if any, and every button closes the sheet. The listener can be set
 * before or after show, since it is read only when a button is tapped.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvozo.langguo.R;

/**
 * 功能：性别选择底部弹窗
 **/
public class GenderDialog extends BottomSheetDialog {

    /**
     * May stay null; both choice handlers check it before calling, so the dialog can still be
     * dismissed without a listener.
     */
    public OnViewClickListener listener;

    public GenderDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gender_picker);

        // The window fills the screen so the sheet sits at the bottom edge across the full width.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clears the sheet container's background so the custom layout's own background is what
        // shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        // The listener runs before dismiss, so it gets the choice while the dialog is still
        // showing.
        findViewById(R.id.btn_male).setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewClick("男");
            }
            dismiss();
        });

        findViewById(R.id.btn_female).setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewClick("女");
            }
            dismiss();
        });

        // Cancel closes the sheet without calling the listener.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {

        void onViewClick(String gender);
    }
}
