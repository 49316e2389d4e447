/*
 * Loads commission data for the activity and turns it into a tree of TreeNote objects for drawing.
 * Owners request a list for the given type, which is built into a root tree. Other roles fetch a
 * single root bean, built into a node, and type is not used. The activity is cast to
 * ActivityLifecycleProvider for the request, so it must implement that interface or the cast
 * throws.
 */
package com.velvovex.r2.control.comissionTree;

import android.app.Activity;

import com.velvovex.r2.httprequest.bean.CommissionTreeBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.util.UserPermissionUtil;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CommissionTreeControl {
    private Activity activity;
    public CommissionTreeControl(Activity activity) {
        this.activity = activity;
    }

    public Observable<TreeNote> fetchCommissionTree(final int type) {
        if ( UserPermissionUtil.isOwnerRole() ) {
            return RetroitRequset.Companion.getInstance().getCommissionTreeList(
                    activity, activity.getApplicationContext(), (ActivityLifecycleProvider) activity, type)
                    .map(new Func1<List<CommissionTreeBean>, TreeNote>() {
                        @Override
                        public TreeNote call(List<CommissionTreeBean> commissionTreeBeen) {
                            // A new factory is made for each emission, so no builder state carries
                            // over between loads.
                            return new CommissionTreeNoteFactory(activity)
                                    .buildRootTree(commissionTreeBeen);
                        }
                    });
        } else { //员工角色
            return RetroitRequset.Companion.getInstance().getCommissionTreeRoot(
                    activity, activity.getApplicationContext(), (ActivityLifecycleProvider) activity)
                    .map(new Func1<CommissionTreeBean, TreeNote>() {
                        @Override
                        public TreeNote call(CommissionTreeBean commissionTreeBean) {
                            return new CommissionTreeNoteFactory(activity)
                                    .buildTreeNote(commissionTreeBean);
                        }
                    });
        }


    }
}
