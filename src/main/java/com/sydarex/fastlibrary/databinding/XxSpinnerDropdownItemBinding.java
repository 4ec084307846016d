/*
 * Binds the xx_spinner_dropdown_item layout, whose root is itself a TextView, so no child lookup
 * can fail and bind only checks and casts the root.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydarex.fastlibrary.R;

import java.util.Objects;

public final class XxSpinnerDropdownItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private XxSpinnerDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static XxSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xx_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxSpinnerDropdownItemBinding bind(@NonNull View rootView) {
                // With no child to search, the null check is the only validation: a null root
                // throws a NullPointerException with the message rootView.
                Objects.requireNonNull(rootView, "rootView");

                // text1 and rootView end up as the same object. The cast throws ClassCastException
                // if the root is not a TextView.
                TextView text1 = (TextView) rootView;

                return new XxSpinnerDropdownItemBinding((TextView) rootView, text1);
    }
}
