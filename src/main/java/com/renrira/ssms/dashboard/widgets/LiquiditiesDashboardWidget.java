/*
 * Builds the liquidity card from this widget's data entry, binding the "cash" and "bank" values
 * with showValue. Each inner card gets its own click listener, and the root gets none, so a tap
 * outside both inner cards does nothing.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renrira.ssms.accounts.BankBookActivity;
import com.renrira.ssms.accounts.CashBookActivity;
import com.renrira.ssms.databinding.LayoutDLiquiditiesBinding;

/**
 * Card with the institute's liquid funds: the cash and the bank totals. A tap on either opens its
 * book (CashBookActivity or BankBookActivity).
 */
public class LiquiditiesDashboardWidget extends DashboardWidget {

    public LiquiditiesDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDLiquiditiesBinding binding = LayoutDLiquiditiesBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        // The keys are inline literals rather than constants, so they have to be kept in step with
        // the server's field names by hand.
        showValue(binding.cashTotal, data, "cash");
        showValue(binding.bankTotal, data, "bank");
        // The cash and bank cards start different activities, each from the tapped view's context.
        binding.cashFeeCardView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), CashBookActivity.class)));
        binding.bankCardView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), BankBookActivity.class)));
        return binding.getRoot();
    }
}
