// Stand-in for me.ibrahimsn.lib.SmoothBottomBar (not served): a bottom bar that shows its menu's items
// as a row of labels, marks the selected one and, once set up, navigates with a NavController.
package me.ibrahimsn.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.R;

import java.util.ArrayList;
import java.util.List;

public class SmoothBottomBar extends LinearLayout {
    private final List<MenuItem> items = new ArrayList<>();
    private NavController navController;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        // Only the menu attribute is read here. The library's bar also reads its own styling
        // attributes from the layout, such as colors and text size, but this stub ignores them and
        // uses the fixed colors set in this class.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            show(menu);
        }
    }

    /** Shows the visible items of menu; a tap goes to the destination with the item's id. */
    public void setupWithNavController(Menu menu, NavController navController) {
        this.navController = navController;
        show(menu);
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            for (int i = 0; i < items.size(); i++) {
                for (NavDestination d = destination; d != null; d = d.getParent()) {
                    if (d.getId() == items.get(i).getItemId()) {
                        select(i);
                        return;
                    }
                }
            }
        });
    }

    private void show(Menu menu) {
        items.clear();
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            int index = items.size();
            items.add(item);
            TextView label = new TextView(getContext());
            // Only the item's title is shown. The library's bar also draws each item's icon and
            // animates an indicator under the selected item.
            label.setText(item.getTitle());
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, padding, 0, padding);
            label.setOnClickListener(v -> {
                if (navController == null) {
                    select(index);
                } else {
                    NavigationUI.onNavDestinationSelected(item, navController);
                }
            });
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean selected = i == index;
            label.setSelected(selected);
            label.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
            label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            label.setBackgroundColor(selected ? Color.rgb(0x15, 0x65, 0xC0) : Color.TRANSPARENT);
        }
    }
}
