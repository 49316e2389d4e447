/*
 * Lets the user edit each clerk's per-item commissions for one order, then posts only the items
 * that changed. setOrderCommissions keeps the given list and makes a JSON deep copy of it.
 * releaseView turns the kept list into one row model per clerk with a child model per item, and
 * each child's change callbacks write the user's edits straight back into the kept list's item
 * objects. submitCommission then walks the kept list and the untouched copy side by side by index
 * and sends an item whenever any of its four commission fields differ. The EditCommissionMiddle
 * singleton holds modified-money and modified-rate flags shared with other code; this class clears
 * both on construction and sets the money flag when a clerk's total changes.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.databinding.Observable;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.OrderDetailInfoActivity;
import com.velvovex.r2.adapter.EditCommissionPerClerkAdapter;
import com.velvovex.r2.control.EditCommissionMiddle;
import com.velvovex.r2.httprequest.bean.CommissionParam;
import com.velvovex.r2.httprequest.bean.ItemCommissionVO;
import com.velvovex.r2.httprequest.bean.OrderCommissionBean;
import com.velvovex.r2.httprequest.bean.UpdatePerOrderCommissionPostBean;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.EditCommissionPerClerkItemModel;
import com.velvovex.r2.model.EditCommissionProjectItemModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.EditCommissionView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditCommissionViewManager implements Viewmanager
{
    private EditCommissionView view;
    /**
     * Sent in the post body and passed to the order detail screen on both the success path and the
     * nothing-changed path; set through setAccountId before submitting.
     */
    private int accountId;
    private static final String TAG = "EditCommissionViewManager";
    /**
     * Kept by reference from setOrderCommissions. The item change callbacks mutate its objects, so
     * after editing it holds the new values despite its name.
     */
    private List<OrderCommissionBean> commissionsOrigin;
    /*原始提成数据的副本，提交时与界面修改后的数据比较，只提交有变化的项目提成*/
    private List<OrderCommissionBean> commissionsEdited;

    public EditCommissionViewManager(EditCommissionView view)
    {
        this.view = view;
        // Both flags start false for each new manager; in this class only the totalMoney callback
        // in buildClerkModels sets the money flag back to true.
        EditCommissionMiddle.INSTANCE.setHasModifiedMoney(false);
        EditCommissionMiddle.INSTANCE.setHasModifiedRate(false);
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(Activity activity, Context context)
    {
        EditCommissionPerClerkAdapter adapter = new EditCommissionPerClerkAdapter(activity, context);
        // setOrderCommissions must be called before releaseView; with an empty list the adapter gets
        // null models.
        List<BaseModel> models = buildClerkModels(activity, context, commissionsOrigin);
        adapter.setModels(models);
        view.setAdapter(adapter);

    }

    /*提交提成修改，没有修改的提成时不发请求，直接返回订单详情*/
    public void submitCommission(final Activity activity, Context context, ActivityLifecycleProvider provider)
    {
        EditCommissionMiddle.INSTANCE.onModifyEvent(activity, context);
        List<CommissionParam> commissionParams = buildCommissionParams();
        UpdatePerOrderCommissionPostBean postBean = new UpdatePerOrderCommissionPostBean();
        postBean.setAccountId(accountId);
        postBean.setCommissionList(commissionParams);
        // An empty list means no item of any unconfirmed clerk changed, so the same success toast,
        // navigation and finish run without a network call. When there are changes, they run only
        // once onNext delivers the response.
        if (!ListUtil.isEmpty(commissionParams))
        {
            RetroitRequset.Companion.getInstance().updatePerOrderCommission(activity, context,
                    provider, postBean).subscribe(new SimpleAction<String>()
            {
                @Override
                public void onNext(String data)
                {
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                    OrderDetailInfoActivity.startOrderDetail(activity, accountId, -1);
                    activity.finish();
                }
            });
        }
        else
        {
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
            OrderDetailInfoActivity.startOrderDetail(activity, accountId, -1);
            activity.finish();
        }
    }

    /*通过Json深拷贝一份原始提成数据*/
    private void copyEditedCommissions(List<OrderCommissionBean> commissionsOrigin)
    {
        // With an empty input the copy is null, which buildCommissionParams never reads because
        // its loop then runs zero times.
        if (ListUtil.isEmpty(commissionsOrigin))
        {
            this.commissionsEdited = null;
        }
        else
        {
            Gson gson = new Gson();
            //noinspection unchecked
            this.commissionsEdited = gson.fromJson(JsonUtil.listToJson(commissionsOrigin), new
                    TypeToken<List<OrderCommissionBean>>()
            {
            }.getType());
        }
    }

    /*构建编辑的员工项目提成列表*/
    private List<CommissionParam> buildCommissionParams()
    {
        // Requires setOrderCommissions to have run with a non-null list. Clerks and items are
        // paired with the copy by position, which relies on the copy having the same order and
        // length.
        int size = commissionsOrigin.size();
        List<CommissionParam> commissionParams = new ArrayList<>();
        for (int i = 0; i < size; i++)
        {
            OrderCommissionBean clerkCommissionOrigin = commissionsOrigin.get(i);
            OrderCommissionBean clerkCommissionEdited = commissionsEdited.get(i);
            // Only clerks with confirmStatus 0 are sent; the same status makes isEnsured false in
            // buildClerkModels. Confirmed clerks are skipped even if their values differ.
            if (clerkCommissionOrigin != null && clerkCommissionOrigin.getConfirmStatus() == 0)
            {
                List<ItemCommissionVO> projectCommissions =
                        clerkCommissionOrigin.getItemCommissionList();
                List<ItemCommissionVO> projectCommissionEdited =
                        clerkCommissionEdited.getItemCommissionList();
                if (projectCommissions == null)
                {
                    continue;
                }
                int projectSize = projectCommissions.size();
                for (int j = 0; j < projectSize; j++)
                {
                    ItemCommissionVO projectCommissionOrigin = projectCommissions.get(j);
                    ItemCommissionVO projectCommissionEdit = projectCommissionEdited.get(j);
                    if (projectCommissionOrigin == null)
                    {
                        continue;
                    }
                    // Any one of the four fields differing is enough. If only an item's rate went
                    // from 5 to 8, one param is added carrying all four current values.
                    if (projectCommissionOrigin.getCommissionMoney() != projectCommissionEdit
                            .getCommissionMoney()
                            || projectCommissionOrigin.getCommissionRate() !=
                            projectCommissionEdit
                                    .getCommissionRate()
                            || projectCommissionOrigin.getExtraCommissionRate() !=
                            projectCommissionEdit.getExtraCommissionRate() ||
                            projectCommissionOrigin.getExtraCommissionMoney() !=
                                    projectCommissionEdit.getExtraCommissionMoney()
                            )
                    {
                        //说明被修改过
                        CommissionParam param = new CommissionParam();
                        // Values come from the origin object because that is where the UI
                        // callbacks wrote the edits; the copy holds the pre-edit values only for
                        // the comparison.
                        param.setCommissionRate(projectCommissionOrigin.getCommissionRate());
                        param.setCommissionMoney(projectCommissionOrigin.getCommissionMoney());
                        param.setExtraCommissionMoney(projectCommissionOrigin
                                .getExtraCommissionMoney());
                        param.setExtraCommissionRate(projectCommissionOrigin
                                .getExtraCommissionRate());
                        // Each param is identified by the item's performanceId; no clerk or order
                        // is set on it, and accountId goes only on the post body.
                        param.setPerformanceId(projectCommissionOrigin.getPerformanceId());
                        commissionParams.add(param);
                    }
                }
            }
        }
        return commissionParams;
    }

    /*针对每个员工构建每个项目的提成构造数据*/
    private List<BaseModel> buildItemModels(final OrderCommissionBean itemParent, final
    EditCommissionPerClerkItemModel parentModel)
    {
        List<ItemCommissionVO> clerkItemCommissions = itemParent.getItemCommissionList();
        if (ListUtil.isEmpty(clerkItemCommissions))
        {
            // A clerk with no items gets null childModels rather than an empty list.
            return null;
        }
        else
        {
            List<BaseModel> models = new ArrayList<>();
            Iterator<ItemCommissionVO> iterator = clerkItemCommissions.iterator();
            while (iterator.hasNext())
            {
                final ItemCommissionVO itemCommission = iterator.next();
                if (itemCommission == null)
                {
                    // Null items are skipped and produce no row; the clerk's list is left as is,
                    // so its indexes still match the copy.
                    continue;
                }
                else
                {
                    /*比例为0而金额不为0时是金额模式，此时比例不同步到源数据，额外提成同理*/
                    boolean rateModeCanEdit = true;
                    boolean moneyModeCanEdit = true;
                    // For example, rate 0 with money 50 is money mode, so later rate edits are not
                    // copied back. Rate 0 with money 0 stays editable, as does any nonzero rate.
                    if (itemCommission.getCommissionRate() == 0)
                    {
                        if (itemCommission.getCommissionMoney() != 0)
                        {
                            /*说明是金额模式*/
                            rateModeCanEdit = false;
                        }
                    }
                    boolean extraModeCanEdit = true;
                    if (itemCommission.getExtraCommissionRate() == 0)
                    {
                        if (itemCommission.getExtraCommissionMoney() != 0)
                        {
                            extraModeCanEdit = false;
                        }
                    }
                    // One model per non-null item, holding both the item and its clerk bean.
                    final EditCommissionProjectItemModel projectItem = new
                            EditCommissionProjectItemModel (itemCommission, itemParent);
                    projectItem.setTotalMoney(parentModel.totalMoney);
                    // rateModeCanEdit and extraModeCanEdit are reassigned above, so they are
                    // copied into final locals for the anonymous callbacks to capture.
                    final boolean extraCanEdit = extraModeCanEdit;
                    /*监听变化，使源数据改变，以便提交给服务器修改*/
                    projectItem.extraRate.addOnPropertyChangedCallback(new Observable
                            .OnPropertyChangedCallback()
                    {
                        @Override
                        public void onPropertyChanged(Observable observable, int i)
                        {
                            if (extraCanEdit)
                            {
                                itemCommission.setExtraCommissionRate(projectItem.extraRate.get());
                            }
                        }
                    });

                    // Money and extra money are always written back; only the two rate fields are
                    // gated by the mode checks.
                    projectItem.extraMoney.addOnPropertyChangedCallback(new Observable
                            .OnPropertyChangedCallback()
                    {
                        @Override
                        public void onPropertyChanged(Observable observable, int i)
                        {
                            itemCommission.setExtraCommissionMoney(projectItem.extraMoney.get());
                        }
                    });

                    projectItem.money.addOnPropertyChangedCallback(new Observable
                            .OnPropertyChangedCallback()
                    {
                        @Override
                        public void onPropertyChanged(Observable observable, int i)
                        {
                            itemCommission.setCommissionMoney(projectItem.money.get());
                        }
                    });
                    final boolean rateCanEdit = rateModeCanEdit;
                    projectItem.rate.addOnPropertyChangedCallback(new Observable
                            .OnPropertyChangedCallback()
                    {
                        @Override
                        public void onPropertyChanged(Observable observable, int i)
                        {
                            if (rateCanEdit)
                            {
                                itemCommission.setCommissionRate(projectItem.rate.get());
                            }
                        }
                    });

                    models.add(projectItem);
                }
            }
            return models;
        }
    }

    /*构造用于界面适配器的员工提成列表数据*/
    private List<BaseModel> buildClerkModels(final Activity activity, final Context context, List<OrderCommissionBean> eachClerkCommission)
    {
        if (ListUtil.isEmpty(eachClerkCommission))
        {
            return null;
        }
        else
        {
            List<BaseModel> models = new ArrayList<>();
            for (OrderCommissionBean itemParent : eachClerkCommission)
            {
                // A null clerk entry produces no row, so row positions can differ from list
                // indexes; buildCommissionParams works on the lists, not on the rows.
                if (itemParent == null)
                {
                }
                else
                {
                    EditCommissionPerClerkItemModel parentModel = new EditCommissionPerClerkItemModel();
                    parentModel.clerkName.set(itemParent.getClerkName());
                    parentModel.totalMoney.set(itemParent.getCommissionMoney());
                    // Any confirmStatus other than 0 shows the clerk as ensured.
                    parentModel.isEnsured.set(itemParent.getConfirmStatus()==0?false:true);
                    parentModel.BR.set(23);
                    // Child models are built after the parent already holds totalMoney, which each
                    // child receives through setTotalMoney.
                    parentModel.childModels = buildItemModels(itemParent, parentModel);
                    parentModel.layout.set(R.layout.edit_commission_perclerkitem);
                    parentModel.layoutType.set(0);
                    // Registered after totalMoney is first set, so the initial value does not mark
                    // the order as modified. Any later change sets the shared money flag and
                    // enables the ensure button.
                    parentModel.totalMoney.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
                    {
                        @Override
                        public void onPropertyChanged(Observable observable, int i)
                        {
                            EditCommissionMiddle.INSTANCE.setHasModifiedMoney(true);
                            enableEnsureButton(activity,context);
                        }
                    });
                    models.add(parentModel);
                }
            }
            return models;
        }
    }

    private void enableEnsureButton(final Activity activity, final Context context)
    {
        // Activities that are not a BaseActivity get no button change.
        if (activity instanceof BaseActivity)
        {
            ((BaseActivity) activity).setEnsureEnabled(true);
        }
    }

    public void setAccountId(int accountId)
    {
        this.accountId = accountId;
    }

    public void setOrderCommissions(List<OrderCommissionBean> perOrderCommission)
    {
        // Calling again replaces both the origin reference and its copy. The copy must be taken
        // here, before releaseView hands the objects to the UI callbacks.
        this.commissionsOrigin = perOrderCommission;
        copyEditedCommissions(commissionsOrigin);
    }
}
