/*
 * Lists students in a StickyListHeaders list under class-name headers, and a tap on a student's
 * ledger number opens that ledger's transactions. getView binds each row and records the row
 * position in the ledger-number view's tag. onClick reads that tag back, looks up the student and
 * passes the ledger number to showLedgerTransactions. That method shows the host activity's
 * progress indicator, requests the session-wise ledger overview and, on success, starts
 * LedgerFeeActivity with the parsed result. The adapter needs SearchStudentFeesActivity in
 * particular because it calls that activity's showProgress and hideProgress.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.fees.LedgerFeeActivity;
import com.renrira.ssms.fees.SearchStudentFeesActivity;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.LedgerFee;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentListForFeeAdapter extends ArrayAdapter<Student>
        implements StickyListHeadersAdapter, View.OnClickListener {

    /**
     * Held as the concrete activity rather than a plain Context, so the network callbacks can
     * toggle its progress indicator and start the next activity from it.
     */
    private final SearchStudentFeesActivity mContext;
    private final LayoutInflater mInflater;

    public StudentListForFeeAdapter(SearchStudentFeesActivity context, List<Student> items) {
        super(context, R.layout.student_list_for_fee_item, items);
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Remote database id
     * @param position item position
     * @return item id
     */
    @Override
    public long getItemId(int position) {
        // requireNonNull throws on a null item; the id is the student's remote primary key, which
        // is what hasStableIds relies on.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // The click listener is attached only when a row is inflated, because the adapter
            // itself serves every row's ledger-number view and learns which row was tapped from
            // the tag set on each bind.
            convertView = mInflater.inflate(R.layout.student_list_for_fee_item, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.imageView = convertView.findViewById(R.id.image);
            mViewHolder.studentNameView = convertView.findViewById(R.id.student_name);
            mViewHolder.studentAdmissionNoView = convertView.findViewById(R.id.admission_no);
            mViewHolder.studentMobileView = convertView.findViewById(R.id.mobile);
            mViewHolder.studentLedgerNo = convertView.findViewById(R.id.ledger_no);
            mViewHolder.studentFatherNameView = convertView.findViewById(R.id.father_name);
            //Show ledger transactions on ledger number click
            mViewHolder.studentLedgerNo.setOnClickListener(this);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        //Store the position for the click handler
        mViewHolder.studentLedgerNo.setTag(position);

        Student student = getItem(position);

        // A null or empty ledger number hides the view, and with it the only way to reach onClick
        // for that row; the else branch also undoes a VISIBLE state left over from a recycled row.
        if(student.getLedger_no() != null && student.getLedger_no().length() != 0){
            mViewHolder.studentLedgerNo.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.studentLedgerNo.setVisibility(View.GONE);
        }

        //Clear the recycled image before loading the new one
        Glide.with(parent.getContext().getApplicationContext()).load("").dontAnimate().into(mViewHolder.imageView);
        // The placeholder shows while the image loads or when none is given; loading with the
        // application context keeps the request from being tied to the activity's lifecycle.
        Glide.with(parent.getContext().getApplicationContext()).load(student.getImage())
                .placeholder(R.drawable.default_student)
                .dontAnimate()
                .into(mViewHolder.imageView);

        mViewHolder.studentNameView.setText(student.getName());
        mViewHolder.studentAdmissionNoView.setText(String.format("(%s)", student.getAdmissionNo()));
        mViewHolder.studentLedgerNo.setText(student.getLedger_no());
        mViewHolder.studentMobileView.setText(student.getMobile());

        // Only a gender string exactly equal to "Male" yields "S/O " followed by the father's
        // name; any other value, such as "Female" or "male", yields "D/O ".
        String fatherName = student.getGender().contentEquals("Male") ?
                "S/O " + student.getFather_name():
                "D/O " + student.getFather_name();
        mViewHolder.studentFatherNameView.setText(fatherName);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Views whose tag is not a position number are ignored, so only ledger-number views bound
        // by getView start a request.
        if(v.getTag() == null || !(v.getTag() instanceof Number)) return;
        //Get tag as position number
        int position = ((Number)v.getTag()).intValue();
        //Get student from clicked position
        Student student = getItem(position);
        //show transaction of the student of clicked position
        showLedgerTransactions(student.getLedger_no());
    }

    /**
     *
     * @param ledgerNo Ledger Number of the student
     *                 Shows Ledger transaction of the student of given ledger no
     */
    private void showLedgerTransactions(String ledgerNo) {
        mContext.showProgress("Loading Ledger Transactions..");
        User user = Util.getUser(mContext);
        AppService appService = ServiceLoader.createService(AppService.class);
        // The request runs asynchronously through enqueue and sends the signed-in user's token
        // from Util.getUser along with the ledger number.
        Call<ResponseBody> call = appService.ledgerFeeOverviewSessionWise("mobile", user.getToken(), ledgerNo);
        call.enqueue(new CallbackHandler<JsonObject>(mContext, true, JsonObject.class) {
            // Both failure overloads and success hide the progress indicator, so the indicator
            // shown above is cleared however the request ends.
            @Override
            protected void failure(Throwable t) {
                mContext.hideProgress();
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                mContext.hideProgress();
            }

            @Override
            protected void success(JsonObject response) {
                mContext.hideProgress();
                LedgerFeeActivity.start(mContext, LedgerFee.parseJson(response));
            }
        });
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.student_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.classNameView = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as the class name

        Student student = getItem(position);
        // The header shows the class name of the student at the position, the same value
        // getHeaderId hashes.
        holder.classNameView.setText(student.getClassName());

        return convertView;
    }

    //header ids have to be stable: the same position should always return the same id.

    @Override
    public long getHeaderId(int position) {
        // Students with the same class name share an id and therefore one header, so the list must
        // keep each class's students next to each other.
        return getItem(position).getClassName().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // True because ids are remote keys, not positions.
        return true;
    }

    public void setContactDataList(ContactDataHolder contactData) {
    }

    private static class HeaderViewHolder {
        public TextView classNameView;
    }

    private static class ViewHolder {
        private ImageView imageView;
        private TextView studentNameView;
        private TextView studentAdmissionNoView;
        private TextView studentMobileView;
        private TextView studentLedgerNo;
        private TextView studentFatherNameView;
    }
}
