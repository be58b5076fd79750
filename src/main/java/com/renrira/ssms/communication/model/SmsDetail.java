package com.renrira.ssms.communication.model;

/** A sent SMS with the recipients it went to. */
public class SmsDetail {
    private Sms sms;
    private Sms[] receivers;

    public Sms getSms() {
        return sms;
    }

    public Sms[] getReceivers() {
        return receivers == null ? new Sms[0] : receivers;
    }
}
