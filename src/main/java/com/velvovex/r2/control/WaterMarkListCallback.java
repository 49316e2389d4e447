/*
 * Picks the default watermark style from a loaded list and copies its image URL and id into the
 * pending callback bean. In every case it then hands the photo result to
 * JsTakePicture.handleTakeResult, using the state held by TakePhotoCallback.
 */
package com.velvovex.r2.control;

import com.jph.takephoto.model.TResult;
import com.velvovex.r2.bean.WaterMarkBean;
import com.velvovex.r2.rx.SimpleAction;

import java.util.List;

class WaterMarkListCallback extends SimpleAction<List<WaterMarkBean>>
{
    final TakePhotoCallback takePhotoCallback;
    final TResult result;

    WaterMarkListCallback(TakePhotoCallback takePhotoCallback, TResult result)
    {
        this.takePhotoCallback = takePhotoCallback;
        this.result = result;
    }

    @Override
    public void onNext(List<WaterMarkBean> waterMarkBeans)
    {
        super.onNext(waterMarkBeans);
        //遍历拿到弹窗数据里默认水印样式
        WaterMarkBean selectWaterMark = null;
        // A null list skips the search, so no style is added to the callback bean and the photo
        // proceeds unchanged.
        if (waterMarkBeans != null)
        {
            // The first default entry wins. For example, the list [A not default, B default, C
            // default] selects B and stops.
            for (WaterMarkBean waterMarkBean : waterMarkBeans)
            {
                if (waterMarkBean.getWaterMarkStyleBean().isDefault())
                {
                    selectWaterMark = waterMarkBean;
                    break;
                }
            }
            //拿到默认选中的水印样式，添加到返回结果，供写入图片使用
            if (selectWaterMark != null)
            {
                String url = selectWaterMark.getWaterMarkStyleBean().getUseImgUrl();
                int id = selectWaterMark.getWaterMarkStyleBean().getId();
                takePhotoCallback.callBackBean.setMarkStyleUrl(url);
                takePhotoCallback.callBackBean.setMarkStyleId(id);
                takePhotoCallback.jsTakePicture.handleTakeResult(takePhotoCallback.activity, takePhotoCallback.config,
                        takePhotoCallback.bean, result, takePhotoCallback.callBackBean);
            } else
            {
                takePhotoCallback.jsTakePicture.handleTakeResult(takePhotoCallback.activity, takePhotoCallback.config,
                        takePhotoCallback.bean, result, takePhotoCallback.callBackBean);
            }
        } else
        {
            //若水印样式为空，则返回时直接写入返回结果图片
            takePhotoCallback.jsTakePicture.handleTakeResult(takePhotoCallback.activity, takePhotoCallback.config,
                    takePhotoCallback.bean, result, takePhotoCallback.callBackBean);
        }
    }
}
