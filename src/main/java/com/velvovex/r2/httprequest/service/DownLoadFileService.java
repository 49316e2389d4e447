/*
 * Downloads from the address passed as url and streams back the raw ResponseBody, which the caller
 * must read and close.
 */
package com.velvovex.r2.httprequest.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownLoadFileService {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);
}
