package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.fragment.ShopCertifyStateFragment;
import com.velvovex.r2.fragment.ShopCertifySubmitFragment;
import com.velvovex.r2.bean.CertificateInfo;
import com.velvovex.r2.model.repository.AccountClerkRepository;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import rx.Observable;

import rx.Subscriber;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An client activity that show certify info of the shop
 */
@Metadata(
        k = 1,
        mv = {1, 1, 9},
        bv = {1, 0, 2},
        d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 \u00122\u00020\u0001:\u0001\u0012B\u0005¢\u0006\u0002\u0010\u0002J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0002J\u000e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\fH\u0002J\u0012\u0010\r\u001a\u00020\b2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014J\u0010\u0010\u0010\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0010\u0010\u0011\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D¢\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0013"},
        d2 = {"Lcom/velvovex/r2/activity/ShopCertifyActivity;", "Lcom/velvovex/r2/activity/BaseActivity;", "()V", "TAG", "", "getTAG", "()Ljava/lang/String;", "consumeCertificateInfo", "", "t", "Lcom/velvovex/r2/httprequest/bean/CertificateInfo;", "getCertificateInfo", "Lrx/Observable;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "showShopCertifyStateFragment", "showShopCertifySubmitFragment", "Companion", "app_美甲帮店务通Release"}
)
public final class ShopCertifyActivity extends BaseActivity {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final ShopCertifyActivity.ShopCertifyLauncher LAUNCHER = new ShopCertifyActivity.ShopCertifyLauncher((DefaultConstructorMarker)null);
   @NotNull
   private final String tag = "ShopCertifyActivity";
   private HashMap _$_findViewCache;

   @NotNull
   public final String getTag() {
      return this.tag;
   }

   private final Observable<CertificateInfo> getCertificateInfo() {
      Observable observable;
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12112, new Class[0], Observable.class)) {
         observable = (Observable)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12112, new Class[0], Observable.class);
      } else {
         AccountClerkRepository repository = AccountClerkRepository.UpdateInfoRepository.getInstance();
         Activity activity = (Activity)this;
         Context applicationContext = this.getApplicationContext();
         observable = repository.getCertificateInfo(activity, applicationContext, (ActivityLifecycleProvider)this);
      }

      return observable;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      if(PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12113, new Class[]{Bundle.class}, Void.TYPE)) {
         PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12113, new Class[]{Bundle.class}, Void.TYPE);
      } else {
         super.onCreate(savedInstanceState);
         this.setContentView(R.layout.activity_shop_certify);
         StatusBarCompat.applyStatusBarStyle((Activity)this);
         this.setTitleText("店铺认证");
         this.getCertificateInfo().subscribe((Subscriber)(new SimpleAction() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(Object value) {
               this.showCertifyInfo((CertificateInfo)value);
            }

            public void showCertifyInfo(@Nullable CertificateInfo t) {
               if(PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 12793, new Class[]{CertificateInfo.class}, Void.TYPE)) {
                  PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 12793, new Class[]{CertificateInfo.class}, Void.TYPE);
               } else {
                  ShopCertifyActivity.this.routeByAuditStatus(t);
               }

            }
         }));
      }

   }

   private final void routeByAuditStatus(CertificateInfo t) {
      if(PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 12114, new Class[]{CertificateInfo.class}, Void.TYPE)) {
         PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 12114, new Class[]{CertificateInfo.class}, Void.TYPE);
      } else {
         if(t != null) {
            int auditStatus = t.getAuditStatus();
            if(auditStatus == CertificateInfo.NOT_AUDIT || auditStatus == CertificateInfo.SUCC || auditStatus == CertificateInfo.FAIL) {
               this.showSubmitFragment(t);
            } else if(auditStatus == CertificateInfo.IN_AUDIT) {
               this.showStateFragment(t);
            }
         }

      }
   }

   private final void showStateFragment(CertificateInfo t) {
      if(PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 12115, new Class[]{CertificateInfo.class}, Void.TYPE)) {
         PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 12115, new Class[]{CertificateInfo.class}, Void.TYPE);
      } else {
         this.getSupportFragmentManager().beginTransaction().add(R.id.id_fragment, (Fragment)(new ShopCertifyStateFragment())).commit();
      }
   }

   private final void showSubmitFragment(CertificateInfo t) {
      if(PatchProxy.isSupport(new Object[]{t}, this, changeQuickRedirect, false, 12116, new Class[]{CertificateInfo.class}, Void.TYPE)) {
         PatchProxy.accessDispatch(new Object[]{t}, this, changeQuickRedirect, false, 12116, new Class[]{CertificateInfo.class}, Void.TYPE);
      } else {
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         ShopCertifySubmitFragment submitFragment = new ShopCertifySubmitFragment();
         Bundle bundle = new Bundle();
         bundle.putParcelable(submitFragment.getCertificateInfoKey(), (Parcelable)t);
         submitFragment.setArguments(bundle);
         transaction.add(R.id.id_fragment, (Fragment)submitFragment).commit();
      }
   }

   @JvmStatic
   public static final void start(@NotNull Activity activity) {
      if(PatchProxy.isSupport(new Object[]{activity}, (Object)null, changeQuickRedirect, true, 12119, new Class[]{Activity.class}, Void.TYPE)) {
         PatchProxy.accessDispatch(new Object[]{activity}, (Object)null, changeQuickRedirect, true, 12119, new Class[]{Activity.class}, Void.TYPE);
      } else {
         LAUNCHER.start(activity);
      }
   }

   public View _$_findCachedViewById(int id) {
      View view;
      if(PatchProxy.isSupport(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 12117, new Class[]{Integer.TYPE}, View.class)) {
         view = (View)PatchProxy.accessDispatch(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 12117, new Class[]{Integer.TYPE}, View.class);
      } else {
         if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
         }

         View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(id));
         if(cachedView == null) {
            cachedView = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), cachedView);
         }

         view = cachedView;
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12118, new Class[0], Void.TYPE)) {
         PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12118, new Class[0], Void.TYPE);
      } else {
         if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
         }

      }
   }

   @Metadata(
           k = 1,
           mv = {1, 1, 9},
           bv = {1, 0, 2},
           d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007¨\u0006\u0007"},
           d2 = {"Lcom/velvovex/r2/activity/ShopCertifyActivity$Companion;", "", "()V", "start", "", "activity", "Landroid/app/Activity;", "app_美甲帮店务通Release"}
   )
   public static final class ShopCertifyLauncher {
      public static ChangeQuickRedirect changeQuickRedirect;

      @JvmStatic
      public final void start(@NotNull Activity activity) {
         if(PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false, 12730, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false, 12730, new Class[]{Activity.class}, Void.TYPE);
         } else {
            Intent intent = new Intent((Context)activity, ShopCertifyActivity.class);
            activity.startActivity(intent);
         }

      }

      private ShopCertifyLauncher() {
      }

      public ShopCertifyLauncher(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
