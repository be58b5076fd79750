/*
 * Shows one student's profile details in a tab. onCreate reads the student and three display flags
 * from the arguments that newInstance packs, and onCreateView fills each row of the inflated
 * layout, hiding a row when its value is null or blank. Contact rows also depend on showContact,
 * and login rows on showCredential. The birth date also depends on a staff permission, which
 * initializePermissions reads before the rows are filled. Tapping a parent image opens
 * UpdateStudentImageActivity when editable, or else an enlarged preview dialog; after an edit,
 * onActivityResult loads the returned file into the image that isUpdatingFatherImage names.
 */
package com.renrira.ssms.staff.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.ucrop.UpdateStudentImageActivity;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

public class StudentProfileDetailTabFragment extends Fragment {
	public static final String TITLE = "Detail";
	public static final String KEY_STUDENT = "student";
	public static final String KEY_SHOW_CONTACT = "show_contact";
	public static final String KEY_SHOW_CREDENTIAL = "show_credential";
	public static final String KEY_EDITABLE = "editable";

	/**
	 * Both default to true, the same fallbacks onCreate uses, so contact and credential rows
	 * appear unless the arguments turn them off.
	 */
	private boolean showContact = true;
	private boolean showCredential = true;
	/**
	 * When true, tapping either parent image opens the image editor instead of a preview, and the
	 * tap listener is attached even when no image URL is set.
	 */
	private boolean editable;
	private StudentProfile student;
	/**
	 * Kept as fields, unlike the other views, because onActivityResult loads the updated picture
	 * into one of them after onCreateView has returned.
	 */
	private ImageView fatherImage;
	private ImageView motherImage;
	/**
	 * Set by a tap handler just before it starts the editor, and read in onActivityResult. Both
	 * images use the same request code, so this flag is the only record of which image a result
	 * belongs to.
	 */
	private boolean isUpdatingFatherImage;
	/**
	 * Stays true unless the staff permissions are present and turn it off; see
	 * initializePermissions.
	 */
	private boolean shouldShowStudentBirthday = true;

	/**
	 * Packs the student and flags into the arguments Bundle that onCreate reads back. A null
	 * student passed here makes onCreate throw.
	 */
	public static StudentProfileDetailTabFragment newInstance(StudentProfile student, boolean showContact, boolean showCredential, boolean editable) {
		Bundle args = new Bundle();
		args.putParcelable(KEY_STUDENT, student);
		args.putBoolean(KEY_SHOW_CONTACT, showContact);
		args.putBoolean(KEY_SHOW_CREDENTIAL, showCredential);
		args.putBoolean(KEY_EDITABLE, editable);
		StudentProfileDetailTabFragment fragment = new StudentProfileDetailTabFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			student = args.getParcelable(KEY_STUDENT);
			showContact = args.getBoolean(KEY_SHOW_CONTACT, true);
			showCredential = args.getBoolean(KEY_SHOW_CREDENTIAL, true);
			editable = args.getBoolean(KEY_EDITABLE, false);
		}

		// Later code calls methods on student without null checks. A missing or null student
		// argument therefore fails here, at creation, instead of partway through view setup.
		if (student == null){
			throw new RuntimeException("Student Object can't be null");
		}

	}

	/**
	 * Must run before onCreateView decides the date-of-birth row. With no attached context, or no
	 * staff permission set present, the flag keeps its current value.
	 */
	private void initializePermissions() {
		Context context = getContext();
		if(context == null) return;

		UserPermissionMap.from(context).getStaffPermissions()
			.ifPresent(staffPermissions -> {
			shouldShowStudentBirthday = staffPermissions.isTodayStudentBirthdayList();
		});
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.student_profile_detail_fragment, container, false);

		View fatherContactView = view.findViewById(R.id.father_contact_view);
		View motherContactView = view.findViewById(R.id.mother_contact_view);
		View mobileLayout = view.findViewById(R.id.mobile_layout);
		View phoneLayout = view.findViewById(R.id.phone_layout);
		View dobView = view.findViewById(R.id.dob_view);
		View fatherNameView = view.findViewById(R.id.father_name_view);
		View motherNameView = view.findViewById(R.id.mother_name_view);
		View addressView = view.findViewById(R.id.address_view);
		View whatsappView = view.findViewById(R.id.whatsapp_no_view);
		View classInchargeView = view.findViewById(R.id.class_incharge_view);
		View emailView = view.findViewById(R.id.email_view);
		View userLayout = view.findViewById(R.id.user_layout);
		View passwordLayout = view.findViewById(R.id.password_layout);
		TextView password = view.findViewById(R.id.password);
		View remarksLayout = view.findViewById(R.id.remarks_layout);
		TextView remarks = view.findViewById(R.id.remarks);
		TextView user = view.findViewById(R.id.user);
		TextView email = view.findViewById(R.id.email);
		TextView classIncharge = view.findViewById(R.id.class_incharge);
		TextView address = view.findViewById(R.id.visitor_address);
		TextView motherName = view.findViewById(R.id.mother_name);
		TextView fatherName = view.findViewById(R.id.father_name);
		TextView dob = view.findViewById(R.id.dob);
		TextView mobile = view.findViewById(R.id.contact);
		TextView phone = view.findViewById(R.id.phone);
		TextView fatherMobile = view.findViewById(R.id.father_contact);
		TextView whatsappNo = view.findViewById(R.id.whatsapp_no);
		TextView motherMobile = view.findViewById(R.id.mother_contact);
		TextView house = view.findViewById(R.id.house);
		View categoryView = view.findViewById(R.id.category_view);
		TextView category = view.findViewById(R.id.category);
		View maritalView = view.findViewById(R.id.marital_status_view);
		TextView marital = view.findViewById(R.id.marital_status);
		View casteView = view.findViewById(R.id.cast_view);
		TextView caste = view.findViewById(R.id.cast);
		View houseView = view.findViewById(R.id.house_view);
		View doaView = view.findViewById(R.id.doa_view);
		TextView doa = view.findViewById(R.id.doa);
		fatherImage = view.findViewById(R.id.father_image);
		motherImage = view.findViewById(R.id.mother_image);

		// Runs before any row is filled so the dob check below sees the permission value.
		initializePermissions();

		// A listener is attached only when the father image URL is non-empty or the screen is
		// editable; otherwise tapping the image does nothing.
		if((this.student.getFather_image() != null && !this.student.getFather_image().isEmpty()) || editable){
			fatherImage.setOnClickListener((View v) -> {
				if (editable) {
					Intent intent = new Intent(getContext(), UpdateStudentImageActivity.class);
					intent.putExtra("image", student.getFather_image());
					intent.putExtra("student_profile_pk", student.getStudent_profile_pk());
					intent.putExtra("parent_name", student.getFather_name());
					intent.putExtra("title", "Update Father Image");
					intent.putExtra("isFatherImage", true);
					intent.putExtra("editable", editable);
					// Recorded before launching so the result reloads fatherImage rather than
					// motherImage.
					isUpdatingFatherImage = true;
					startActivityForResult(intent, Constants.Requests.EDIT_IMAGE);
				} else {
					// Preview path: the image is loaded into a dialog at up to 500 by 700 pixels.
					// Tapping it opens ProfilePictureActivity with the same URL and the father's
					// name.
					AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar);
					ImageView image = new ImageView(getContext());
					image.setOnClickListener(preview -> {
						Intent intent = new Intent(getContext(), ProfilePictureActivity.class);
						intent.putExtra("image", this.student.getFather_image());
						intent.putExtra("imageInfo", this.student.getFather_name());
						getContext().startActivity(intent);
					});
					image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

					Glide.with(container.getContext().getApplicationContext())
							.load(this.student.getFather_image())
							.placeholder(AppCompatResources.getDrawable(container.getContext(), R.drawable.edu_ic_user))
							.fitCenter()
							.override(500, 700)
							.into(image);
					builder.setView(image);
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			});
		}

		// Works like the father image handler, except that it sets isUpdatingFatherImage to false
		// and adds no isFatherImage extra.
		if((this.student.getMother_image() != null && !this.student.getMother_image().isEmpty()) || editable){
			motherImage.setOnClickListener((View v) -> {
				if (editable) {
					Intent intent = new Intent(getContext(), UpdateStudentImageActivity.class);
					intent.putExtra("image", student.getMother_image());
					intent.putExtra("student_profile_pk", student.getStudent_profile_pk());
					intent.putExtra("parent_name", student.getMother_name());
					intent.putExtra("title", "Update Mother Image");
					intent.putExtra("editable", editable);
					isUpdatingFatherImage = false;
					startActivityForResult(intent, Constants.Requests.EDIT_IMAGE);
				} else {
					AlertDialog.Builder builder = new MaterialAlertDialogBuilder(getContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar);
					ImageView image = new ImageView(getContext());
					image.setOnClickListener(preview -> {
						Intent intent = new Intent(getContext(), ProfilePictureActivity.class);
						intent.putExtra("image", this.student.getMother_image());
						intent.putExtra("imageInfo", this.student.getMother_name());
						getContext().startActivity(intent);
					});
					image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

					Glide.with(container.getContext().getApplicationContext())
							.load(this.student.getMother_image())
							.placeholder(AppCompatResources.getDrawable(container.getContext(), R.drawable.edu_ic_user))
							.fitCenter()
							.override(500, 700)
							.into(image);
					builder.setView(image);
					AlertDialog dialog = builder.create();
					dialog.show();
				}
			});
		}

		// Both images load on every view creation, showing the user icon placeholder until a
		// picture arrives.
		Glide.with(container.getContext().getApplicationContext())
				.load(this.student.getFather_image())
				.placeholder(AppCompatResources.getDrawable(container.getContext(), R.drawable.edu_ic_user))
				.into((fatherImage));
		Glide.with(container.getContext().getApplicationContext())
				.load(this.student.getMother_image())
				.placeholder(AppCompatResources.getDrawable(container.getContext(), R.drawable.edu_ic_user))
				.into((motherImage));

		// The salutation is prefixed with a space. A null salutation is left out.
		if (this.student.getFather_name() != null && this.student.getFather_name().trim().length() > 0) {
			// With salutation "Mr." and name N, the row reads "Mr. N"; with a null salutation it
			// reads just N.
			fatherName.setText(this.student.getFather_salutation() == null ? this.student.getFather_name() : String.format("%s %s", this.student.getFather_salutation(), this.student.getFather_name()));
			fatherNameView.setVisibility(View.VISIBLE);
		} else
			fatherNameView.setVisibility(View.GONE);

		if (this.student.getDoa() != null && this.student.getDoa().trim().length() > 0) {
			doa.setText(this.student.getDoa());
			doaView.setVisibility(View.VISIBLE);
		} else
			doaView.setVisibility(View.GONE);

		if (this.student.getMother_name() != null && this.student.getMother_name().trim().length() > 0) {
			motherName.setText(this.student.getMother_salutation() == null ? this.student.getMother_name() : String.format("%s %s", this.student.getMother_salutation(), this.student.getMother_name()));
			motherNameView.setVisibility(View.VISIBLE);
		} else
			motherNameView.setVisibility(View.GONE);

		if (this.student.getClassIncharge() != null && this.student.getClassIncharge().trim().length() > 0) {
			classIncharge.setText(this.student.getClassIncharge());
			classInchargeView.setVisibility(View.VISIBLE);
		} else
			classInchargeView.setVisibility(View.GONE);

		// The birth date needs both a non-blank value and the staff permission. Without the
		// permission the row is hidden even when a date exists.
		if (this.student.getFormatted_dob() != null && this.student.getFormatted_dob().trim().length() > 0 && shouldShowStudentBirthday) {
			dob.setText(this.student.getFormatted_dob());
			dobView.setVisibility(View.VISIBLE);
		} else
			dobView.setVisibility(View.GONE);

		// Unlike most rows, house and marital status only hide their view when blank and never set
		// it to VISIBLE, so they rely on the layout's own visibility.
		if (this.student.getHouse() != null && this.student.getHouse().trim().length() > 0)
			house.setText(this.student.getHouse());
		else
			houseView.setVisibility(View.GONE);

		// When showContact is true, each contact row is shown or hidden on its own value.
		if (showContact) {
			if (this.student.getAddress() != null && this.student.getAddress().trim().length() > 0) {
				address.setText(this.student.getAddress());
				addressView.setVisibility(View.VISIBLE);
			} else
				addressView.setVisibility(View.GONE);


			if (this.student.getEmail() != null && this.student.getEmail().trim().length() > 0) {
				email.setText(this.student.getEmail());
				emailView.setVisibility(View.VISIBLE);
			} else
				emailView.setVisibility(View.GONE);

			if (this.student.getMobile() != null && this.student.getMobile().trim().length() > 0) {
				mobile.setText(this.student.getMobile());
				mobileLayout.setVisibility(View.VISIBLE);
				// ACTION_DIAL opens the dialer with the number filled in, using a "tel:" URI built
				// from the stored mobile value.
				mobile.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + student.getMobile()))));
			} else
				mobileLayout.setVisibility(View.GONE);

			if (this.student.getWhatsapp_no() != null && this.student.getWhatsapp_no().trim().length() > 0) {
				whatsappNo.setText(this.student.getWhatsapp_no());
				whatsappView.setVisibility(View.VISIBLE);
				// Passes the stored number, unchanged, to Util.openWhatsApp.
				whatsappNo.setOnClickListener(v -> Util.openWhatsApp(v.getContext(), student.getWhatsapp_no()));
			} else
				whatsappView.setVisibility(View.GONE);

			if (this.student.getPhone() != null && this.student.getPhone().trim().length() > 0) {
				phone.setText(this.student.getPhone());
				phoneLayout.setVisibility(View.VISIBLE);
				phone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + student.getPhone()))));
			} else
				phoneLayout.setVisibility(View.GONE);

			if (this.student.getFather_phone() != null && this.student.getFather_phone().trim().length() > 0) {
				fatherMobile.setText(this.student.getFather_phone());
				fatherContactView.setVisibility(View.VISIBLE);
				fatherMobile.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + student.getFather_phone()))));
			} else
				fatherContactView.setVisibility(View.GONE);

			if (this.student.getMother_phone() != null && this.student.getMother_phone().trim().length() > 0) {
				motherMobile.setText(this.student.getMother_phone());
				motherContactView.setVisibility(View.VISIBLE);
				motherMobile.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + student.getMother_phone()))));
			} else
				motherContactView.setVisibility(View.GONE);
		} else {
			// Each contact row is hidden explicitly, so none of them appears because of the
			// layout's defaults.
			fatherContactView.setVisibility(View.GONE);
			motherContactView.setVisibility(View.GONE);
			mobileLayout.setVisibility(View.GONE);
			phoneLayout.setVisibility(View.GONE);
			whatsappView.setVisibility(View.GONE);
			addressView.setVisibility(View.GONE);
			emailView.setVisibility(View.GONE);
		}

		if (this.student.getCategory() != null && this.student.getCategory().trim().length() > 0) {
			category.setText(this.student.getCategory());
			categoryView.setVisibility(View.VISIBLE);
		} else
			categoryView.setVisibility(View.GONE);

		if (this.student.getCaste() != null && this.student.getCaste().trim().length() > 0) {
			caste.setText(this.student.getCaste());
			casteView.setVisibility(View.VISIBLE);
		} else
			casteView.setVisibility(View.GONE);

		if (this.student.getMarital_status() != null && this.student.getMarital_status().trim().length() > 0) {
			marital.setText(this.student.getMarital_status());
		} else
			maritalView.setVisibility(View.GONE);

		// Credential rows follow the same pattern: when showCredential is true, each row is shown
		// or hidden by its own value; otherwise both are hidden.
		if (showCredential) {
			if (this.student.getUser_name() != null && this.student.getUser_name().trim().length() > 0) {
				user.setText(this.student.getUser_name());
				userLayout.setVisibility(View.VISIBLE);
			} else
				userLayout.setVisibility(View.GONE);

			if (this.student.getPassword() != null && this.student.getPassword().trim().length() > 0) {
				password.setText(this.student.getPassword());
				passwordLayout.setVisibility(View.VISIBLE);
			} else
				passwordLayout.setVisibility(View.GONE);
		} else {
			passwordLayout.setVisibility(View.GONE);
			userLayout.setVisibility(View.GONE);
		}

		if (this.student.getRemarks() != null && this.student.getRemarks().trim().length() > 0) {
			remarks.setText(this.student.getRemarks());
			remarksLayout.setVisibility(View.VISIBLE);
		} else
			remarksLayout.setVisibility(View.GONE);

		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result is matched by result code alone, with any request code accepted. The new
		// image location is read from the "file" extra.
		if (resultCode == UpdateStudentImageActivity.RESULT_IMAGE_UPDATED && data != null) {
			Glide.with(requireContext().getApplicationContext())
					.load(data.getStringExtra("file"))
					.placeholder(AppCompatResources.getDrawable(requireContext(), R.drawable.edu_ic_user))
					.into(isUpdatingFatherImage ? fatherImage : motherImage);

		}

	}
}
