/*
 * Both short constructors chain to the three-argument one. So every way of creating the view, from
 * code or from a layout, installs the client exactly once.
 */
package com.priteza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView that comes with a WebChromeClient, so pages can show dialogs, titles and progress
 * before the screen sets its own.
 */
public class WebViewChromeClient extends WebView {

    public WebViewChromeClient(Context context) {
        this(context, null);
    }

    public WebViewChromeClient(Context context, AttributeSet attrs) {
        // webViewStyle is the default style attribute WebView itself uses, so the chain keeps the
        // platform's styling.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public WebViewChromeClient(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWebChromeClient(new WebChromeClient());
    }
}
