package com.renrira.ssms.transport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.model.Transport;

/**
 * Makes the views of a student's transport: the pick and drop location cards and the operator
 * (driver, conductor) rows in them.
 */
public abstract class TransportViewFactory {
    private final Context context;
    private final LayoutInflater inflater;

    public TransportViewFactory(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected Context getContext() {
        return context;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    public abstract View createPickLocationView(ViewGroup parent, Transport.LocationPoint model);

    public abstract View createDropLocationView(ViewGroup parent, Transport.LocationPoint model);

    public abstract View createOperatorView(ViewGroup parent, Transport.Operator operator);
}
