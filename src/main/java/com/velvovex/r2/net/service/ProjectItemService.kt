/*
 * Declares Retrofit endpoints for reading project items and managing their categories, mostly
 * under the admin/item path. Each call returns an HttpResultBean-wrapped Observable. The three
 * POST endpoints send their body as JSON with matching Content-Type and Accept headers. Deletion
 * and name search pass their input as a query parameter on a GET.
 */
package com.velvovex.r2.net.service

import com.velvovex.r2.httprequest.bean.HttpResultBean
import com.velvovex.r2.bean.ProjectAddResultBean
import com.velvovex.r2.bean.ProjectCategaryUpdatePostBean
import com.velvovex.r2.httprequest.bean.ProjectItemCategoryCreatePostBean
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.bean.RecommendNameBean
import com.velvovex.r2.httprequest.bean.UpdateCategoryListPostBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface ProjectItemService
{
    @GET("item/list")
    fun getItemList(): Observable<HttpResultBean<List<ProjectItemList>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("admin/item/updateCategoryList")
    fun updateCategoryList(@Body updateCategoryListPostBean: List<UpdateCategoryListPostBean>): Observable<HttpResultBean<String>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("admin/item/addCategory")
    fun addCategory(@Body projectItemCategoryCreatePostBean: ProjectItemCategoryCreatePostBean): Observable<HttpResultBean<ProjectAddResultBean>>

    @GET("admin/item/deleteCategory")
    fun deleteCategory(@Query("categoryId") categoryId: Int): Observable<HttpResultBean<String>>

    @GET("admin/item/recommendNameList")
    fun searchRecommendName(@Query("text") text: String): Observable<HttpResultBean<RecommendNameBean>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("admin/item/updateCategory")
    fun updateCategory(@Body projectCategaryUpdatePostBean: ProjectCategaryUpdatePostBean): Observable<HttpResultBean<String>>
}
