/* Stand-in for the pay channel (billing), which is not rebuilt: a product to pay for, and how the payment ends. */
package com.zongyi.channeladapter;

public class ListHandler {

    public static class ProductInfo {
        public String productId;
        public String amount;
        public String title;
        public String description;
    }

    public interface PayCallback {
        void onFailure(ProductInfo product, String message);

        void onSuccess(ProductInfo product, int payType, String transactionId);
    }
}
