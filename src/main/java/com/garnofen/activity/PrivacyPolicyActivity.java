/*
 * Shows the privacy policy by loading a remote page into a WebView with JavaScript enabled, under
 * a toolbar whose back arrow closes the activity.
 */
package com.garnofen.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnofen.paramedicquiz.R;

import unnamed.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity
{

    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Silences the lint warning raised by the setJavaScriptEnabled call below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);

        //initialize toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        getSupportActionBar().setTitle("Privacy Policy");


        // Looked up directly rather than bound, so the ButterKnife binding for this activity never
        // touches or clears it.
        webView = findViewById(R.id.privacyWebview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://apps.example/android-apps-privacy-policy");

    }

    private void onNavigationClicked(View view)
    {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed as well, so the activity is finished explicitly.
        finish();
    }
}
