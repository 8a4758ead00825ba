/*
 * Maps a JSON reply whose "Result" array becomes a list of inner Result records, one per
 * transaction. Each record holds the transaction and order ids, plan id and name, amount, coupon
 * discount, order status, payment purpose, video name and the transaction and expiry dates, all as
 * strings with getters and setters. Nothing is parsed into numbers or dates, so callers convert
 * amounts and dates themselves.
 */
package com.Fenvebex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionhistoryResponse {
        /**
         * A public field named Transaction_history but filled from the JSON key "Result"; the
         * inner class shares that name, so the type Result here means the record class.
         */
        @SerializedName("Result")
        public ArrayList<Result> Transaction_history;

        /**
         * Returns the stored list itself, or null when the reply had no "Result" key.
         */
        public ArrayList<Result> getTransaction_history() {
                return Transaction_history;
        }

        public void setTransaction_history(ArrayList<Result> transaction_history) {
                Transaction_history = transaction_history;
        }

        /**
         * Non-static inner class, so each record is tied to its enclosing response.
         */
        public class Result {

        /**
         * Both dates are kept as raw strings in whatever format the reply uses.
         */
        @SerializedName("expire_date")
        private String expireDate;
        @SerializedName("trans_id")
        private String transId;
        /**
         * A string, so an absent discount reads null rather than 0.
         */
        @SerializedName("coupon_discount")
        private String couponDiscount;
        @Expose
        private String amount;

        public String getAmount() {
                return amount;
        }

        public void setAmount(String amount) {
                this.amount = amount;
        }

        /**
         * Status is free text, and nothing here limits it to a fixed set of values.
         */
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("plan_name")
        private String planName;
        @SerializedName("trans_date")
        private String transDate;
        @SerializedName("payment_for")
        private String paymentFor;
        @SerializedName("Video_name")
        private String videoName;
        @Expose
        private String orderid;
        @Expose
        private String planid;

        public String getExpireDate() {
                return expireDate;
        }

        public void setExpireDate(String expireDate) {
                this.expireDate = expireDate;
        }

        public String getTransId() {
                return transId;
        }

        public void setTransId(String transId) {
                this.transId = transId;
        }

        public String getCouponDiscount() {
                return couponDiscount;
        }

        public void setCouponDiscount(String couponDiscount) {
                this.couponDiscount = couponDiscount;
        }

        public String getOrderStatus() {
                return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
        }

        public String getPlanName() {
                return planName;
        }

        public void setPlanName(String planName) {
                this.planName = planName;
        }

        public String getTransDate() {
                return transDate;
        }

        public void setTransDate(String transDate) {
                this.transDate = transDate;
        }

        public String getPaymentFor() {
                return paymentFor;
        }

        public void setPaymentFor(String paymentFor) {
                this.paymentFor = paymentFor;
        }

        public String getVideoName() {
                return videoName;
        }

        public void setVideoName(String videoName) {
                this.videoName = videoName;
        }

        public String getOrderid() {
                return orderid;
        }

        public void setOrderid(String orderid) {
                this.orderid = orderid;
        }

        public String getPlanid() {
                return planid;
        }

        public void setPlanid(String planid) {
                this.planid = planid;
        }

    }
}
