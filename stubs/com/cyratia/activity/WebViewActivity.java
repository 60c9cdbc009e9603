// Stand-in for the activity library, which can't be had: a WebView showing the "url" extra.
package com.cyratia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
  @Override protected void onCreate(Bundle state) {
    super.onCreate(state);
    WebView view = new WebView(this);
    setContentView(view);
    view.loadUrl(getIntent().getStringExtra("url")); }
}
