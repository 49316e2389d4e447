package com.velvovex.r2.activity;

/**
 * Base of the screens that are started with a dialog theme (a choice or a prompt shown over the
 * screen below); they behave as any other BaseActivity.
 */
public class DialogBaseActivity extends BaseActivity
{
}
