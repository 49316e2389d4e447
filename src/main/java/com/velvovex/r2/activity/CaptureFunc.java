/*
 * Turns a storage-permission result into a capture of the poster the pager is showing. It finds
 * the current TempleteFragment and runs its pre-share step, then writes the fragment's view to an
 * image file, passing along the shared buffer that callers later read the saved path from. It then
 * runs the end-share step and maps the outcome to true. It yields false on error, or when there is
 * no adapter or no fragments. The granted flag is not read here, so the capture runs whatever the
 * permission result.
 */
package com.velvovex.r2.activity;

import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.fragment.TempleteFragment;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

    class CaptureFunc implements Func1<Boolean, Observable<Boolean>> {
        final TempleteActivity activity;
        final StringBuffer buffer;
        final String fileName;

        CaptureFunc(TempleteActivity templeteActivity, StringBuffer stringBuffer, String fileName) {
            this.activity = templeteActivity;
            this.buffer = stringBuffer;
            this.fileName = fileName;
        }

        @Override
        public Observable<Boolean> call(Boolean granted) {
            this.activity.findViewById(R.id.page_container).clearFocus();
            TempleteActivity.PosterPagerAdapter posterPagerAdapter = (TempleteActivity.PosterPagerAdapter) TempleteActivity.getViewPager(this.activity).getAdapter();
            if (posterPagerAdapter == null) {
                return Observable.just(false);
            }
            List<TempleteFragment> fragments = posterPagerAdapter.getFragments();
            if (ListUtil.isEmpty(fragments)) {
                return Observable.just(false);
            }
            // The pager's current item indexes the adapter's list directly, because the adapter
            // serves fragments.get(position) for each page.
            TempleteFragment fragment = fragments.get(TempleteActivity.getViewPager(this.activity).getCurrentItem());
            final View view = fragment.getView();
            return fragment.collectPreShare().doOnNext(new SaveBitmapAction(this, view)).flatMap(new RenderFragmentFunc(this, fragment))
                    .map(new ToTrueFunc(this)).onErrorResumeNext(new CaptureErrorFunc(this));
        }


    }
