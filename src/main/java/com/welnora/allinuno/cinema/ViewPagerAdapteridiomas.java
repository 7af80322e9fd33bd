/*
 * Feeds a ViewPager2 from three parallel lists filled by addFragment, so position i maps to the
 * i-th fragment, title and icon. getTabView builds a tab view from custom_tab for a position,
 * using those same lists. createFragment hands back the stored fragment instances rather than
 * creating new ones.
 */
package com.welnora.allinuno.cinema;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welnora.allinuno.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapteridiomas extends FragmentStateAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Integer> tabIcons = new ArrayList<>();

    public ViewPagerAdapteridiomas(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * All three lists grow together, which keeps their indices aligned; notifyDataSetChanged then
     * refreshes the pager after each add.
     */
    public void addFragment(Fragment fragment, String title, int iconResId) {
        fragmentList.add(fragment);
        tabTitles.add(title);
        tabIcons.add(iconResId);
        notifyDataSetChanged(); // Notifica que los datos han cambiado
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    public String getTabTitle(int position) {
        return tabTitles.get(position);
    }

    public int getTabIcon(int position) {
        return tabIcons.get(position);
    }

    /**
     * Inflated with attachToRoot false, so the caller attaches it. A position outside the lists
     * throws from List.get.
     */
    public View getTabView(ViewGroup parent, int position) {
        View tabView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_tab, parent, false);
        TextView title = tabView.findViewById(R.id.tabText);
        ImageView icon = tabView.findViewById(R.id.tabIcon);
        title.setText(getTabTitle(position));
        icon.setImageResource(getTabIcon(position));
        return tabView;
    }
}
