/*
 * Decides, for one crop result, whether to upload. Any result code other than RESULT_OK yields a
 * single failed event carrying the photo's activity, with no upload. Otherwise the file at the
 * outer function's cachePath is uploaded under its objectName, and SetActivityFunc attaches the
 * photo's activity to whatever event the upload emits.
 */
package com.velvovex.r2.control;

import android.app.Activity;

import com.velvovex.r2.viewconfig.ActivityBackWrapper;

import rx.Observable;
import rx.functions.Func1;

class CropResultHandler implements Func1<ActivityBackWrapper, Observable<UpdateShopPhotoControl.UploadPhotoEvent>>
{
    final PhotoActivityControl.TakePhotoEvent event;

    final CropAndUploadFunc outer;
    CropResultHandler(CropAndUploadFunc outer, PhotoActivityControl.TakePhotoEvent event)
    {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public Observable<UpdateShopPhotoControl.UploadPhotoEvent> call(ActivityBackWrapper wrapper)
    {
        if (wrapper.getResultCode() != Activity.RESULT_OK)
        {
            UpdateShopPhotoControl.UploadPhotoEvent temp = new UpdateShopPhotoControl.UploadPhotoEvent();
            temp.success = false;
            temp.setActivity(event.activity);
            return Observable.just(temp);
        }
        return UpdateShopPhotoControl.invokeUploadToAliyun(outer.control, event.activity, outer.cachePath, outer.objectName).map(new SetActivityFunc(this));
    }
}
