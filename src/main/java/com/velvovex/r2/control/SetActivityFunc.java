/*
 * Attaches the photo event's activity to each upload event and returns the same object, so later
 * steps can finish that activity; the upload's own success and failure events are built without
 * one.
 */
package com.velvovex.r2.control;

import rx.functions.Func1;

/**
    * 把activity传递过去
    */

class SetActivityFunc implements Func1<UpdateShopPhotoControl.UploadPhotoEvent,UpdateShopPhotoControl.UploadPhotoEvent>{

    final CropResultHandler handler;

    SetActivityFunc(CropResultHandler handler){
        this.handler = handler;
    }

    @Override
    public UpdateShopPhotoControl.UploadPhotoEvent call(UpdateShopPhotoControl.UploadPhotoEvent temp)
    {
        temp.setActivity(handler.event.activity);
        return temp;
    }
}
