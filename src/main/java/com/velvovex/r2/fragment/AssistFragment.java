/*
 * Headless fragment that starts activities on its host's behalf. startForResult stores a
 * PublishSubject under the request code and returns it. onActivityResult looks that code up and
 * completes the subject with the result.
 */
package com.velvovex.r2.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.velvovex.r2.viewconfig.ActivityBackWrapper;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 无界面的Fragment，替所在的Activity启动页面并以rx方式返回结果（见RxActivity）
 */
public class AssistFragment extends Fragment {
    // 每个requestCode对应一个等待结果的subject
    private final SparseArray<PublishSubject<ActivityBackWrapper>> resultSubjects = new SparseArray<>();

    /**
     * 启动页面，页面返回时发出一次结果后完成
     */
    public Observable<ActivityBackWrapper> startForResult(Intent intent, int requestCode) {
        PublishSubject<ActivityBackWrapper> subject = PublishSubject.create();
        // Stored before starting, so a returning page always finds its subject. Reusing a code
        // that is still pending replaces the earlier subject, which then never emits.
        resultSubjects.put(requestCode, subject);
        startActivityForResult(intent, requestCode);
        // A PublishSubject replays nothing, so subscribers must attach before the started page
        // returns, for example right after this call.
        return subject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PublishSubject<ActivityBackWrapper> subject = resultSubjects.get(requestCode);
        if (subject != null) {
            // Removed before emitting, so a subscriber may start a new request with the same code
            // from onNext without its new subject being dropped.
            resultSubjects.remove(requestCode);
            subject.onNext(new ActivityBackWrapper(resultCode, data));
            subject.onCompleted();
        }
    }
}
