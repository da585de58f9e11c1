/*
 * Shows the user's cards in a vertical list that can be reordered by dragging. Long-press dragging
 * is off, so a drag starts only when the adapter reports one through its OnStartDragListener. The
 * touch callback forwards each move to the adapter and, when the drag ends, asks the ViewModel to
 * refresh. The ViewModel's card-list LiveData then replaces the adapter contents in full, and the
 * adapter's change listener triggers the same refresh.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.pager.CardListAdapter;
import app.core.ui.BaseActivity;
import app.databinding.ActivityCardListBinding;
import app.util.Logger;
import app.viewmodel.CardListViewModel;

import java.util.List;

import kr.co.dalrevex.ubioxkey.R;

public class CardListActivity extends BaseActivity {

    private ActivityCardListBinding binding;
    private CardListViewModel viewModel;

    private LinearLayoutManager layoutManager;
    private CardListAdapter adapter;
    public ItemTouchHelper itemTouchHelper;

    /**
     * This field initialiser runs before onCreate, so viewModel and adapter may still be null;
     * both are read only inside the callback methods.
     */
    public ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Drag flags are UP|DOWN and swipe flags are 0, so items move only vertically and can
            // never be swiped away.
            final int directions = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
            return directions;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            if (adapter != null) {
                // Each step of a drag moves the item in the adapter at once. Returning true tells
                // ItemTouchHelper the move was accepted, so tracking continues from the new
                // position.
                adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);

            Logger.log("CardListActivity", "ItemTouchHelper.Callback onSelectedChanged actionState : " + actionState);
            // IDLE is reached after a drag is released, so the refresh runs once per drag rather
            // than once per move.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                Logger.log("CardListActivity", "ItemTouchHelper.Callback onSelectedChanged ItemTouchHelper.ACTION_STATE_IDLE");

                // The null check covers a callback that arrives before onCreate has assigned the
                // ViewModel.
                if (getViewModel(CardListActivity.this) != null) {
                    getViewModel(CardListActivity.this).refreshCardList();
                }
            }
        }
    };

    // UI 셋업 및 아답터 처리
    private void setupRecyclerView() {

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        adapter = new CardListAdapter();

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        adapter.setOnDragListener(new CardListAdapter.OnStartDragListener() {
            @Override
            public void onStartDrag(CardListAdapter.CardListViewHolder viewHolder) {
                // startDrag works because itemTouchHelper was assigned above, before this listener
                // is registered.
                itemTouchHelper.startDrag(viewHolder);
            }
        });

        adapter.setChangeListener(new CardListAdapter.OnCardChangeListener() {
            @Override
            public void onChanged() {
                // Triggers the same refresh as the end of a drag.
                CardListActivity.getViewModel(CardListActivity.this).refreshCardList();
            }
        });
    }

    // 아답터 처리
    private void observeItems() {
        viewModel.getCardList().observe(this, list -> onItemsChanged(list));
    }

    private void onItemsChanged(List list) {
        // The list arrives as a raw List and the whole adapter is redrawn, so every emission
        // rebinds all rows.
        adapter.setCards(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_list);
        viewModel = new ViewModelProvider(this).get(CardListViewModel.class);

        setSupportActionBar(binding.toolbar);

        // setupRecyclerView must run before observeItems, because onItemsChanged uses the adapter.
        setupRecyclerView();
        observeItems();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close_right, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // Closing from the menu returns RESULT_CANCELED to the caller.
        if (id == R.id.close) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static CardListAdapter getAdapter(CardListActivity instance) {
        return instance.adapter;
    }

    public static CardListViewModel getViewModel(CardListActivity instance) {
        return instance.viewModel;
    }
}
