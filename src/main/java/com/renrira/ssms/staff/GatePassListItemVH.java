/*
 * Shows one gate pass row: the student with class, the gate pass id, a status icon, the reason,
 * the time and an optional image loaded with Glide. bind keeps the model so a tap on the row opens
 * GatePassDetailActivity for its pk.
 */
package com.renrira.ssms.staff;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renrira.ssms.R;

class GatePassListItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {

  public static final int TYPE = 1;
  public static final int LAYOUT = R.layout.gate_pass_list_item;
  private final TextView studentName;
  private final TextView gatePassId;
  private final TextView reason;
  private final TextView timing;
  private final ImageView statusIcon;
  private final ImageView gatePassImage;
  /**
   * Null until the first bind, and replaced on each rebind so onClick opens the gate pass
   * currently shown.
   */
  private GatePassModel gatePassModel;

  public GatePassListItemVH(View itemView) {
    super(itemView);
    studentName = itemView.findViewById(R.id.studentName);
    gatePassId = itemView.findViewById(R.id.gatePassId);
    reason = itemView.findViewById(R.id.reason);
    timing = itemView.findViewById(R.id.timing);
    statusIcon = itemView.findViewById(R.id.statusIcon);
    gatePassImage = itemView.findViewById(R.id.gatePassImage);
    itemView.setOnClickListener(this);
  }

  public static GatePassListItemVH createFrom(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(LAYOUT, parent, false);
    return new GatePassListItemVH(view);
  }

  public void bind(GatePassModel gatePassModel) {
    this.gatePassModel = gatePassModel;
    studentName.setText(
        String.format("%s(%s)", gatePassModel.getStudentName(), gatePassModel.getClassName()));
    gatePassId.setText(String.format("Gate Pass: %s", gatePassModel.getGatePassId()));
    gatePassModel.setStatusImageDrawable(itemView.getContext(), statusIcon);
    reason.setText(String.valueOf(gatePassModel.getReason()));
    timing.setText(String.valueOf(gatePassModel.getTime()));

    // Restored on every bind because a recycled holder may still be hidden from an earlier failed
    // load.
    gatePassImage.setVisibility(View.VISIBLE);
    // Glide gets the application context, so the request is not tied to the hosting activity's
    // lifecycle.
    Glide.with(itemView.getContext().getApplicationContext())
        .load(gatePassModel.getGatePassImage())
        .centerCrop()
        .listener(
            new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(
                  GlideException e,
                  Object model,
                  Target<Drawable> target,
                  boolean isFirstResource) {
                // The image view is hidden rather than left blank. Returning true tells Glide the
                // failure is handled, so the target's own failure handling does not run.
                gatePassImage.setVisibility(View.GONE);
                return true;
              }

              @Override
              public boolean onResourceReady(
                  Drawable resource,
                  Object model,
                  Target<Drawable> target,
                  DataSource dataSource,
                  boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into gatePassImage as usual.
                return false;
              }
            })
        .into(gatePassImage);
  }

  @Override
  public void onClick(View v) {
    GatePassDetailActivity.start(v.getContext(), gatePassModel.getPk());
  }
}
