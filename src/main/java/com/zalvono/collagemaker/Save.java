/*
 * Hosts the saved-images screen. onCreate logs a screen-view analytics event, then places a single
 * Saveimagefragment inside a ViewPager through a FragmentPagerAdapter. The back arrow closes the
 * activity. getFireBaseMethod needs mFirebaseAnalytics to be set first, which is why the instance
 * is fetched before the call.
 */
package com.zalvono.collagemaker;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class Save extends AppCompatActivity {

    ImageView backArrow;

    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must come after getInstance above, or the analytics field is still null when logEvent
        // runs.
        getFireBaseMethod("Main Screen:");

        backArrow=findViewById(R.id.backarrow);
        viewPager=findViewById(R.id.Viewpager);
        adapter=new ViewPagerAdapter(getSupportFragmentManager());
        adapter.AddFragment(new Saveimagefragment(),"");
        viewPager.setAdapter(adapter);
        backArrow.setOnClickListener(v -> finish());

    }


    /**
     * Sends a SCREEN_VIEW event whose SCREEN_NAME parameter is the given label, for example "Main
     * Screen:".
     */
    public void getFireBaseMethod(String activityname) {


        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, activityname);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);


    }
    /**
     * Keeps fragments and titles in two parallel lists that AddFragment fills together, so index i
     * in one list matches index i in the other.
     */
    public static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> lstFragment=new ArrayList<>();
        private final List<String> lstTitle=new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return lstFragment.get(position);
        }

        @Override
        public int getCount() {
            // Counts titles rather than fragments; this equals the fragment count because
            // AddFragment appends to both lists in one call.
            return lstTitle.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // Titles stored by AddFragment are not returned here; the superclass result is used
            // instead.
            return super.getPageTitle(position);
        }

        public void AddFragment(Fragment fragment,String title)
        {
            lstFragment.add(fragment);
            lstTitle.add(title);
        }
    }


}
