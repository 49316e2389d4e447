/*
 * After the image upload finishes, builds a poster record for the template on the current page and
 * sends it through createPoster, whose String result flows on to ShowSaveSuccessFunc.
 */
package com.velvovex.r2.activity;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvovex.r2.aliyun.UrlProcess;
import com.velvovex.r2.httprequest.bean.PosterCreateBean;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.net.service.RetroitRequset;

import rx.Observable;
import rx.functions.Func1;

    class UploadPosterFunc implements Func1<PutObjectResult, Observable<String>> {
        final SaveAndUploadFunc outer;
        final String fileName;

        UploadPosterFunc(SaveAndUploadFunc saveAndUploadFunc, String fileName) {
            this.outer = saveAndUploadFunc;
            this.fileName = fileName;
        }

        @Override
        public Observable<String> call(PutObjectResult putObjectResult) {
            // templates is the raw list captured in saveAndUpload, so it needs a cast; its order
            // matches the pager's fragments. The index is the current item at the moment the
            // upload completes.
            TemplateBean templateBean = (TemplateBean) this.outer.templates.get(TempleteActivity.getViewPager(this.outer.activity).getCurrentItem());
            PosterCreateBean posterCreateBean = new PosterCreateBean();
            posterCreateBean.setTemplateId(templateBean.getId());
            // Uses the same bucket and file name as the upload, so the URL names the object just
            // stored.
            posterCreateBean.setImgUrl(UrlProcess.buildOssUrl("saas-poster", this.fileName, "https://oss-cn-shanghai.aliyuncs.com"));
            return RetroitRequset.Companion.getInstance()
                    .createPoster(this.outer.activity, this.outer.activity.getApplicationContext(), this.outer.activity, posterCreateBean);
        }


    }
