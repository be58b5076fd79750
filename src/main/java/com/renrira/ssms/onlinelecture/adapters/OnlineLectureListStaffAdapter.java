/*
 * Binds staff-side online lecture rows into a sticky-header list, where rows whose start date-time
 * strings match share one header. getView reuses a cached ViewHolder for each row view. It colours
 * the status marker by LectureType, shows or hides the start, join and overflow buttons, and
 * builds highlighted section chips. Every tap (open detail, edit, delete, join, start) is passed
 * to the hosting OnlineLectureActivity and does nothing under any other context. Permission flags,
 * chapter flags, platforms and repeat modes are set through setters and read again at bind or tap
 * time. removeItem changes the backing list shared with ArrayAdapter.
 */
package com.renrira.ssms.onlinelecture.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.image.ImageUtils;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.onlinelecture.OnlineLectureActivity;
import com.renrira.ssms.onlinelecture.StaffOnlineLectureDetailActivity;
import com.renrira.ssms.onlinelecture.model.LectureType;
import com.renrira.ssms.onlinelecture.model.OnlineLectureListItem;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class OnlineLectureListStaffAdapter extends ArrayAdapter<OnlineLectureListItem> implements StickyListHeadersAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * This is the same list handed to the ArrayAdapter constructor, so removeItem's change to it
     * is what the adapter shows after notifyDataSetChanged.
     */
    private final List<OnlineLectureListItem> lectureList;
    private final String platform;
    private final String onlineLectureType;
    /**
     * Resolved once from the theme and used as the background colour of every section chip built
     * in getView.
     */
    private final int colorPrimary;
    /**
     * canEditLecture and canDeleteLecture decide whether the overflow button is visible and which
     * entries its menu holds; canEditLecture is also sent to the detail screen as "edit_lecture".
     */
    private boolean canEditLecture;
    private boolean canDeleteLecture;
    private boolean canAddLecture;
    /**
     * Both chapter flags are read only when a row is tapped, and go into
     * StaffOnlineLectureDetailActivity.createIntent.
     */
    private boolean chapterRequired;
    private boolean askChapter;

    /**
     * These start as empty lists, so the "platforms" and "repeat_modes" extras are present even
     * when the setters are never called.
     */
    private ArrayList<String> platformStringList = new ArrayList<>();
    private ArrayList<String> repeatModeStringList = new ArrayList<>();

    public OnlineLectureListStaffAdapter(Context mContext, String platform, String onlineLectureType, List<OnlineLectureListItem> lectureList) {
        super(mContext, R.layout.online_lecture_list_item, lectureList);
        this.mContext = mContext;
        this.platform = platform;
        this.onlineLectureType = onlineLectureType;
        this.lectureList = lectureList;

        ImageUtils.getVectorDrawable(mContext, R.drawable.ic_check);
        ImageUtils.getVectorDrawable(mContext, R.drawable.ic_add_24);
        colorPrimary = Util.getAttributeColor(mContext, R.attr.colorPrimary);
        Util.getColor(mContext, R.color.material_grey_500);

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPlatforms(ArrayList<String> platformStringList) {
        this.platformStringList = platformStringList;
    }

    public void setRepeatModes(ArrayList<String> repeatModeStringList) {
        this.repeatModeStringList = repeatModeStringList;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none is recycled; the holder stored in the tag saves the
        // findViewById lookups when the view is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.online_lecture_list_item, parent, false);
            holder = new ViewHolder();
            holder.lectureName = convertView.findViewById(R.id.lecture_name);
            holder.subject = convertView.findViewById(R.id.subject_name);
            holder.sections = convertView.findViewById(R.id.sections);
            holder.teacher = convertView.findViewById(R.id.staff_name);
            holder.startButton = convertView.findViewById(R.id.start_button);
            holder.joinButton = convertView.findViewById(R.id.join_button);
            holder.statusView = convertView.findViewById(R.id.status);
            holder.statusTextView = convertView.findViewById(R.id.status_text_view);
            holder.publishStatusTextView = convertView.findViewById(R.id.publish_status);
            holder.moreButton = convertView.findViewById(R.id.more_button);
            holder.time = convertView.findViewById(R.id.time);

            // The cast assumes the root of online_lecture_list_item is a MaterialCardView; any
            // other root type would throw ClassCastException here.
            holder.cardView = (MaterialCardView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OnlineLectureListItem item = getItem(position);

        // With no item the view is returned as it is, so a recycled view keeps the text of the row
        // it last showed.
        if (item == null) {
            return convertView;
        }

        holder.publishStatusTextView.setText(item.getPublishStatus());

        // The listener is set again on every bind, so a recycled view always opens the item it
        // currently shows; the permission and chapter fields are read when the tap happens.
        convertView.setOnClickListener(view -> {
            if (mContext instanceof OnlineLectureActivity) {
                Intent intent = StaffOnlineLectureDetailActivity.createIntent(mContext, platform, onlineLectureType, item.getPk(), askChapter, chapterRequired);
                intent.putExtra("title", item.getSubject());
                intent.putExtra("subtitle", item.getStartDateTime());
                intent.putExtra("edit_lecture", canEditLecture);
                intent.putExtra("platforms", platformStringList);
                intent.putExtra("repeat_modes", repeatModeStringList);
                ((OnlineLectureActivity) mContext).startActivityForResult(intent, OnlineLectureActivity.LECTURE_DETAIL);
            }
        });

        // A null result skips the whole status block, and the status views then keep the colours
        // and text from the view's previous bind.
        LectureType lectureStatus = LectureType.valueOf(item.getLectureId());

        if (lectureStatus != null) {

            Drawable drawable = holder.statusView.getDrawable();

            // PAST is tinted with the high-emphasis surface colour, ONGOING and WAITING with red,
            // and UPCOMING with green; ONGOING's time reads "since" and the others read "at".
            switch (lectureStatus) {
                case PAST:
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable), Util.getColor(getContext(), R.color.material_on_surface_emphasis_high_type));
                    holder.statusTextView.setTextColor(Util.getColor(getContext(), R.color.material_on_surface_emphasis_high_type));
                    holder.statusTextView.setText("was live");
                    holder.time.setText(String.format("at %s", item.getStart_time()));
                    holder.subject.setTextColor(Util.getColor(getContext(), R.color.material_on_surface_emphasis_high_type));
                    break;
                case ONGOING:
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable), Util.getColor(getContext(), R.color.list_red));
                    holder.statusTextView.setTextColor(Util.getColor(getContext(), R.color.list_red));
                    holder.statusTextView.setText("live");
                    holder.time.setText(String.format("since %s", item.getStart_time()));
                    holder.subject.setTextColor(Util.getColor(getContext(), R.color.list_red));
                    break;
                case WAITING:
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable), Util.getColor(getContext(), R.color.list_red));
                    holder.statusTextView.setTextColor(Util.getColor(getContext(), R.color.list_red));
                    holder.statusTextView.setText("waiting to get live");
                    holder.time.setText(String.format("at %s", item.getStart_time()));
                    holder.subject.setTextColor(Util.getColor(getContext(), R.color.list_red));
                    break;
                case UPCOMING:
                    // Only this branch sets the status marker's visibility; the other cases leave
                    // it as the view last had it.
                    holder.statusView.setVisibility(View.VISIBLE);
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable), Util.getColor(getContext(), R.color.list_green));
                    holder.statusTextView.setTextColor(Util.getColor(getContext(), R.color.list_green));
                    holder.statusTextView.setText("live");
                    holder.time.setText(String.format("at %s", item.getStart_time()));
                    holder.subject.setTextColor(Util.getColor(getContext(), R.color.list_green));
                    break;
            }
        }

        holder.lectureName.setText(item.getName());
        holder.subject.setText(item.getSubject());
        holder.teacher.setText(String.format("By: %s", item.getTeacher_name()));
        // option id 1 shows only the start button, 2 shows only the join button, and any other
        // value hides both.
        holder.startButton.setVisibility(item.getOption_Id() == 1 ? View.VISIBLE : View.GONE);
        holder.joinButton.setVisibility(item.getOption_Id() == 2 ? View.VISIBLE : View.GONE);
        // The button is visible when at least one of edit or delete is allowed; a permission
        // change shows up here only after the rows are bound again.
        holder.moreButton.setVisibility((isCanEditLecture() || isCanDeleteLecture()) ? View.VISIBLE : View.GONE);

        // The menu is rebuilt on each tap, with Edit above Delete, and each entry is added only if
        // its permission holds at that moment; returning true marks the click as handled.
        holder.moreButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

            Menu menuItems = popupMenu.getMenu();
            if (isCanEditLecture()) {
                menuItems.add("Edit").setOnMenuItemClickListener(menuItem -> {
                    if (mContext instanceof OnlineLectureActivity) {
                        ((OnlineLectureActivity) mContext).editLecture(item);
                    }
                    return true;
                });
            }
            if (isCanDeleteLecture()) {
                menuItems.add("Delete").setOnMenuItemClickListener(menuItem -> {
                    if (mContext instanceof OnlineLectureActivity) {
                        ((OnlineLectureActivity) mContext).deleteLecture(item);
                    }
                    return true;
                });
            }

            popupMenu.show();
        });

        holder.joinButton.setOnClickListener(view -> {
            if (mContext instanceof OnlineLectureActivity) {
                ((OnlineLectureActivity) mContext).joinOnlineLectureWithAlert(item.getPk());
            }
        });

        holder.startButton.setOnClickListener(view -> {
            if (mContext instanceof OnlineLectureActivity) {
                ((OnlineLectureActivity) mContext).startOnlineLectureWithAlert(item.getPk());
            }
        });

        // Each section name gets one space of padding on each side, then a plain separating space,
        // and only the padded name is highlighted. For sections "A" and "B1": " A " fills 0–3 with
        // a space at 3, pos becomes 4, then " B1 " fills 4–8 with a space at 8, giving spans [0,3)
        // and [4,8).
        SpannableStringBuilder sbs = new SpannableStringBuilder("");
        int pos = 0;

        // When the sections are empty, the row's sections text is set to an empty string, which
        // clears any chips from a recycled view.
        if (!CollectionsUtil.isEmpty(item.getSections())) {
            for (ClassSection section : item.getSections()) {
                String paddedName = " " + section.getName() + " ";

                sbs.append(paddedName).append(" ");
                sbs.setSpan(new BackgroundColorSpan(colorPrimary), pos, pos + paddedName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                pos += paddedName.length() + 1;
            }
        }

        holder.sections.setText(sbs);

        return convertView;
    }

    /**
     * List.remove drops only the first element equal to item, and notifyDataSetChanged then
     * redraws the list.
     */
    public void removeItem(OnlineLectureListItem item) {
        lectureList.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.online_lecture_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.headerName = convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        OnlineLectureListItem item = getItem(position);
        if (item != null && !TextUtils.isEmpty(item.getStartDateTime())) {
            holder.headerName.setText(item.getStartDateTime());
        } else {
            holder.headerName.setText(null);
        }

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        OnlineLectureListItem item = getItem(position);
        if (item != null && !TextUtils.isEmpty(item.getStartDateTime())) {
            return item.getStartDateTime().hashCode();
        } else {
            return 0;
        }
    }

    /**
     * Each field caches one child view of a row. The tag of every inflated row view holds one of
     * these.
     */
    private static class ViewHolder {
        TextView lectureName;
        public TextView subject;
        public TextView sections;
        public TextView teacher;
        public TextView time;
        public ImageView statusView;
        public TextView statusTextView;
        public TextView publishStatusTextView;
        public TextView attachmentCount;
        MaterialCardView cardView;
        View startButton;
        View joinButton;
        View moreButton;
    }

    private static class HeaderViewHolder {
        public TextView headerName;
    }

    public boolean isCanEditLecture() {
        return canEditLecture;
    }

    /**
     * The new value affects the overflow button's visibility only on the next bind, but the menu
     * entries read it at tap time.
     */
    public void setCanEditLecture(boolean canEditLecture) {
        this.canEditLecture = canEditLecture;
    }

    public boolean isCanDeleteLecture() {
        return canDeleteLecture;
    }

    public void setCanDeleteLecture(boolean canDeleteLecture) {
        this.canDeleteLecture = canDeleteLecture;
    }

    /**
     * canAddLecture is only stored and returned here; nothing in this adapter reads it.
     */
    public boolean isCanAddLecture() {
        return canAddLecture;
    }

    public void setCanAddLecture(boolean canAddLecture) {
        this.canAddLecture = canAddLecture;
    }

    public boolean isChapterRequired() {
        return chapterRequired;
    }

    /**
     * These values are passed on only through the row-tap intent, so changing them affects later
     * taps without rebinding.
     */
    public void setChapterRequired(boolean chapterRequired) {
        this.chapterRequired = chapterRequired;
    }

    public boolean isAskChapter() {
        return askChapter;
    }

    public void setAskChapter(boolean askChapter) {
        this.askChapter = askChapter;
    }
}
