package com.renrira.ssms.fees.model;

/**
 * Fee collection of a day (or of all time when no date is sent): totals and one row per session.
 */
public class FeeCollection {
    private String total_collection;
    private String total_discount;
    private Collection[] collection;

    public String getTotal_collection() {
        return total_collection;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public Collection[] getCollection() {
        return collection == null ? new Collection[0] : collection;
    }

    public static class Collection {
        private String session;
        private String collection;
        private String discount;

        public String getSession() {
            return session;
        }

        public String getCollection() {
            return collection;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
