/*
 * Copies the "url" extra into "faqUrl" on the launching intent so the inherited FaqActivity loads
 * that link.
 */
package com.priteza.activity;

import android.os.Bundle;

/**
 * Opens the page of a push, a notification or an in-app link (extra "url"), such as an FAQ or
 * terms page. That is FaqActivity's job, which reads its page from "faqUrl".
 */
public class LoadPushUrlActivity extends FaqActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, which reads faqUrl; an absent "url" stores null.
        getIntent().putExtra("faqUrl", getIntent().getStringExtra("url"));
        super.onCreate(savedInstanceState);
    }
}
