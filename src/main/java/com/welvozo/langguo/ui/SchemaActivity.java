/*
 * Entry activity for incoming links, with no UI of its own. It reads the Intent's data URI and
 * forwards http/https links whole to BaseWebActivity. For any other scheme it dispatches on the
 * page query parameter and builds the target Intent from further query parameters. It finishes
 * itself on every path.
 */
package com.welvozo.langguo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welvozo.langguo.common.base.BaseWebActivity;
import com.welvozo.langguo.ui.home.StudentDetailActivity;

/**
 *  深度链接界面：http/https 链接用网页打开，其它按 page 参数跳转
 */
public class SchemaActivity extends AppCompatActivity {
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Uri uri = getIntent().getData();
        String scheme = uri.getScheme();
        // Switching on a null String throws, so the launching Intent must carry data with a
        // scheme.
        switch (scheme){
            case "http":
            case "https":
                startActivity(new Intent(this, BaseWebActivity.class)
                        .putExtra("EXTRA_URL", uri.toString()));
                break;
            default:
                String page = uri.getQueryParameter("page");
                // A missing page is mapped to the empty string because switching on null would
                // throw; the empty string falls to default, and nothing is opened.
                switch (page == null ? "" : page){
                    case "student_detail":
                        String title = uri.getQueryParameter("name");
                        String id = uri.getQueryParameter("id");
                        // For example, ?page=student_detail&name=x&id=42 opens
                        // StudentDetailActivity with title "x" and STUDENT_ID "42"; a missing name
                        // or id is passed as null.
                        startActivity(new Intent(this, StudentDetailActivity.class)
                                .putExtra("title", title)
                                .putExtra("STUDENT_ID", id));
                        break;
                    default:
                        break;
                }
        }
        // Every branch reaches this line, including unknown pages, so the activity never stays on
        // the back stack.
        finish();
    }
    
}
