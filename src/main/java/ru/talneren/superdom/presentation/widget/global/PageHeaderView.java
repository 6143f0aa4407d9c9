/*
 * Builds and fills a header view holding the user's avatar, a title, the current place address and
 * a place-picker icon with a count badge. It is a plain helper, not a View: initView inflates the
 * layout, stores references to its children and fills them via updateViews. initView must
 * therefore run before updateViews, getCurrentAddress or setHomeBadge. The avatar click opens the
 * profile screen and the picker click calls MainActivity, so context must be an Activity, and a
 * MainActivity for the picker.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.MainActivity;
import ru.talneren.superdom.presentation.activity.ProfileActivity;

public class PageHeaderView {

    private CircleImageView avatar;
    private CircleImageView circle;
    private String titleText = "";
    private TextView title;
    private TextView address;
    Context context;
    private User user;
    /**
     * LIGHT draws the title, address and picker icon in white, and DARK draws them in black.
     */
    private THEME theme = THEME.LIGHT;
    public ImageView selectPlace;
    private TextView selectPlaceBadge;

    public PageHeaderView(Context context, User user) {
        this.context = context;
        this.user = user;
    }

    public PageHeaderView(Context context, User user, THEME theme) {
        this.context = context;
        this.user = user;
        this.theme = theme;
    }

    public View initView(String title){
        // Inflated with no parent, so the caller must add the returned view to a container itself.
        View view = LayoutInflater.from(context).inflate(R.layout.header_layout, null);

        avatar = view.findViewById(R.id.avatar);
        circle = view.findViewById(R.id.avatarCircle);
        this.title = view.findViewById(R.id.title);
        this.address = view.findViewById(R.id.address);
        selectPlace = view.findViewById(R.id.selectPlace);
        selectPlaceBadge = view.findViewById(R.id.selectPlaceBadge);

        avatar.setOnClickListener(v -> {
            openProfileActivity();
        });

        this.titleText = title;
        updateViews();
        return view;
    }

    private void openProfileActivity(){
        // The result returns to the hosting Activity's onActivityResult with request code 1234.
        ExtensionsKt.reportAnalyticsEvent(context, AnalyticsEvent.PROFILE_SWITCH_TO_PROFILE);
        ((Activity)context).startActivityForResult(new Intent(context, ProfileActivity.class), 1234);
    }

    public void updateViews(){
        title.setText(titleText);

        // getAvatar must not return null here. An empty string hides the avatar circle, and a
        // failed image load shows the mystery_male drawable.
        if (!user.getAvatar().isEmpty()) {
            circle.setVisibility(View.VISIBLE);
            Glide.with(context).load(user.getAvatar())
                    .error(R.drawable.mystery_male).into(avatar);
        } else {
            circle.setVisibility(View.GONE);
        }

        address.setText(user.getCurrentPlaceAddress());

        if (theme == THEME.LIGHT) {
            title.setTextColor(Color.WHITE);
            address.setTextColor(Color.WHITE);
            selectPlace.setColorFilter(Color.WHITE);
        } else {
            title.setTextColor(Color.BLACK);
            address.setTextColor(Color.BLACK);
            selectPlace.setColorFilter(Color.BLACK);
        }

        selectPlace.setOnClickListener(view -> ((MainActivity)context).openSelectPlaceDialog());
    }

    public String getCurrentAddress() {
        return address.getText().toString();
    }

    public void setHomeBadge(Integer count) {
        // A null count throws on unboxing; 3 shows "3", while 0 or a negative value hides the
        // badge.
        if (count > 0) {
            selectPlaceBadge.setVisibility(View.VISIBLE);
            selectPlaceBadge.setText(count.toString());
        } else {
            selectPlaceBadge.setVisibility(View.GONE);
        }
    }

    public enum THEME {
        LIGHT,
        DARK
    }
}
