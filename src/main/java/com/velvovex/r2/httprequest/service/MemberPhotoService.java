/*
 * Retrofit interface for member photos: listing by type, deleting by id and adding from a JSON
 * body. Each call returns an RxJava Observable wrapping HttpResultBean, and the request runs only
 * on subscribe.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.bean.MemberPhotoBean;
import com.velvovex.r2.bean.MemberPhotoCreateBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MemberPhotoService {
    /**
     * 图片列表
     *
     * @param type
     * @return
     */
    @GET("photo/getList")
    Observable<HttpResultBean<List<MemberPhotoBean>>> getPhotoList(@Query("type") int type);

    /**
     * 删除图片
     *
     * @param photoId
     * @return
     */
    @GET("admin/photo/delete")
    Observable<HttpResultBean<String>> deletePhoto(@Query("photoId") int photoId);

    /**
     * JSON headers match the bean the converter writes into the request body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/photo/add")
    Observable<HttpResultBean<String>> addPhoto(@Body MemberPhotoCreateBean memberPhotoCreateBean);
}
