/*
 * Shows either a web page or a given HTML string in a WebView, with a title bar, a back button and
 * an animated progress bar. onCreate reads the title, url, rich text and back-behavior extras from
 * the launching Intent and calls initWebSettings, which installs the clients and settings, before
 * anything is loaded. The chrome client drives the progress bar: below 80 it tracks progress, and
 * at 80 or above it runs one end animation and then fades out through animateProgressOut. Back
 * presses from the key or the icon both go to handleBack, and onDestroy detaches and tears down
 * the WebView.
 */
package com.welvozo.langguo.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.fragment.Logger;

import app.fragment.StatusBarUtils;

import cn.net.bhb.base.common.WebProgressBarView;

import com.blankj.utilcode.util.LogUtils;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ui.SchemaActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseWebActivity extends AppCompatActivity {

    public WebView         webView;
    public WebProgressBarView progressBar;

    /**
     * Guards the end animation so repeated progress callbacks at 80 or above start it only once;
     * the animation's completion callback clears it.
     */
    public boolean progressAnimating;

    public String pageTitle;
    public TextView titleView;
    /**
     * When true, back finishes the activity at once instead of walking the page history.
     */
    public boolean finishOnBack;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_webview);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        StatusBarUtils.setColorNoTranslucent(this, Color.WHITE);
        // pageTitle is null when no title extra was sent, and onReceivedTitle relies on that
        // emptiness to decide whether the page's own title may be shown.
        pageTitle = getIntent().getStringExtra("EXTRA_TITLE");
        String url = getIntent().getStringExtra("EXTRA_URL");
        String richText = getIntent().getStringExtra("EXTRA_RICH_TEXT");
        finishOnBack = getIntent().getBooleanExtra("EXTRA_IS_BACK_FINISH", false);
        findViewById(R.id.iv_back).setOnClickListener(v -> handleBack());
        titleView = findViewById(R.id.tv_title);
        webView= findViewById(R.id.webview);
        progressBar = findViewById(R.id.webprogress);

        // With no title extra the bar stays empty until the page's title arrives.
        titleView.setText(pageTitle);

        initWebSettings();

        // Rich text wins over the url: when it is non-empty the url extra is ignored and the HTML
        // is loaded with a null base URL.
        if (!TextUtils.isEmpty(richText)) {
            webView.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
        } else {
            // url is null here when the Intent carried neither a url nor rich text.
            webView.loadUrl(url);
            LogUtils.e(url);
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时取消访问
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = Uri.parse(request.getUrl().toString());
                // Only http and https links stay in the WebView. Any other scheme, for example
                // mailto, is handed to SchemaActivity with the uri as its data, and this activity
                // finishes.
                if (uri.getScheme().startsWith("http") || uri.getScheme().startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    Intent intent = new Intent(BaseWebActivity.this, SchemaActivity.class);
                    intent.setData(uri);
                    startActivity(intent);
                    finish();
                    // Returning true marks the url as handled, so the WebView does not try to load
                    // it itself.
                    return true;
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上禁止混合内容：https 页面不加载 http 资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // animateProgressOut leaves the bar GONE after a finished load, so the next load's
                // first progress callback shows it again.
                if (View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Trace: progress 30 calls setNormalProgress(30); progress 85 sets the flag and
                // starts the end animation; progress 100 arrives while the flag is set and returns
                // early; when the animation's callback runs, the flag is cleared and the bar fades
                // out.
                if (newProgress >= 80) {
                    if (progressAnimating) {
                        return;
                    }
                    progressAnimating = true;
                    // The callback clears the flag and fades the bar out only if it is still
                    // visible.
                    progressBar.setCurProgress(500, () -> {
                        progressAnimating = false;
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            hideProgress(BaseWebActivity.this);
                        }
                    });
                } else {
                    progressBar.setNormalProgress(newProgress);
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the bar text only when no title extra was given, the
                // title is non-empty, and it is not a substring of the current url, so a title
                // that is just the url is not shown.
                if(TextUtils.isEmpty(getPageTitle(BaseWebActivity.this)) && !TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
                    titleView.setText(title);
                }
            }
        });
        // JavaScript is enabled, which is why the SetJavaScriptEnabled lint warning is suppressed
        // on this method.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // getExternalCacheDir returns null when external storage is unavailable, so the path falls
        // back to the internal cache directory.
        File externalCache = getExternalCacheDir();
        webSettings.setAppCachePath((externalCache != null ? externalCache : getCacheDir()).getAbsolutePath());
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(false);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);
        // Fixes text zoom at 100 percent, so page text is not scaled by this setting.
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);
    }
    /**
     * Static helpers that read from, or act on, the activity they are passed; the anonymous
     * clients call them with BaseWebActivity.this.
     */
    public static String getPageTitle(BaseWebActivity baseWebActivity) {
        return baseWebActivity.pageTitle;
    }

    // 炫酷的进度条动画
    public static void hideProgress(BaseWebActivity baseWebActivity) {
        baseWebActivity.animateProgressOut();
    }
    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy, then loading is stopped,
        // JavaScript is turned off and its history and views are cleared. The null check covers a
        // destroy that happens before onCreate assigned the field.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 拦截返回键，交给网页返回处理
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed and never passed to the superclass, so leaving the
            // screen depends on handleBack calling finish.
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 调用javascript
     */
    @Nullable
    public String stringByEvaluatingJavaScriptFromString(String script) {
        // Reaches WebView internals by reflection. On API 16 and up the chain is mProvider, then
        // mWebViewCore, then mBrowserFrame; below that, it is mWebViewCore read straight from
        // WebView. Any missing field or method throws, and the method returns null, so callers
        // must handle null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // use hidden api
            try {
                Object result;
                Field mProviderField = WebView.class.getDeclaredField("mProvider");
                mProviderField.setAccessible(true);
                Object mProvider = mProviderField.get(webView);
                Field mWebViewCoreField = mProvider.getClass().getDeclaredField(
                        "mWebViewCore");
                mWebViewCoreField.setAccessible(true);
                Object mWebViewCore = mWebViewCoreField.get(mProvider);
                Field mBrowserFrameField = mWebViewCore.getClass().getDeclaredField(
                        "mBrowserFrame");
                mBrowserFrameField.setAccessible(true);
                Object mBrowserFrame = mBrowserFrameField.get(mWebViewCore);
                Method evaluateMethod = mBrowserFrame.getClass().getDeclaredMethod(
                        "stringByEvaluatingJavaScriptFromString", String.class);
                evaluateMethod.setAccessible(true);
                result = evaluateMethod.invoke(mBrowserFrame, script);
                // String.valueOf turns a null script result into the text "null" rather than
                // returning null.
                return String.valueOf(result);
            } catch (Exception e) {
                return null;
            }
        }
        try {
            WebView.class.getDeclaredFields();
            Field mWebViewCoreField = WebView.class.getDeclaredField("mWebViewCore");
            mWebViewCoreField.setAccessible(true);
            Object mWebViewCore = mWebViewCoreField.get(webView);
            Field mBrowserFrameField = mWebViewCore.getClass().getDeclaredField("mBrowserFrame");
            mBrowserFrameField.setAccessible(true);
            Object mBrowserFrame = mBrowserFrameField.get(mWebViewCore);
            Method stringByEvaluatingJavaScriptFromStringMethod = mBrowserFrame.getClass().getMethod("stringByEvaluatingJavaScriptFromString", String.class);
            return String.valueOf(stringByEvaluatingJavaScriptFromStringMethod.invoke(mBrowserFrame, script));
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Fades the bar out and sets it GONE when the animation ends; GONE is the state
     * onProgressChanged checks before showing the bar again.
     */
    public final void animateProgressOut() {
        final AnimationSet animationSet = createFadeOutAnimation(this);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBar.startAnimation(animationSet);
    }

    public final void handleBack() {
        if (finishOnBack) {
            finish();
            return;
        }
        // Current index 0 means the first page in history, so back leaves the activity; otherwise
        // it goes back one page if the WebView allows it, and if neither holds the press does
        // nothing.
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        // Debug logging of the history size and position only; navigation does not depend on these
        // lines.
        Logger.e("webview.copyBackForwardList().getSize() " + webView.copyBackForwardList().getSize());
        Logger.e("webview webBackForwardList.getCurrentItem()" + webBackForwardList.getCurrentItem());
        Logger.e("webview webBackForwardList.getCurrentIndex()" + webBackForwardList.getCurrentIndex());
        if (webBackForwardList.getCurrentIndex() == 0) {
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * A single alpha animation from 1 to 0 over 160 ms; fillAfter is not set, so the view would
     * return to full opacity afterwards, which setting it GONE at the end hides.
     */
    public final AnimationSet createFadeOutAnimation(Context ctx) {
        AnimationSet animSet   = new AnimationSet(ctx, null);
        AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0);
        alphaOut.setDuration(160);
        animSet.addAnimation(alphaOut);
        return animSet;
    }
}
