/*
 * Shows the fee due summary: a header with the total, struck-off and active amounts, followed by a
 * list of sessions. onCreate shows progress and asks FeesRepository.feeDueSession for the data.
 * The callback hides progress and calls updateView, which adds the header before setting the
 * adapter.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.CurrencyUtils;
import com.renrira.ssms.fees.adapters.FeeDueListAdapter;
import com.renrira.ssms.fees.model.FeeDue;
import com.renrira.ssms.fees.repository.FeesRepository;

public class FeeDueActivity extends BaseActivity {

    private ListView feeDueListView;
    private View headerView;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeeDueActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_due);
        setupToolbar("Fee Due", null, true);

        feeDueListView = findViewById(R.id.due_list);
        showProgress("Loading data");

        FeesRepository repository = new FeesRepository(this);
        repository.feeDueSession(due -> {
            hideProgress();
            updateView(due);
        });
    }

    private void updateView(FeeDue feeDue) {
        // The header is added before setAdapter because older ListView versions throw when a
        // header is added after the adapter.
        feeDueListView.addHeaderView(createHeaderView(feeDueListView, feeDue));

        FeeDueListAdapter adapter = new FeeDueListAdapter(this, feeDue.getSessions());
        feeDueListView.setAdapter(adapter);
    }

    private String convertToCurrency(String dueAmount) {
        // Amounts arrive as strings and are parsed as double first, so "1500.5" becomes 1500.5
        // before formatting. A non-numeric string throws NumberFormatException, and null throws
        // NullPointerException.
        return CurrencyUtils.formatAmount(Double.parseDouble(dueAmount));
    }

    private View createHeaderView(ListView parent, FeeDue feeDue) {
        // The header view is inflated once and reused, with its text refreshed on each call.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.fee_due_list_header_view, parent, false);
        }
        TextView totalDueeFee = headerView.findViewById(R.id.total_due_fee);
        TextView struckOffAmountTotal = headerView.findViewById(R.id.struckOffAmountTotal);
        TextView activeAmountTotal = headerView.findViewById(R.id.activeAmountTotal);

        totalDueeFee.setText(String.format("Fee Due: %s", convertToCurrency(feeDue.getTotalAmount())));

        struckOffAmountTotal.setText(convertToCurrency(feeDue.getStruckOffAmount()));
        activeAmountTotal.setText(convertToCurrency(feeDue.getActiveAmount()));

        return headerView;
    }
}
