/*
 * Shows customer entries in a plain RecyclerView through MainCustomerAdapter, kept in step with an
 * alphabet side bar in both directions. scrollToLetter jumps to the entry that carries the visible
 * title for a letter. Scrolling, or being marked visible, reports the letter of the first visible
 * entry through letterListener. Items may be set before or after the view exists, and setupAdapter
 * applies them once the RecyclerView is there.
 */
package com.velvovex.r2.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.adapter.MainCustomerAdapter;
import com.velvovex.r2.commomview.NewSideBar;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.model.PaybillSearchParentModel;
import com.velvovex.r2.tools.util.DensityUtil;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.List;

public class VipSearchFragment extends Fragment {

    private RecyclerView recyclerView;

    /**
     * Receives the sort letter of the top entry, and nothing is reported while it is null.
     */
    private NewSideBar.OnTouchingLetterChangedListener letterListener;

    /**
     * Created once and kept across view recreations, with a 90dp blank footer added at creation.
     */
    private MainCustomerAdapter adapter;

    List<PaybillSearchChild03Model> items;

    /**
     * A linear scan finds the first item whose letter title is visible and whose sortLetter equals
     * letter. index counts every item, so for A(title), A, B(title) and the letter B the position
     * is 2. The offset of 0 puts that entry at the top. When no item matches, nothing scrolls.
     */
    public void scrollToLetter(String letter) {
        if (isRecyclerMissing() || ListUtil.isEmpty(items)) {
            return;
        }
        int position = -1;
        int index = 0;
        for (PaybillSearchParentModel itemModel : items) {
            if (itemModel instanceof PaybillSearchChild03Model) {
                PaybillSearchChild03Model childModel = (PaybillSearchChild03Model) itemModel;
                boolean showTitle = childModel.letterTitleVisible.get();
                String letterInner = childModel.sortLetter.get();
                if (showTitle && letterInner.equals(letter)) {
                    position = index;
                    break;
                }
            }
            index++;
        }
        if (position != -1) {
            ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(position, 0);
            updateSideBarLetter();
        }
    }

    /**
     * Items are stored even without a view, and onCreateView applies them later through
     * setupAdapter.
     */
    public void setItems(List<PaybillSearchChild03Model> items) {
        this.items = items;
        if (isRecyclerMissing()) {
            return;
        }
        setupAdapter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getActivity());
        // Both scrollToLetter and updateSideBarLetter cast to LinearLayoutManager, so the manager
        // must stay of that type.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setBackgroundColor(Color.WHITE);
        // Every scroll step pushes the current top letter to the side bar.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onRecyclerScrolled(VipSearchFragment.this);
            }
        });
        setupAdapter();
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void setLetterListener(NewSideBar.OnTouchingLetterChangedListener letterListener) {
        this.letterListener = letterListener;
    }

    static void onRecyclerScrolled(VipSearchFragment vipSearchFragment) {
        vipSearchFragment.updateSideBarLetter();
    }

    /**
     * The position is checked against the adapter's item count, which also covers the footer. A
     * null item is skipped, so the listener only ever gets letters from real entries.
     */
    private void updateSideBarLetter() {
        if (recyclerView == null || null == letterListener) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // This uses the first visible item, which may be only partly shown.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (adapter == null || firstVisibleItemPosition < 0 || firstVisibleItemPosition >= adapter.getItemCount()) {
            return;
        }
        PaybillSearchChild03Model item = adapter.getItem(firstVisibleItemPosition);
        if (item != null) {
            letterListener.onTouchingLetterChanged(item.sortLetter.get());
        }
    }

    private boolean isRecyclerMissing() {
        return recyclerView == null;
    }

    /**
     * Requires recyclerView to be non-null, which every caller ensures. The adapter is attached
     * only when it differs, so a recreated RecyclerView receives the existing adapter, and the
     * current items, possibly null, are then pushed into it.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new MainCustomerAdapter();
            View footerView = new View(getContext());
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, DensityUtil.dpToPx(getContext(), 90.0F)));
            adapter.addFooterView(footerView);
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        adapter.setNewData(items);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible to the user, the side bar is resynced to this list's
        // top entry.
        if (isVisibleToUser) {
            updateSideBarLetter();
        }
    }
}
