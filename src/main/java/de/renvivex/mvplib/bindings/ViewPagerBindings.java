/*
 * Binds a ViewPager to an observable list through MVPViewPagerAdapter or MVPFragmentAdapter, and
 * exposes the selected page as an item or an index in both directions. On first bind, setItems
 * creates the adapter by reflection and registers a list callback that refreshes the whole adapter
 * on any change. That callback is tied to the pager's window attachment. The selection methods
 * read the list from whichever of the two adapter types is set. A single page listener, marked
 * with a view tag, reports page changes to the inverse binding listeners.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.view.MVPFragmentAdapter;
import de.renvivex.mvplib.view.MVPViewPagerAdapter;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.InvocationTargetException;

public class ViewPagerBindings {

    private static final String TAG = "ViewPagerBindings";
    public static void setAttrChangeListener(ViewPager viewPager, final InverseBindingListener selectedItemAttrChange, final InverseBindingListener selectedIndexAttrChange){
        // the tag marks that the page listener has already been installed
        Object oldListener = viewPager.getTag(R.id.viewpager_pagelistener_tag);
        // Once the tag is set later calls do nothing, so the listeners captured on the first call
        // keep receiving page changes.
        if(oldListener == null) {
            ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Both listeners fire on every page selection; either may be null and is then
                    // skipped.
                    if (selectedItemAttrChange != null)
                        selectedItemAttrChange.onChange();
                    if (selectedIndexAttrChange != null)
                        selectedIndexAttrChange.onChange();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewPager.addOnPageChangeListener(onPageChangeListener);
            // Storing the listener under the tag is what makes the check above skip later calls.
            viewPager.setTag(R.id.viewpager_pagelistener_tag, onPageChangeListener);
        }
    }

    /**
     * Returns null for any other adapter type or for no adapter, which makes the selection methods
     * return null or do nothing.
     */
    private static <T> ObservableList<T> getItems(PagerAdapter adapter){
            if(adapter instanceof MVPViewPagerAdapter){
                return ((MVPViewPagerAdapter<T>)adapter).getItems();
            }else if(adapter instanceof MVPFragmentAdapter){
                return ((MVPFragmentAdapter<T>)adapter).getItems();
            }else{
                return null;
            }
    }

    /**
     * Keeps the callback on the list only while the pager is attached to a window.
     */
    private static <T> void bindCallback(ViewPager viewPager, final ObservableList<T> items, final ObservableList.OnListChangedCallback<ObservableList<T>> callback, final PagerAdapter adapter){
        // If the pager is already attached, the callback is added right away, because the attach
        // event that would add it has already passed.
        if(viewPager.getWindowToken() != null)
            items.addOnListChangedCallback(callback);
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Each re-attach registers the callback again and refreshes the adapter, because
                // list changes made while detached were not observed.
                items.addOnListChangedCallback(callback);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // While detached, changes are not delivered; the refresh on the next attach covers
                // them.
                items.removeOnListChangedCallback(callback);
            }
        });
    }

    public static<T> T getSelectedItem(ViewPager viewPager) {
        // Selection is read from the adapter's current list rather than a captured one, so it
        // follows any list set into the adapter.
        final ObservableList<T> items =  getItems(viewPager.getAdapter());
        if(items != null)
            return items.get(viewPager.getCurrentItem());
        return null;
    }

    public static void setSelecteIndex(ViewPager viewPager, int pageIndex) {
            viewPager.setCurrentItem(pageIndex);
    }

    public static<T> void setSelectedItem(ViewPager viewPager, T selectedItem) {
        final ObservableList<T> items = getItems(viewPager.getAdapter());
        if(items != null) {
            for (int i = 0; i < items.size(); i++) {
                // The first item equal to the given one wins; with no match the page stays
                // unchanged.
                if (items.get(i).equals(selectedItem)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    public static<T> void setItems(ViewPager viewPager, ObservableList<T> items, String adapterClassName) {
        try {

            MVPViewPagerAdapter<T> adapter = (MVPViewPagerAdapter<T>) viewPager.getAdapter();
            // The adapter and its list callback are set up only when the pager has no adapter;
            // later calls with a different list are ignored.
            if(adapter == null){
                // The class needs a public no-argument constructor; failures are logged and the
                // pager stays without an adapter.
                final MVPViewPagerAdapter<T> finalAdapter = (MVPViewPagerAdapter<T>) Class.forName(adapterClassName).newInstance();//TODO check that bind adapter is subclass of MVPViewPagerAdapter
                finalAdapter.setItems(items);
                // The list is set before setAdapter so the adapter already holds its items when
                // the pager first asks it for a count.
                viewPager.setAdapter(finalAdapter);
                // PagerAdapter has no range notifications, so every kind of list change triggers a
                // full notifyDataSetChanged. The callback is registered on this list while the pager is attached.
                bindCallback(viewPager, items, new ObservableList.OnListChangedCallback<ObservableList<T>>(){

                    @Override
                    public void onChanged(ObservableList<T> sender) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }
                }, finalAdapter);
            }

        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public static<T> void setItems(ViewPager viewPager, ObservableList<T> items, String adapterClassName, FragmentManager fragmentManager) {
        try {

            MVPFragmentAdapter<T> adapter = (MVPFragmentAdapter<T>) viewPager.getAdapter();
            if(adapter == null){
                // Fragment adapters are built through a constructor taking a FragmentManager,
                // which receives the given fragmentManager.
                final MVPFragmentAdapter<T> finalAdapter = (MVPFragmentAdapter<T>) Class.forName(adapterClassName).getConstructor(FragmentManager.class).newInstance(fragmentManager);//TODO check that bind adapter is subclass of MVPFragmentAdapter
                finalAdapter.setItems(items);
                viewPager.setAdapter(finalAdapter);
                // This is the same refresh-on-any-change callback as the non-fragment variant,
                // bound to the pager's attachment in the same way.
                bindCallback(viewPager, items, new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                    @Override
                    public void onChanged(ObservableList<T> sender) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                        finalAdapter.notifyDataSetChanged();
                    }
                }, finalAdapter);
            }

        } catch (ClassCastException |
                InstantiationException |
                InvocationTargetException |
                NoSuchMethodException |
                IllegalAccessException |
                ClassNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    
}
