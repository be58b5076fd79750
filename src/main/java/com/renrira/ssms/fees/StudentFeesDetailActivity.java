/*
 * Shows one student's fee overview as a grid of colored tiles, each holding one amount from the
 * server's fee overview JSON and opening a detail screen when tapped. onCreate fixes the student
 * pk from the intent or, when none is given, from the signed-in user, and fetches the profile for
 * the toolbar only in the first case. onPostCreate then requests the overview. A successful body
 * is cached in preferences per student and passed to renderForm, while failures fall back to that
 * cache or blank the tiles. renderForm lays out rows from FeeOptionsFactory and creates one
 * FeeOptionHandler per cell, which inflates, colors, fills and attaches that tile.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.fees.model.StudentFeeDue;
import com.renrira.ssms.model.FeeOption;
import com.renrira.ssms.model.FeeSegment;
import com.renrira.ssms.model.FeeSegmentRow;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.FeeOptionsFactory;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class StudentFeesDetailActivity extends BaseActivity {

  public static final String KEY_STUDENT_PK = "student_pk";

  private LayoutInflater layoutInflater;
  /**
   * Tile background colors, chosen by the running cell index modulo six. onColors and
   * onColorsMedium hold the matching text and icon tints at the same positions, and all three are
   * indexed with colors.length, so they must keep the same length and order.
   */
  private static final int[] colors = {
    R.color.list_lime,
    R.color.list_green,
    R.color.list_blue,
    R.color.list_red,
    R.color.list_brown,
    R.color.list_yellow
  };

  private static final int[] onColors = {
    R.color.list_lime_on_color,
    R.color.list_green_on_color,
    R.color.list_blue_on_color,
    R.color.list_red_on_color,
    R.color.list_brown_on_color,
    R.color.list_yellow_on_color,
  };

  private static final int[] onColorsMedium = {
    R.color.color_on_lime_emphasis_medium,
    R.color.color_on_green_emphasis_medium,
    R.color.color_on_blue_emphasis_medium,
    R.color.color_on_red_emphasis_medium,
    R.color.color_on_brown_emphasis_medium,
    R.color.color_on_yellow_emphasis_medium
  };

  /**
   * One handler per rendered tile, kept so updateViewToBlank can reset them. The list is rebuilt
   * on every renderForm.
   */
  private List<FeeOptionHandler> handlers;

  /**
   * The student whose fees are shown. It is set in onCreate before onPostCreate uses it for the
   * request and the cache key.
   */
  private long student_pk;

  public StudentFeesDetailActivity() {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_student_fees_detail);

    this.student_pk = getIntent().getLongExtra(KEY_STUDENT_PK, -1);

    // Only a positive pk counts as a passed student. The default -1, or 0, falls back to the
    // signed-in user's pk and name, and no profile request is made.
    if (student_pk > 0) {
      fetchData(student_pk);
      setupToolbar("Fee Detail", "Student", true);
    } else {
      User user = Util.getUser(this);
      this.student_pk = user.getPk();
      setupToolbar(user.getName(), user.getTitle(), true);
    }

    // Set here because FeeOptionHandler later inflates tiles with it, from the overview callback.
    layoutInflater = getLayoutInflater();
  }

  public static Intent createIntent(Context context, long student_pk) {
    Intent intent = new Intent(context, StudentFeesDetailActivity.class);
    intent.putExtra(KEY_STUDENT_PK, student_pk);
    return intent;
  }

  /**
   * Only replaces the toolbar text, with the student's name and a class-section subtitle such as
   * "5-A". setupToolbar runs right after this call, but the response arrives later, so the profile
   * text wins. On failure, the "Fee Detail" and "Student" text stays.
   */
  private void fetchData(long student_pk) {

    User user = Util.getUser(getBaseContext());

    Call<ResponseBody> call = ServiceLoader.createService(AppService.class).studentProfile("mobile", user.getToken(), student_pk);

    showProgress(true);

    call.enqueue(
        new CallbackHandler<StudentProfile>(this, true, StudentProfile.class) {
          @Override
          protected void failure(Throwable error) {
            showProgress(false);
          }

          @Override
          protected void failure(Response<ResponseBody> response) {
            showProgress(false);
          }

          @Override
          protected void success(StudentProfile profile) {
            showProgress(false);

            String subtitle = profile.getClass_name() + "-" + profile.getSection_name();

            setToolbarTitle(profile.getName());
            setToolbarSubtitle(subtitle);
          }
        });
  }

  /**
   * Runs after onCreate, so student_pk is already settled and layoutInflater is set before any
   * tile is built.
   */
  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    showProgress(true);

    User user = Util.getUser(this);

    Call<JsonObject> call = ServiceLoader.createService(AppService.class).feeOverview("mobile", user.getToken(), student_pk);

    call.enqueue(
        new DataCallback<JsonObject>(this) {
          @Override
          protected void failure(Throwable thrError) {
            showProgress(false);

            // On a failure, the last body saved for this student under "fee_overview_cache" is
            // rendered. With no cache, any existing cells are blanked.
            JsonObject json = PreferencesUtil.readObject(JsonObject.class, getBaseContext(), "fee_overview_cache_" + student_pk, null);

            if (json != null) {
              renderForm(json);
            } else {
              updateViewToBlank();
            }
          }

          // Same cache fallback as a network error, preceded by a toast with the HTTP status code.
          @Override
          protected void failure(Response<JsonObject> response) {
            showProgress(false);
            Util.showToast(getApplicationContext(), "Error Code" + response.code(), Toast.LENGTH_LONG);

            JsonObject json = PreferencesUtil.readObject(JsonObject.class, getBaseContext(), "fee_overview_cache_" + student_pk, null);

            if (json != null) {
              renderForm(json);
            } else {
              updateViewToBlank();
            }
          }

          @Override
          protected void success(Response<JsonObject> response) {
            showProgress(false);
            JsonObject json = response.body();
            // The body is cached before rendering, so a later failed request for this student
            // shows this body.
            PreferencesUtil.writeObject(getBaseContext(), "fee_overview_cache_" + student_pk, json);
            renderForm(json);
          }
        });
  }

  /**
   * Rebuilds the whole grid from scratch: it clears old handlers and rows, then walks each row's
   * segments. Cells are numbered across rows, so colors continue from one row to the next; rows of
   * 2 and 3 cells use color indices 0–1, then 2–4.
   */
  private void renderForm(JsonObject json) {

    if (handlers == null) {
      handlers = new ArrayList<>();
    } else {
      handlers.clear();
    }

    TableLayout tableLayout = findViewById(R.id.table_layout);
    tableLayout.removeAllViewsInLayout();

    FeeSegmentRow[] rows = FeeOptionsFactory.getFeeOptions(this);

    int padding = Util.dpToPx(this, 4);

    int paddingSmall = Util.dpToPx(this, 2);

    int cellCount = 0;

    for (int row = 0, rowSize = rows.length; row < rowSize; row++) {

      TableRow tableRow = new TableRow(this);

      // The first row gets 4dp on top and the last row 4dp at the bottom, with 2dp between rows. A
      // single row gets 4dp on both.
      int top = row == 0 ? (padding) : paddingSmall;
      int bottom = row == rows.length - 1 ? padding : paddingSmall;

      tableRow.setPadding(padding, top, padding, bottom);

      FeeSegment[] cols = rows[row].getCols();

      for (int col = 0, colSize = cols.length; col < colSize; col++) {

        FeeOptionHandler optionHandler =
            new FeeOptionHandler(
                cols[col], cellCount, json, tableRow, cols.length, rows[row].getCol_count(), col);

        handlers.add(optionHandler);

        cellCount++;
      }

      // A height of 0 with weight 1 makes every row share the table height equally.
      tableLayout.addView(tableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }
  }

  /**
   * Only resets tiles built by an earlier renderForm. Before the first render there is nothing to
   * blank.
   */
  private void updateViewToBlank() {
    if (handlers != null) {
      for (FeeOptionHandler handler : handlers) {
        handler.setBlankValue();
      }
    }
  }

  /**
   * Its constructor builds one tile and adds it to the given row. The handler keeps the amount and
   * subtitle views so the tile can be filled or blanked later.
   */
  private class FeeOptionHandler {

    private final TextView feeAmountView;
    private final FeeOption feeOption;
    private final TextView subtitleView;

    FeeOptionHandler(
        FeeSegment segment, int index, JsonObject json, TableRow tableRow, int numCols, int max, int col) {

      View iconView = layoutInflater.inflate(R.layout.layout_fee_option, null);

      iconView.setBackgroundResource(colors[index % colors.length]);

      // An unknown type yields no FeeOption. The switch is then skipped, so the amount and
      // subtitle are not set and no click listener is added.
      feeOption = FeeOption.getFeeOption(segment.getType());

      TextView title = iconView.findViewById(R.id.title);
      subtitleView = iconView.findViewById(R.id.subtitle);
      feeAmountView = iconView.findViewById(R.id.fee_amount);
      ImageView imageView = iconView.findViewById(R.id.icon);

      imageView
          .getDrawable()
          .setColorFilter(
              ContextCompat.getColor(StudentFeesDetailActivity.this, onColorsMedium[index % colors.length]),
              PorterDuff.Mode.MULTIPLY);

      // The segment's title comes first, then the title of the matched FeeOption. With neither,
      // the title is empty.
      title.setText(
          !TextUtils.isEmpty(segment.getTitle()) ? segment.getTitle() : feeOption != null ? feeOption.getTitle() : "");

      title.setTextColor(ContextCompat.getColor(StudentFeesDetailActivity.this, onColors[index % colors.length]));
      feeAmountView.setTextColor(ContextCompat.getColor(StudentFeesDetailActivity.this, onColors[index % colors.length]));
      subtitleView.setTextColor(ContextCompat.getColor(StudentFeesDetailActivity.this, onColorsMedium[index % colors.length]));

      View feeStructureBox = iconView.findViewById(R.id.FeeStructureBox);

      if (feeOption != null) {
        switch (feeOption) {
          // Each case reads its own keys from the JSON and sets the tap target. A tap does nothing
          // when the segment hides detail, and hide_heads is passed on to the screen that opens.
          case TOTAL_FEE:
            {
              String fee = json.get("total_fee").getAsString();
              String sessionNameOnTotalFee = json.get("current_session_name").getAsString();
              setAmountAndSubtitle(Util.formatRupee(fee), sessionNameOnTotalFee);
              feeStructureBox.setOnClickListener(
                  view -> {
                    if (!segment.isHide_detail()) {
                      Intent intent = new Intent(StudentFeesDetailActivity.this, FeeStructureActivity.class);
                      intent.putExtra("fee_type", "total_fee");
                      intent.putExtra(KEY_STUDENT_PK, student_pk);
                      intent.putExtra("hide_heads", segment.isHide_heads());
                      if (sessionNameOnTotalFee != null) {
                        intent.putExtra("current_session_name", sessionNameOnTotalFee);
                      }
                      startActivity(intent);
                    }
                  });
            }
            break;
          case FEE_DUE:
            {
              String nextInstallmentDue = json.get("next_installment").getAsString();
              String dueMonth = json.get("due_month").getAsString();
              setAmountAndSubtitle(Util.formatRupee(nextInstallmentDue), dueMonth);
              feeStructureBox.setOnClickListener(
                  view -> {
                    if (!segment.isHide_detail()) {
                      Intent intent = new Intent(StudentFeesDetailActivity.this, FeeStructureActivity.class);
                      intent.putExtra("fee_type", "next_installment");
                      intent.putExtra(KEY_STUDENT_PK, student_pk);
                      intent.putExtra("hide_heads", segment.isHide_heads());
                      if (dueMonth != null) {
                        intent.putExtra("fee_due_month", dueMonth);
                      }
                      startActivity(intent);
                    }
                  });
            }
            break;

          case FEE_PAID:
            {

              String feePaid = Util.formatRupee(json.get("paid_fee").getAsString());
              String lateCharge = String.format("Late Charges: %s", Util.formatRupee(json.get("late_charges_paid").getAsString()));

              // The amount and the late-charge line share one text. The span covers only the
              // second line, from its start to the end, and shrinks it to 60% size. No subtitle is
              // shown.
              String value = String.format("%s\n%s", feePaid, lateCharge);

              SpannableStringBuilder builder = new SpannableStringBuilder(value);
              builder.setSpan(
                  new RelativeSizeSpan(0.6f),
                  value.length() - lateCharge.length(),
                  value.length(),
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

              setAmountAndSubtitle(builder, null);

              feeStructureBox.setOnClickListener(
                  view -> {
                    if (!segment.isHide_detail()) {
                      Intent intent = new Intent(StudentFeesDetailActivity.this, FeeReceiptsActivity.class);
                      intent.putExtra(KEY_STUDENT_PK, student_pk);
                      intent.putExtra("hide_heads", segment.isHide_heads());
                      intent.putExtra("is_download_receipt", segment.isDownload_receipt());
                      startActivity(intent);
                    }
                  });
            }

            break;

          case BALANCE_FEE:
            String balance_fee = json.get("balance_fee").getAsString();
            setAmountAndSubtitle(Util.formatRupee(balance_fee), null);
            feeStructureBox.setOnClickListener(v -> {
              if (!segment.isHide_detail()) {
                Intent intent = new Intent(StudentFeesDetailActivity.this, FeeStructureActivity.class);
                intent.putExtra(KEY_STUDENT_PK, student_pk);
                intent.putExtra("fee_type", "balance_fee");
                intent.putExtra("hide_heads", segment.isHide_heads());
                startActivity(intent);
              }
            });
            break;

          case OPENING_BALANCE_FEE:
            String openingBalanceFee = json.get("opening_balance_fee").getAsString();
            setAmountAndSubtitle(Util.formatRupee(openingBalanceFee), null);
            feeStructureBox.setOnClickListener(
                v -> {
                  if (!segment.isHide_detail()) {
                    Intent intent =
                        new Intent(StudentFeesDetailActivity.this, FeeStructureActivity.class);
                    // Here fee_type is the segment's own type string, whereas the other cases pass
                    // a fixed key.
                    intent.putExtra("fee_type", segment.getType());
                    intent.putExtra(KEY_STUDENT_PK, student_pk);
                    intent.putExtra("hide_heads", segment.isHide_heads());
                    startActivity(intent);
                  }
                });
            break;

          case TOTAL_STUDENT_FEE:
            String totalStudentFee = json.get("total_student_fee").getAsString();
            setAmountAndSubtitle(Util.formatRupee(totalStudentFee), null);
            feeStructureBox.setOnClickListener(
                v -> {
                  if (!segment.isHide_detail()) {
                    Intent intent =
                        new Intent(StudentFeesDetailActivity.this, FeeStructureActivity.class);
                    intent.putExtra("fee_type", "total_student_fee");
                    intent.putExtra(KEY_STUDENT_PK, student_pk);
                    intent.putExtra("hide_heads", segment.isHide_heads());
                    startActivity(intent);
                  }
                });
            break;
          case DISCOUNT:
            String discount = json.get("discount").getAsString();
            setAmountAndSubtitle(Util.formatRupee(discount), null);
            // A discount tile cannot be tapped.
            feeStructureBox.setOnClickListener(null);
            break;
        }
      }

      TableRow.LayoutParams param =
          new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);

      int margin = Util.dpToPx(StudentFeesDetailActivity.this, 2);

      // Margins leave a 4dp gap between neighbouring tiles and none at the row edges. The first
      // tile has 2dp on its right, the last 2dp on its left and middle tiles 2dp on both sides; a
      // lone tile gets none.
      if (numCols > 1) {
        if (col == 0) {
          param.setMargins(0, 0, margin, 0);
        } else if (col == (numCols - 1)) {
          param.setMargins(margin, 0, 0, 0);
        } else {
          param.setMargins(margin, 0, margin, 0);
        }
      }

      tableRow.addView(iconView, param);
    }

    /**
     * A null or empty subtitle hides the subtitle view so it takes no space.
     */
    private void setAmountAndSubtitle(CharSequence amount, String subtitle) {
      this.feeAmountView.setText(amount);
      this.subtitleView.setText(subtitle);
      subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows "-" in place of the amount and hides the subtitle. Titles, colors and click listeners
     * are left as they were.
     */
    void setBlankValue() {

      if (feeAmountView != null) {
        feeAmountView.setText("-");
      }

      if (subtitleView != null) {
        subtitleView.setText("");
        subtitleView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Opens the detail for the pk of a fee-due entry. createIntent builds the same kind of intent
   * without starting it.
   */
  public static void start(Context context, StudentFeeDue due) {
    Intent intent = new Intent(context, StudentFeesDetailActivity.class);
    intent.putExtra(KEY_STUDENT_PK, due.getPk());
    context.startActivity(intent);
  }
}
