/*
 * Lets the user pick a design for one card from a horizontally snapping list and apply it.
 * onCreate builds the binding and ViewModel, sets up the RecyclerView and adapter, then registers
 * the LiveData observers and the apply button. A tap in the adapter goes to toggleSelectedDesign.
 * The selected-design LiveData then pushes the choice back into the adapter and the binding. The
 * apply button calls applySelectedDesign, and its completion signal on getDesignChanged finishes
 * the screen with RESULT_OK. The card LiveData also closes the screen when the card is missing or
 * not in the required state.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.card.pager.CardDesignAdapter;
import app.core.ui.BaseActivity;
import app.databinding.ActivityCardDecoBinding;
import app.util.Logger;
import app.util.decoration.CenterItemDecoration;
import app.util.decoration.PageIndicatorDecoration;
import app.viewmodel.CardDesignViewModel;

import java.util.List;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class CardDecoActivity extends BaseActivity {

    private ActivityCardDecoBinding binding;
    private CardDesignViewModel viewModel;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CardDesignAdapter adapter;
    private PagerSnapHelper snapHelper;
    private SnapHelper pagerHelper;
    private PageIndicatorDecoration spacingDecoration;

    /**
     * Public so other code can reach the decoration; it is created in setupRecyclerView and is
     * null before that.
     */
    public CenterItemDecoration centerItemDecoration;

    // LiveData Observer
    private Observer<CardInfoData> cardInfoObserver;
    private Observer<List<CardDesignInfo>> designListObserver;
    private Observer<CardDesignInfo> selectedDesignObserver;
    private Observer<Void> finishObserver;

    // 액션
    private void onApplyClicked(View view) {
        // Nothing is applied while getSelectedDesign().getValue() is null.
        if (viewModel.getSelectedDesign().getValue() == null) return;

        // The design name is read only for the log; the ViewModel applies whatever selection it
        // holds.
        Logger.log("CardDecoActivity", "onClicked btApply cardName : " + viewModel.getSelectedDesign().getValue().getDesign_name());
        // Completion is reported on getDesignChanged() and handled by finishObserver, not here.
        viewModel.applySelectedDesign();
    }

    private void bindClickListeners() {
        binding.actionButton.setOnClickListener(this::onApplyClicked);
    }

    // 관찰자
    private void observeViewModel() {
        // Each observer is created once and then reused, so a repeated call registers the same
        // instance again rather than a new one.
        if (cardInfoObserver == null) {
            cardInfoObserver = new Observer<CardInfoData>() {
                @Override
                public void onChanged(CardInfoData cardInfoData) {
                    // The screen closes on a null card, on an issue status other than
                    // ISSUE_STATUS_ISSUED, or on a card_status other than 1. Only otherwise are
                    // the label and designs set.
                    if (cardInfoData == null || cardInfoData.getIssue_status() != CardInfoData.ISSUE_STATUS_ISSUED || cardInfoData.getCard_status() != 1) {
                        Logger.log("CardDecoActivity", "selectedCardInfoObserver cardInfoData == null");
                        finish();
                    } else {
                        Logger.log("CardDecoActivity", "selectedCardInfoObserver cardInfoData : " + cardInfoData);
                        binding.setLabel(cardInfoData.getSite_name());
                        // Runs on every valid card emission, each time handing the current card to
                        // clearDesignForCard.
                        viewModel.clearDesignForCard(cardInfoData);
                    }
                }
            };
        }
        viewModel.getCardStore().observe(this, cardInfoObserver);

        if (designListObserver == null) {
            designListObserver = new Observer<List<CardDesignInfo>>() {
                @Override
                public void onChanged(List<CardDesignInfo> designInfoList) {
                    Logger.log("CardDecoActivity", "cardDesignObserver designInfoList : " + designInfoList);
                    // The adapter must already exist here, which is why onCreate calls
                    // setupRecyclerView before observeViewModel.
                    adapter.setCards(designInfoList);
                }
            };
        }
        viewModel.getDesignRepository().observe(this, designListObserver);

        if (selectedDesignObserver == null) {
            selectedDesignObserver = new Observer<CardDesignInfo>() {
                @Override
                public void onChanged(CardDesignInfo cardDesignInfo) {
                    // Keeps the adapter's highlight and the bound preview in step with the
                    // ViewModel, which holds the selection.
                    adapter.setSelectedCard(cardDesignInfo);
                    binding.setCardDesign(cardDesignInfo);
                }
            };
        }
        viewModel.getSelectedDesign().observe(this, selectedDesignObserver);

        if (finishObserver == null) {
            finishObserver = new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    // The Void LiveData acts only as an event: any emission, whatever its value,
                    // ends the screen with RESULT_OK.
                    CardDecoActivity.this.setResult(RESULT_OK);
                    CardDecoActivity.this.finish();
                }
            };
        }
        viewModel.getDesignChanged().observe(this, finishObserver);
    }

    // UI 구성
    private void setupRecyclerView() {
        recyclerView = binding.recyclerView;
        // A view cache of zero sends off-screen item views straight to the recycled pool, so each
        // one is rebound when it scrolls back.
        recyclerView.setItemViewCacheSize(0);

        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                Logger.log("CardDecoActivity",
                        "recyclerView.getHeight : " + getRecyclerView(CardDecoActivity.this).getHeight() +
                                " lp.width : " + lp.width + " lp.height : " + lp.height);
                return true;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper settles each scroll or fling on a single item.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // Decorations apply in the order they are added: the centring decoration first, then the
        // page indicator.
        centerItemDecoration = new CenterItemDecoration(this);
        recyclerView.addItemDecoration(centerItemDecoration);

        spacingDecoration = new PageIndicatorDecoration();
        recyclerView.addItemDecoration(spacingDecoration);

        adapter = new CardDesignAdapter(getFilesDir().getAbsolutePath());
        adapter.setOnCardSelectListener(new CardDesignAdapter.OnCardSelectListener() {
            @Override
            public void onCardSelected(CardDesignInfo cardDesignInfo) {
                Logger.log("CardDecoActivity", "SelectDesignListener onSelected cardDesignInfo : " + cardDesignInfo);
                viewModel.toggleSelectedDesign(cardDesignInfo);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    // 라이프사이클
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("CardDecoActivity", "CardDecoActivity onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_deco);
        viewModel = new ViewModelProvider(this).get(CardDesignViewModel.class);

        // No navigation icon is set here; the screen closes through the close menu item or after
        // applying.
        setSupportActionBar(binding.toolbar);

        setupRecyclerView();

        observeViewModel();
        bindClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close_right, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("CardDecoActivity", "CardDecoActivity onDestroy");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // Closing from the menu reports RESULT_CANCELED, unlike the RESULT_OK set by
        // finishObserver.
        if (id == R.id.close) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * These static accessors expose the private fields of a given instance; they return null
     * before onCreate has set them.
     */
    public static RecyclerView getRecyclerView(CardDecoActivity instance) {
        return instance.recyclerView;
    }

    public static CardDesignViewModel getViewModel(CardDecoActivity instance) {
        return instance.viewModel;
    }

    public static ActivityCardDecoBinding getBinding(CardDecoActivity instance) {
        return instance.binding;
    }

    public static CardDesignAdapter getAdapter(CardDecoActivity instance) {
        return instance.adapter;
    }
}
