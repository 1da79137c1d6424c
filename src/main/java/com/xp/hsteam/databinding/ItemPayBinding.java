/*
 * Wraps the item_pay layout in an object that holds typed references to four text views and a
 * nested LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the five children by id in a fixed order and builds the binding through the private
 * constructor only when all five are present. A returned binding therefore has no null fields, and
 * a missing view raises an exception naming its id.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ItemPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dayTitle;

    @NonNull
    public final TextView itemPayDays;

    @NonNull
    public final LinearLayout itemPayLl;

    @NonNull
    public final TextView itemPayMeitian;

    @NonNull
    public final TextView itemPayMoney;

    private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTitle,
            @NonNull TextView itemPayDays, @NonNull LinearLayout itemPayLl,
            @NonNull TextView itemPayMeitian, @NonNull TextView itemPayMoney) {
        this.rootView = rootView;
        this.dayTitle = dayTitle;
        this.itemPayDays = itemPayDays;
        this.itemPayLl = itemPayLl;
        this.itemPayMeitian = itemPayMeitian;
        this.itemPayMoney = itemPayMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to give the root fitting layout params, and the addView below
        // performs any attachment. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.day_title;
            TextView dayTitle = rootView.findViewById(id);
            if (dayTitle == null) {
                break missingId;
            }

            id = R.id.item_pay_days;
            TextView itemPayDays = rootView.findViewById(id);
            if (itemPayDays == null) {
                break missingId;
            }

            // Because findViewById infers its return type from this assignment, a view with this
            // id that is not a LinearLayout throws ClassCastException here rather than producing
            // null.
            id = R.id.item_pay_ll;
            LinearLayout itemPayLl = rootView.findViewById(id);
            if (itemPayLl == null) {
                break missingId;
            }

            id = R.id.item_pay_meitian;
            TextView itemPayMeitian = rootView.findViewById(id);
            if (itemPayMeitian == null) {
                break missingId;
            }

            id = R.id.item_pay_money;
            TextView itemPayMoney = rootView.findViewById(id);
            if (itemPayMoney == null) {
                break missingId;
            }

            // This is reached only after all five lookups succeeded. The cast requires the
            // layout's root element to be a LinearLayout.
            return new ItemPayBinding((LinearLayout) rootView, dayTitle, itemPayDays, itemPayLl,
                    itemPayMeitian, itemPayMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
