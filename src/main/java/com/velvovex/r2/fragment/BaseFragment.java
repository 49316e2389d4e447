package com.velvovex.r2.fragment;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base of the app's fragments: a support Fragment that is its own lifecycle provider, so the
 * requests it makes can end with it (bindUntilEvent, bindToLifecycle).
 */
public class BaseFragment extends RxFragment
{
}
