/*
 * Wraps the project category and item-list endpoints of ProjectItemService in static helpers, and
 * each helper builds one request and binds it to a screen. Every helper follows the same path: it
 * takes the shared Retrofit from RetrofitManager, creates a ProjectItemService proxy, calls one
 * endpoint, then passes the stream through RetroitRequset.activityTransformer with the given
 * activity and lifecycle provider. Because of compose, the declared return type is whatever that
 * transformer yields, not the raw endpoint type.
 */
package com.velvovex.r2.net.service

import android.app.Activity
import android.content.Context
import com.velvovex.r2.httprequest.RetrofitManager
import com.velvovex.r2.net.service.RetroitRequset
import com.velvovex.r2.bean.ProjectAddResultBean
import com.velvovex.r2.bean.ProjectCategaryUpdatePostBean
import com.velvovex.r2.httprequest.bean.ProjectItemCategoryCreatePostBean
import com.velvovex.r2.httprequest.bean.ProjectItemList
import com.velvovex.r2.httprequest.bean.UpdateCategoryListPostBean
import com.trello.rxlifecycle.ActivityLifecycleProvider
import rx.Observable

class ProjectItemServiceImpl {
    /**
     * The helpers live in a companion object, so they are called on the class without an instance
     * and keep no state between calls.
     */
    companion object {
        fun createProjectItemCategory(
            activity: Activity,
            context: Context, activityLifecycleProvider: ActivityLifecycleProvider,
            projectItemCategoryCreatePostBean: ProjectItemCategoryCreatePostBean
        ): Observable<ProjectAddResultBean> {
            // The request is bound to the activity's lifecycle through activityTransformer, so callers
            // get a stream already tied to that screen rather than a raw Retrofit observable.
            return RetrofitManager.getInstance().getRetrofit()
                .create(ProjectItemService::class.java)
                .addCategory(projectItemCategoryCreatePostBean)
                .compose(RetroitRequset.activityTransformer(activity,
                    activityLifecycleProvider,
                    true))
        }

        /**
         * Deletes the category with the given id; the id goes straight to the endpoint with no
         * local check for zero or negative values.
         */
        fun deleteProjectItemCategory(
            activity: Activity,
            context: Context,
            activityLifecycleProvider: ActivityLifecycleProvider,
            categoryId: Int
        ): Observable<String> {
            return RetrofitManager.getInstance().getRetrofit()
                .create(ProjectItemService::class.java)
                .deleteCategory(categoryId)
                .compose(RetroitRequset.activityTransformer(activity,
                    activityLifecycleProvider,
                    true))
        }


        /**
         * Sends the whole update bean for one category; like the other write calls, it yields a
         * String stream.
         */
        fun updateProjectCategory(
            activity: Activity,
            context: Context,
            activityLifecycleProvider: ActivityLifecycleProvider,
            projectCategaryUpdatePostBean: ProjectCategaryUpdatePostBean
        ): Observable<String> {
            return RetrofitManager.getInstance().getRetrofit()
                .create(ProjectItemService::class.java)
                .updateCategory(projectCategaryUpdatePostBean)
                .compose(RetroitRequset.activityTransformer(activity,
                    activityLifecycleProvider,
                    true))
        }

        /**
         * Takes no filter arguments; the result is typed as List<ProjectItemList>, which
         * GetProjectListLambda can copy into a mutable list.
         */
        fun getProjectItemList(
            activity: Activity,
            context: Context,
            activityLifecycleProvider: ActivityLifecycleProvider
        ): Observable<List<ProjectItemList>> {
            return RetrofitManager.getInstance().getRetrofit()
                .create(ProjectItemService::class.java)
                .getItemList()
                .compose(RetroitRequset.activityTransformer(activity,
                    activityLifecycleProvider,
                    true))
        }

        /**
         * Sends every category entry in one request; an empty list is passed on as it is.
         */
        fun updateCategoryList(
            activity: Activity,
            context: Context,
            activityLifecycleProvider: ActivityLifecycleProvider,
            updateCategoryListPostBean : List<UpdateCategoryListPostBean>
        ): Observable<String> {
            return RetrofitManager.getInstance().getRetrofit().create(ProjectItemService::class.java)
                .updateCategoryList(updateCategoryListPostBean)
                .compose(RetroitRequset.activityTransformer(activity,
                    activityLifecycleProvider,
                    true))
        }
    }
}
