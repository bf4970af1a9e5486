/*
 * Builds the About screen once and keeps its view for later visits. onCreateView inflates and
 * wires the view only when rootView is null, but on every call it sets the shared action bar, bars
 * and title. onDestroyView detaches the kept view and clears the title, so the next onCreateView
 * can return the same view again. The version comes from PackageManager. The links are the
 * children of the links group, and each one opens the UrlHelper.Type named by its tag.
 */
package com.synotor.fut18packopener.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.helpers.UrlHelper;

/**
 * The main menu's About box: the app's name and version, and the links no other screen opens.
 */
public class AboutFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView lives on the fragment instance, so inflation and listener set-up run once per
        // instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_about, container, false);
            initialize();
        }

        MainActivity.current_fragment = "about";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("ABOUT");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that still has a parent cannot be added to another one, so the kept view is
        // detached here before it is returned again.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    public void initialize() {
        TextView name = (TextView) rootView.findViewById(R.id.app_name);
        TextView version = (TextView) rootView.findViewById(R.id.version);
        name.setTypeface(MainActivity.typeface);
        version.setTypeface(MainActivity.typeface);
        String version_name;
        try {
            version_name = MainActivity.mainActivity.getPackageManager().getPackageInfo(MainActivity.mainActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the version shows as "?".
            version_name = "?";
        }
        version.setText("VERSION " + version_name);

        ViewGroup links = (ViewGroup) rootView.findViewById(R.id.links);
        for (int i = 0; i < links.getChildCount(); i++) {
            // Every child of links must be a TextView. Its tag must be a String that exactly
            // matches a UrlHelper.Type constant name, or the cast or valueOf throws when the link
            // is tapped.
            final TextView link = (TextView) links.getChildAt(i);
            link.setTypeface(MainActivity.typeface);
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.url_helper.open(UrlHelper.Type.valueOf((String) link.getTag()));
                }
            });
        }
    }

}
