/*
 * Checks whether a coupon can be applied to an order total. It tests in turn for a missing coupon,
 * use status 1, the end value and the minimum spend. The first failing check shows a short toast
 * and returns false; only a coupon passing all four checks returns true.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.widget.Toast;

import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.httprequest.bean.CouponBean;

public class CouponControl {
    public static boolean checkCouponUsable(Activity activity, CouponBean couponBean,long totalAmount) {
        if (couponBean == null){
            Toast.makeText(activity,"请输入正确的优惠券", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (couponBean.getUseStatus() == 1){
            Toast.makeText(activity,"该优惠券已经被使用", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (couponBean.getEnd().compareTo(ShopInfoConstant.getShopName()) < 0){
            Toast.makeText(activity,"该优惠券已过期", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The minimum spend may equal the total: full price 100 passes on a total of 100 and fails
        // on 99.
        if (couponBean.getFullPrice() > totalAmount){
            Toast.makeText(activity,"本次消费总金额不够，不能使用这张优惠券", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
