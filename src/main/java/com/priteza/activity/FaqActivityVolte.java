package com.priteza.activity;

/**
 * The "know more" link of the VoLTE dialog (BaseActivity.whatIsVoLteAlert, no extras): the FAQ
 * page of FaqActivity, which opens the FAQ home when no page is given.
 */
public class FaqActivityVolte extends FaqActivity {
}
