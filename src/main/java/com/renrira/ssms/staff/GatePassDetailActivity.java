/*
 * Shows one gate pass. The key comes from the "pk" intent extra or, when that is not positive,
 * from BaseActivity's notification lookup. GatePassRepository then delivers the record to
 * onReceivedGatePassDetails. That callback fills the text views, substituting "-" for most empty
 * values, and loads the pass photo with Glide, hiding the photo container if the load fails. On
 * Lollipop and later, a Material container transform targeting the photo container is installed as
 * the window's exit shared-element transition.
 */
package com.renrira.ssms.staff;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.service.GatePassRepository;
import com.renrira.ssms.views.ImageViewActivity;

public class GatePassDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the gate pass key; it is also passed to the notification lookup.
     */
    public static final String KEY_PK = "pk";

    private TextView gatePassId;
    private ImageView gatePassStatus;
    private TextView studentName;
    private TextView timing;
    private TextView className;
    private TextView admNo;
    private TextView fatherName;
    private TextView busName;
    private TextView guardianName;
    private View registeredIcon;
    private TextView mobile;
    private ImageView gatePassImage;
    private View gatePassImageContainer;
    private TextView relation;
    private TextView approvedBy;
    private TextView reason;
    private TextView routeName;
    private GatePassRepository gatePassRepository;
    private CircularProgressIndicator progressIndicator;

    /**
     * Launches the detail screen for the given gate pass key.
     */
    public static void start(Context context, long GatePassPk) {
        context.startActivity(getIntent(context, GatePassPk));
    }

    public static Intent getIntent(Context context, long GatePassPk) {
        final Intent intent = new Intent(context, GatePassDetailActivity.class);
        intent.putExtra(KEY_PK, GatePassPk);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Transition setup runs before super.onCreate because window features must be requested
        // before content is set; the same transform is completed once the views are bound.
        MaterialContainerTransform materialContainerTransform = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
            setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
            materialContainerTransform = new MaterialContainerTransform();
            // 300 ms animation with no scrim; the end container is painted black.
            materialContainerTransform.setDuration(300L);
            materialContainerTransform.setScrimColor(Color.TRANSPARENT);
            materialContainerTransform.setEndContainerColor(Color.BLACK);
            // Shared elements are drawn in the normal view hierarchy instead of the window
            // overlay.
            getWindow().setSharedElementsUseOverlay(false);
            getWindow().setSharedElementExitTransition(materialContainerTransform);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_pass_detail);
        setupToolbar("Gate Pass Detail", null, true);

        gatePassId = findViewById(R.id.gatePassId);
        gatePassStatus = findViewById(R.id.statusIcon);
        studentName = findViewById(R.id.studentName);
        timing = findViewById(R.id.timing);
        className = findViewById(R.id.className);
        admNo = findViewById(R.id.admNo);
        fatherName = findViewById(R.id.fatherName);
        busName = findViewById(R.id.busName);
        routeName = findViewById(R.id.route_name);
        guardianName = findViewById(R.id.guardianName);
        registeredIcon = findViewById(R.id.registeredIcon);
        mobile = findViewById(R.id.mobile);
        gatePassImage = findViewById(R.id.gatePassImage);
        gatePassImageContainer = findViewById(R.id.gatePassImageContainer);
        relation = findViewById(R.id.relation);
        approvedBy = findViewById(R.id.approvedBy);
        reason = findViewById(R.id.reason);
        progressIndicator = findViewById(R.id.progress_indicator);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Non-null here because the same version check above created it.
            final MaterialContainerTransform finalMaterialContainerTransform = materialContainerTransform;
            finalMaterialContainerTransform.addTarget(gatePassImageContainer);
            // Start corners round to 8dp converted to pixels, e.g. 16 px on a screen with density
            // 2.0.
            finalMaterialContainerTransform.setStartShapeAppearanceModel(
                    ShapeAppearanceModel.builder()
                            .setAllCorners(CornerFamily.ROUNDED, 8f * getResources().getDisplayMetrics().density)
                            .build()
            );
        }

        gatePassRepository = new GatePassRepository(this);
        // A missing extra yields -1, which falls through to the notification lookup, as does 0.
        long pk = getIntent().getLongExtra(KEY_PK, -1);
        if(pk <= 0) {
            pk = getNotificationPk(KEY_PK);
        }
        // No request is made when the key is still -1, leaving every field empty.
        if(pk != -1) {
            fetchGatePassDetail(pk);
        }
    }

    private void fetchGatePassDetail(long pk) {
        progressIndicator.show();
        gatePassRepository.gatePassDetails(pk, this::onReceivedGatePassDetails);
    }

    private void onReceivedGatePassDetails(GatePassModel gatePass) {
        // Hidden first, so the indicator also disappears when the record is null.
        progressIndicator.hide();
        if (gatePass == null) return;
        // e.g. an id of 42 shows as "Gate Pass: 42".
        this.gatePassId.setText(String.format("Gate Pass: %s", gatePass.getGatePassId()));
        gatePass.setStatusImageDrawable(this, this.gatePassStatus);
        this.studentName.setText(getOrDefault(gatePass.getStudentName()));
        // Date and time are joined with one space and get no "-" fallback.
        this.timing.setText(String.format("%s %s", gatePass.getDate(), gatePass.getTime()));
        this.className.setText(getOrDefault(gatePass.getClassName()));
        this.admNo.setText(getOrDefault(gatePass.getAdmNo()));
        this.fatherName.setText(getOrDefault(gatePass.getFatherName()));
        this.busName.setText(getOrDefault(gatePass.getBusName()));
        this.routeName.setText(getOrDefault(gatePass.getRouteName()));
        this.guardianName.setText(getOrDefault(gatePass.getGuardianName()));
        this.registeredIcon.setVisibility(gatePass.isRegistered() ? View.VISIBLE : View.GONE);
        this.mobile.setText(getOrDefault(gatePass.getMobile()));
        this.relation.setText(getOrDefault(gatePass.getRelation()));
        this.approvedBy.setText(getOrDefault(gatePass.getApprovedBy()));
        // The reason is shown as given, without the "-" placeholder.
        this.reason.setText(gatePass.getReason());

        //noinspection ConstantConditions
        Glide.with(getApplicationContext())
                .load(gatePass.getGatePassImage())
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled, so it sets no error
                        // drawable; the whole container is hidden instead.
                        gatePassImageContainer.setVisibility(View.GONE);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide place the drawable into gatePassImage as
                        // usual.
                        gatePassImageContainer.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(this.gatePassImage);
        // Passes the image source and the tapped container view, which the exit transition
        // targets, to the image viewer.
        this.gatePassImageContainer.setOnClickListener(v -> {
            ImageViewActivity.start(this, gatePass.getGatePassImage(), v);
        });

    }

    /**
     * Null or "" becomes "-", while a blank " " is shown unchanged.
     */
    private String getOrDefault(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

}
