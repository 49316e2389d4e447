/*
 * Turns each taken photo into a crop-then-upload stream. It opens the round-rect crop screen on
 * the photo's activity, with the photo path as input and cachePath as output, and hands the crop
 * result to CropResultHandler. That handler reads all three fields back, so cachePath is both the
 * crop output and the upload source.
 */
package com.velvovex.r2.control;

import rx.Observable;
import rx.functions.Func1;

/**
 * crop 并且上传功能
 */


class CropAndUploadFunc implements Func1<PhotoActivityControl.TakePhotoEvent, Observable<UpdateShopPhotoControl
        .UploadPhotoEvent>>
{


    final UpdateShopPhotoControl control;
    final String cachePath;
    final String objectName;
    CropAndUploadFunc(UpdateShopPhotoControl control, String cachePath, String
            objectName)
    {
        this.control = control;
        this.cachePath = cachePath;
        this.objectName = objectName;
    }

    @Override
    public Observable<UpdateShopPhotoControl.UploadPhotoEvent> call(PhotoActivityControl
                                                                            .TakePhotoEvent
                                                                            photoEvent)
    {
        return UpdateShopPhotoControl.cropImage(control, photoEvent.activity, UpdateShopPhotoControl.createCropConfig(control,photoEvent.path, cachePath)).flatMap(new CropResultHandler(this, photoEvent));
    }

}
