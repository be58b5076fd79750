/*
 * Adapts a list of Menu entries into rows that each show a tinted icon and a label. getView
 * inflates the layout from getLayout, resolves the icon through the menu's AppMenu, tints it with
 * the theme's colorOnSurface and sets the label. A scale animation helper can attach a pulsing
 * effect to a view.
 */
package com.renrira.ssms.dashboard.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.util.Util;

import java.util.List;

public class ActionMenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<Menu> actionMenus;

    public ActionMenuAdapter(Context context, List<Menu> actionMenus) {
        this.context = context;
        this.actionMenus = actionMenus;
    }

    @Override
    public int getCount() {
        return actionMenus.size();
    }

    @Override
    public Menu getItem(int position) {
        return actionMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Kept as a public method so that a subclass can supply a different row layout. That layout
     * must still contain the title and icon ids that getView looks up.
     */
    public int getLayout() {
        return R.layout.menu_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Menu actionMenu = actionMenus.get(position);
        View view = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        TextView title = view.findViewById(R.id.title);
        ImageView icon = view.findViewById(R.id.icon);

        Drawable drawable = null;
        // Any exception while resolving the icon is printed and swallowed, leaving drawable null
        // so the row still renders with its label.
        try {
            drawable = actionMenu.getAppMenu().getIconDrawable(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (drawable != null) {
            // SRC_IN keeps the drawable's own shape and alpha but replaces its colours with
            // colorOnSurface, so icons match the current theme's foreground.
            drawable.setColorFilter(new PorterDuffColorFilter(Util.getAttributeColor(context, R.attr.colorOnSurface), PorterDuff.Mode.SRC_IN));
        }
        // When the lookup failed, passing null clears the ImageView instead of leaving an image in
        // place.
        icon.setImageDrawable(drawable);
        title.setText(actionMenu.getLabel());

        return view;
    }

    private void animate(View view) {

        // Scales from 60% to 130% on both axes around a pivot at half the view's width and 45% of
        // its height, which sits slightly above centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.6f, 1.3f, 0.6f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.45f);
        scaleAnimation.setDuration(600);
        // REVERSE only takes effect on repeats, making each repeat play backwards from 130% down
        // to 60%.
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.setAnimation(scaleAnimation);
    }
}
