/*
 * Shows one student's profile details as rows of label and value and lets the user view the
 * father's and mother's photos. The student is read from the "student" fragment argument in
 * onCreate, and onCreateView then fills the inflated layout from it. Each row is filled when its
 * field has text and hidden when it does not. Parent photo URLs are resolved through Util before
 * the thumbnails load, so the click handlers and showImage get the same resolved URLs.
 */
package com.renrira.ssms.student.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.extended.ActionDialClickListener;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.util.Util;

public class SProfileDetailTabFragment extends BaseFragment {

    /**
     * Taken from the "student" argument in onCreate. If it stays null, onCreateView returns the
     * layout without filling it.
     */
    private Student student;

    /**
     * Kept as fields so the Glide loads inside the runOnParentContext callback can reach the two
     * image views.
     */
    private ImageView fatherImage;
    private ImageView motherImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            student = arguments.getParcelable("student");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.s_profile_detail_fragment, container, false);
        // With no student, the layout is returned as inflated, with its default texts and
        // visibilities.
        if (student == null) return rootView;

        View fatherNameView = rootView.findViewById(R.id.father_name_view);
        View motherNameView = rootView.findViewById(R.id.mother_name_view);
        View addressView = rootView.findViewById(R.id.address_view);
        View classInchargeView = rootView.findViewById(R.id.class_incharge_view);
        View inchargeMobileView = rootView.findViewById(R.id.incharge_mobile);
        View emailView = rootView.findViewById(R.id.email_view);
        View contactView = rootView.findViewById(R.id.contact_view);
        View phoneView = rootView.findViewById(R.id.phone_view);
        View dobView = rootView.findViewById(R.id.dob_view);
        View fatherContactView = rootView.findViewById(R.id.father_contact_view);
        View whatsappNoView = rootView.findViewById(R.id.whatsapp_no_view);
        View motherContactView = rootView.findViewById(R.id.mother_contact_view);
        View categoryView = rootView.findViewById(R.id.category_view);
        View maritalStatusView = rootView.findViewById(R.id.marital_status_view);
        View houseView = rootView.findViewById(R.id.house_view);
        View doaView = rootView.findViewById(R.id.doa_view);

        TextView dob = rootView.findViewById(R.id.dob);
        TextView fatherName = rootView.findViewById(R.id.father_name);
        TextView motherName = rootView.findViewById(R.id.mother_name);
        TextView address = rootView.findViewById(R.id.address);
        TextView classIncharge = rootView.findViewById(R.id.class_incharge);
        TextView email = rootView.findViewById(R.id.email);
        TextView contact = rootView.findViewById(R.id.contact);
        TextView phone = rootView.findViewById(R.id.phone);
        TextView fatherContact = rootView.findViewById(R.id.father_contact);
        TextView whatsappNo = rootView.findViewById(R.id.whatsapp_no);
        TextView motherContact = rootView.findViewById(R.id.mother_contact);
        TextView category = rootView.findViewById(R.id.category);
        TextView maritalStatus = rootView.findViewById(R.id.marital_status);
        TextView house = rootView.findViewById(R.id.house);
        TextView doa = rootView.findViewById(R.id.doa);
        fatherImage = rootView.findViewById(R.id.father_image);
        motherImage = rootView.findViewById(R.id.mother_image);

        // Replaces the stored image values on the student object with URLs from
        // Util.getUrlFromBucket. This happens before the listeners and loads below, so all of them
        // read the resolved URL.
        student.setFather_image(Util.getUrlFromBucket(student.getFather_image()));
        student.setMother_image(Util.getUrlFromBucket(student.getMother_image()));
        // The lambdas read the student's image and name when the user taps, not when the listener
        // is set, so they use the values rewritten just above.
        fatherImage.setOnClickListener(v -> showImage(container, student.getFather_image(), student.getFather_name()));
        motherImage.setOnClickListener(v -> showImage(container, student.getMother_image(), student.getMother_name()));
        // Glide is bound to the application context, so these loads follow the application's
        // lifecycle rather than this fragment's. The user icon shows until a load completes.
        runOnParentContext(context -> {
            Glide.with(context.getApplicationContext())
                    .load(student.getFather_image())
                    .placeholder(AppCompatResources.getDrawable(context, R.drawable.edu_ic_user))
                    .into(fatherImage);
            Glide.with(context.getApplicationContext())
                    .load(student.getMother_image())
                    .placeholder(AppCompatResources.getDrawable(context, R.drawable.edu_ic_user))
                    .into(motherImage);
        });

        View castView = rootView.findViewById(R.id.cast_view);
        TextView cast = rootView.findViewById(R.id.cast);

        // A value counts as present only if it is non-null and not blank after trimming, so "  "
        // hides the row. The row's visibility is set both ways.
        if (student.getFormatted_dob() != null && student.getFormatted_dob().trim().length() > 0) {
            dob.setText(student.getFormatted_dob());
            dobView.setVisibility(View.VISIBLE);
        } else {
            dobView.setVisibility(View.GONE);
        }

        if (student.getDoa() != null && student.getDoa().trim().length() > 0) {
            doa.setText(student.getDoa());
            doaView.setVisibility(View.VISIBLE);
        } else {
            doaView.setVisibility(View.GONE);
        }

        if (student.getFather_phone() != null && student.getFather_phone().trim().length() > 0) {
            fatherContact.setText(student.getFather_phone());
            fatherContactView.setVisibility(View.VISIBLE);
        } else {
            fatherContactView.setVisibility(View.GONE);
        }

        if (student.getWhatsapp_no() != null && student.getWhatsapp_no().trim().length() > 0) {
            whatsappNo.setText(student.getWhatsapp_no());
            whatsappNoView.setVisibility(View.VISIBLE);
        } else {
            whatsappNoView.setVisibility(View.GONE);
        }

        if (student.getMother_phone() != null && student.getMother_phone().trim().length() > 0) {
            motherContact.setText(student.getMother_phone());
            motherContactView.setVisibility(View.VISIBLE);
        } else {
            motherContactView.setVisibility(View.GONE);
        }

        if (student.getFather_name() != null && student.getFather_name().trim().length() > 0) {
            String nameString = student.getFather_name().trim();
            // The trimmed name gets the salutation prefixed when one is set. For example,
            // salutation "Mr" and name " X Y " give "Mr X Y". The salutation itself is not
            // trimmed.
            nameString = !TextUtils.isEmpty(student.getFather_salutation()) ? student.getFather_salutation() + " " + nameString : nameString;
            fatherName.setText(nameString);
        } else {
            // Only the empty case changes visibility here, so a filled row keeps whatever
            // visibility the layout declares. Mother, address, email, marital status and house
            // follow the same pattern.
            fatherNameView.setVisibility(View.GONE);
        }

        if (student.getMother_name() != null && student.getMother_name().trim().length() > 0) {
            String nameString = student.getMother_name().trim();
            nameString = !TextUtils.isEmpty(student.getMother_salutation()) ? student.getMother_salutation() + " " + nameString : nameString;
            motherName.setText(nameString);
        } else {
            motherNameView.setVisibility(View.GONE);
        }

        if (student.getAddress() != null && student.getAddress().trim().length() > 0) {
            address.setText(student.getAddress());
        } else {
            addressView.setVisibility(View.GONE);
        }

        // The whole class incharge row is hidden when there is no incharge name, whatever the
        // mobile value is.
        if (!TextUtils.isEmpty(student.getClass_incharge())) {
            classIncharge.setText(student.getClass_incharge());
            // The dial row depends only on the mobile being non-null. Tapping it passes a "tel:"
            // URI built from that number to ActionDialClickListener.
            if (student.getClass_incharge_mobile_no() != null) {
                inchargeMobileView.setVisibility(View.VISIBLE);
                inchargeMobileView.setOnClickListener(new ActionDialClickListener(Uri.parse("tel:" + student.getClass_incharge_mobile_no())));
            } else {
                inchargeMobileView.setVisibility(View.GONE);
            }
        } else {
            classInchargeView.setVisibility(View.GONE);
        }

        if (student.getEmail() != null && student.getEmail().trim().length() > 0) {
            email.setText(student.getEmail());
        } else {
            emailView.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty does not trim, so unlike the checks above, a whitespace-only mobile or
        // phone still shows its row.
        if (!TextUtils.isEmpty(student.getMobile())) {
            contactView.setVisibility(View.VISIBLE);
            contact.setText(student.getMobile());
        } else {
            contactView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(student.getPhone())) {
            phoneView.setVisibility(View.VISIBLE);
            phone.setText(student.getPhone());
        } else {
            phoneView.setVisibility(View.GONE);
        }

        if (student.getCategory() != null && student.getCategory().trim().length() > 0) {
            category.setText(student.getCategory());
            categoryView.setVisibility(View.VISIBLE);
        } else {
            categoryView.setVisibility(View.GONE);
        }

        if (student.getCaste() != null && student.getCaste().trim().length() > 0) {
            cast.setText(student.getCaste());
            castView.setVisibility(View.VISIBLE);
        } else {
            castView.setVisibility(View.GONE);
        }

        if (student.getMarital_status() != null && student.getMarital_status().trim().length() > 0) {
            maritalStatus.setText(student.getMarital_status());
        } else {
            maritalStatusView.setVisibility(View.GONE);
        }

        if (student.getHouse() != null && student.getHouse().trim().length() > 0) {
            house.setText(student.getHouse());
        } else {
            houseView.setVisibility(View.GONE);
        }

        return rootView;
    }


    /**
     * Opens a dialog for one parent photo. With a URL, it shows an ImageView loaded by Glide, and
     * tapping that image opens ProfilePictureActivity full screen. With no URL, it shows only a
     * text message. The info string is passed along as the caption extra.
     */
    private void showImage(ViewGroup container, String imageUrl, String info) {
        // The dialog takes its context from the container passed to onCreateView, not from the
        // fragment.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(container.getContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        // TextUtils.isEmpty treats both null and "" as no photo.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = new ImageView(getContext());
            imageView.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), ProfilePictureActivity.class);
                // ProfilePictureActivity reads these two extras under the keys "image" and
                // "imageInfo".
                intent.putExtra("image", imageUrl);
                intent.putExtra("imageInfo", info);
                container.getContext().startActivity(intent);
            });
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // fitCenter with override(500, 700) decodes the image to fit inside 500 by 700 pixels
            // while keeping its aspect ratio.
            Glide.with(container.getContext().getApplicationContext())
                    .load(imageUrl)
                    .placeholder(AppCompatResources.getDrawable(container.getContext(), R.drawable.edu_ic_user))
                    .fitCenter()
                    .override(500, 700)
                    .into(imageView);

            builder.setView(imageView);
        } else {
            builder.setMessage("No Photo Available");
        }
        builder.create().show();
    }

}
