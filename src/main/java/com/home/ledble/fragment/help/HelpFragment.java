/*
 * Shows a help screen: the fragment's view is simply inflated from the fragment_help layout, with
 * no state or logic.
 */
package com.home.ledble.fragment.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixviria.R;

public class HelpFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View v=inflater.inflate(R.layout.fragment_help,container,false);
        return v;
    }
}
