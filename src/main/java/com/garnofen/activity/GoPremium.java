package com.garnofen.activity;

import android.os.Bundle;

import com.garnofen.paramedicquiz.R;

import unnamed.BaseActivity;

/**
 * The Go Premium feature pages; its layout holds the fragments.
 */
public class GoPremium extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_premium);
    }
}
