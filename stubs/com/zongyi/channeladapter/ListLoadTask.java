/*
 * Stand-in for the pay channel (billing), which is not rebuilt. It answers unpaid; only a test's own
 * call to approveNextPayment makes the next payment succeed.
 */
package com.zongyi.channeladapter;

import android.app.Activity;

import java.util.UUID;

public class ListLoadTask {

    private static Integer approvedPayType;

    /** For tests only: the next payment succeeds with this pay type. */
    public static synchronized void approveNextPayment(int payType) {
        approvedPayType = payType;
    }

    public void pay(Activity activity, ListHandler.ProductInfo product, ListHandler.PayCallback callback) {
        Integer payType;
        synchronized (ListLoadTask.class) {
            payType = approvedPayType;
            approvedPayType = null;
        }
        if (payType == null) {
            callback.onFailure(product, "未支付");
        } else {
            callback.onSuccess(product, payType, UUID.randomUUID().toString());
        }
    }
}
