package com.project.app.common.popup;

import android.content.Context;
import android.view.View;

import app.course.manage.ItemSelectDialog;

/** The two-option popup (layout popup_score_list) under the name MyStudentActivity uses. */
public class SelectPopupWindow extends ItemSelectDialog {

    public SelectPopupWindow(int width, int height, View view, Context context) {
        super(width, height, view, context);
    }
}
