package com.kr.tests;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the page of one test; the caller sets link, title and fWhere before it starts.
 */
public class ContentActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Static, so it keeps the last value set by any caller until the next one overwrites it.
     */
    public static String link;
    public static String title;
    /**
     * Which screen opened the page: 1 the search results, 2 the main screen's single tests.
     */
    public static int fWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above, which makes the toolbar this activity's
        // action bar.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView.loadUrl(link);
    }
}
