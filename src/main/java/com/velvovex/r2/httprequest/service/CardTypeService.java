/*
 * Retrofit interface for card type calls. Retrofit builds the implementation, and each method
 * returns an RxJava Observable wrapping HttpResultBean, so the HTTP request is only made when the
 * Observable is subscribed.
 */
package com.velvovex.r2.httprequest.service;

import com.velvovex.r2.httprequest.bean.CardTypeAddPostBean;
import com.velvovex.r2.httprequest.bean.CardTypeEditPostBean;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.httprequest.bean.HttpResultBean;
import com.velvovex.r2.bean.RecommendNameBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CardTypeService {
    /**
     * Takes no parameters and returns the full list of card types.
     */
    @GET("member/levels")
    Observable<HttpResultBean<List<ChoseCardTypeBean>>> getCardTypes();

    /**
     * Headers mark the body and the expected reply as JSON; the bean is written into the body by
     * the configured Retrofit converter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/member/updateCardType")
    Observable<HttpResultBean<String>> updateCardType(@Body CardTypeEditPostBean cardTypeEditPostBean);

    /**
     * Returns the created card type, the same bean type as getCardTypes entries.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("admin/member/addCardType")
    Observable<HttpResultBean<ChoseCardTypeBean>> addCardType(@Body CardTypeAddPostBean cardTypeAddPostBean);

    /**
     * 禁用卡类型
     *
     * @return
     */
    @GET("admin/member/disableCardType")
    Observable<HttpResultBean<String>> disableCardType(@Query("memberLevelId") int memberLevelId);

    /**
     * Both values go into the query string; Retrofit skips a null text.
     */
    @GET("admin/member/recommendNameList")
    Observable<HttpResultBean<RecommendNameBean>> getRecommendNameList(@Query("text") String text,
                                                                       @Query("type") int type);
}
