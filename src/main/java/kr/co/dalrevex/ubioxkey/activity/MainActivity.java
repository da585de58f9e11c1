/*
 * Shows the user's cards in a horizontal ViewPager2 that loops: when it settles on the first or
 * last page it jumps, without animation, to the matching inner page, and the tabs for those two
 * outer pages are hidden. Card data comes from MainViewModel LiveData. The list observer keeps the
 * enabled cards, fills the adapter, picks a start page after a 500 ms delay and rebuilds the tabs.
 * The selection observer saves the chosen card's identifiers through the view model and starts or
 * stops the notification service. Buttons open other screens through result launchers, and most of
 * them do nothing while scrollState is not 0.
 */
package kr.co.dalrevex.ubioxkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.card.pager.MainCardPagerAdapter;
import app.core.ui.BaseActivity;
import app.databinding.ActivityMainBinding;
import app.dialog.DialogManager;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.viewmodel.MainViewModel;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

/**
 * The binding must be set before initialize() runs, because the view model, adapter, pager and
 * observers are all created from it there.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set in onCreate by DataBindingUtil and read by every other method, so nothing may run before
     * onCreate has set it.
     */
    private ActivityMainBinding binding;
    private MainCardPagerAdapter adapter;
    private ViewPager2 viewPager;
    private MainViewModel viewModel;
    private TabLayoutMediator tabLayoutMediator;
    // 0 : 스크롤이 진행되지 않고 안정된 상태
    // 1 : 스크롤 진행중, 손가락이 화면에 닿은 상태
    // 2 : 스크롤 진행중, 손가락이 화면에서 떨어진 상태
    // 현재 viewpager의 스크롤 상태
    public int scrollState = 0;
    /**
     * The three observers are created only on the first observeData() call and reused after that,
     * so a later call registers the same instances again.
     */
    private Observer<List<CardInfoData>> cardListObserver;
    private Observer<CardInfoData> selectedCardObserver;
    private Observer<Void> loadingObserver;

    /**
     * Makes the pager loop and keeps scrollState current for the click handlers. It is registered
     * in initViewPager().
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        // Written only in onPageSelected, where it is used for logging and the range check.
        int selectedPosition = -1;
        // Cached from the adapter on each settled onPageScrolled call. If adapter is null it keeps
        // its last value, starting at 0.
        int itemCount = 0;
        @Override
        public void onPageScrollStateChanged(int state) {
            // 0 : 스크롤이 진행되지 않고 안정된 상태
            // 1 : 스크롤 진행중, 손가락이 화면에 닿은 상태
            // 2 : 스크롤 진행중, 손가락이 화면에서 떨어진 상태
            scrollState = state;
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (positionOffsetPixels != 0) {
                // Reduce callback
                return;
            }
            // Read again each time, because the card list observer can replace the adapter
            // contents at any time.
            if(adapter!=null)itemCount = adapter.getItemCount();
            if (itemCount == 0 || itemCount == 1) {
                // Don't do anything if it has only one item
            } else {
                /*
                 * When the first item is reached, jump to itemCount - 2.
                 * When the last item is reached, jump to 1.
                 */
                if (position == 0) {
                    // The jump is posted and made without animation, so it runs after this
                    // callback returns and the swap is not shown. With getItemCount() = 5, settling on page 0
                    // moves to page 3, and settling on page 4 moves to page 1.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            // itemCount is read when the runnable runs, not when it was posted.
                            viewPager.setCurrentItem(itemCount - 2, false);
                        }
                    });
                } else if (position == itemCount - 1) {
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.log("MainActivity", "pageChangeCallback position == adapterListSize - 1");
                            viewPager.setCurrentItem(1, false);
                        }
                    });
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // With exactly four pages, the outer pages 0 and 3 return early, so no transform
            // refresh is posted for them. In every other case, including 0 or 1 pages and a
            // negative position, the code falls through to the refresh.
            selectedPosition = position;
            Logger.log("pageChangeCallback", "onPageSelected() position : " + selectedPosition);
            if (adapter != null) {
                if(selectedPosition < 0 || adapter.getItemCount() == 0 || adapter.getItemCount() == 1) {
                }
                else if (adapter.getItemCount() == 4) {
                    if (position == 0 || position == 3) {
                        Logger.log("pageChangeCallback", "position == 0 || position == 3");
                        return;
                    }
                }
            }

            // requestTransform() applies the page transformer again to the pages on screen. It is
            // posted so it runs after the selection callback has finished.
            viewPager.post(()->refreshViewPager());
            super.onPageSelected(position);
        }

        private void  refreshViewPager(){
            viewPager.requestTransform();
        }
    };

    /**
     * Builds the tab strip again for the adapter's current contents. It is called from the card
     * list observer after each non-empty list.
     */
    private void initTabLayout() {
        // The mediator of an earlier card list lets go of the pager, tabs and adapter first.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The mediator makes one tab per adapter item. This strategy is called once for each
        // position.
        tabLayoutMediator = new TabLayoutMediator(binding.cardTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {


                // The count is read when each tab is configured, so it reflects the list just
                // passed to setCardList.
                if (adapter.getItemCount() > 1) {
                    tab.view.setVisibility(View.VISIBLE);

                    // Hides the tabs for the first and last pages, the ones the pager jumps away
                    // from. With getItemCount() = 5 only tabs 1 to 3 stay visible. When it is 0 or 1,
                    // visibility is left unchanged.
                    if (position == 0 || position == adapter.getItemCount() - 1) {
                        Logger.log("MainActivity", "initTabLayout getItemCount : " + adapter.getItemCount());
                        tab.view.setVisibility(View.GONE);
                    }
                }
            }
        });
        // attach() fills the tabs right away and keeps them in sync with later adapter changes.
        tabLayoutMediator.attach();
    }

    /**
     * Needs binding to be set. The pager's padding and margin depend on its measured height, so
     * that part is posted until after layout.
     */
    private void initViewPager() {
        viewPager = null;
        viewPager = binding.cardViewPager;
        adapter = new MainCardPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The callback field is shared, so each call of this method registers the same instance
        // again.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        int dpi = getResources().getDisplayMetrics().densityDpi;

        int density = getResources().getDisplayMetrics().densityDpi;
        int screenWidthDp = getResources().getDisplayMetrics().widthPixels;
        // One page on each side stays laid out, so the neighbouring cards show inside the side
        // padding set in setupPageTransformer.
        viewPager.setOffscreenPageLimit(1);
        // Posted so getHeight() returns the laid-out height. The value passed in is widthPixels.
        viewPager.post(() -> setupPageTransformer(screenWidthDp));
    }

    /**
     * The card is square, with a side of 64% of the pager height, and is centred by equal side
     * padding. Example: pager height 1000 and width 1080 give a 640 px card and (1080 - 640) / 2 =
     * 220 px of padding on each side. A card wider than the width gives negative padding.
     */
    private void setupPageTransformer(int screenWidthDp) {
        int screenHeightPixels = viewPager.getHeight();
        Logger.log("MainActivity", "initViewPager2 viewPager2.getHeight : " + screenHeightPixels);

        float cardHeightPixels = screenHeightPixels * 0.64f;  // ⭐ 카드의 높이
        float cardWidthPixels = cardHeightPixels;   // ⭐ 카드 너비 (높이와 같음)
        // ⭐ 양쪽 여백(카드 용 여백) 계산
        int sidePaddingPixels = (screenWidthDp - (int) cardWidthPixels) / 2;  // ⭐ 여백 크기

        // ⭐ 카드 사이 간격 조절용
        int spaceBetweenCardsPixels =dpToPx(4f);     // ⭐ 실제 카드 사이 간격

        // ⭐ ViewPager 여백 설정
        viewPager.setPadding(sidePaddingPixels, 0, sidePaddingPixels, 0);

        // MarginPageTransformer moves each page by the given margin, so neighbouring cards are
        // separated by that gap. Setting it replaces any earlier transformer.
        viewPager.setPageTransformer(
                new MarginPageTransformer(
                        spaceBetweenCardsPixels  // ⭐ 카드 사이 간격만 셋팅
                )
        );
    }

    /**
     * applicaion의 초기화에 필요한 정보들을 조회하고 초기 화면을 생성을 한다.
     */
    private void initialize() {
        Logger.log("MainActivity", "onCreate()");
        requestBatteryOptimizationExemption();
        // The provider is scoped to this activity, so it returns the same MainViewModel for as
        // long as the activity's store lives.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Both values are set later by the card list observer, through setSelectedIndex and
        // setCardExistState.
        binding.setCardNumber(viewModel.getSelectedIndex());
        binding.setCardExist(viewModel.getCardExistState());

        // The observers and click handlers use this dialog helper for messages and the loading
        // indicator, so it is created before either is set up.
        serviceController = DialogManager.create(getSupportFragmentManager());

        // Must come before observeData(), because the observers use adapter and viewPager when
        // they fire.
        initViewPager();
        observeData();
        // 카드덱 정보를 조회
        viewModel.loadCards();

        // These are the first listeners. The selection observer later swaps the card deco
        // listener.
        bindClickListeners();
    }

    /**
     * Opens the add-on screen only for a card that is issued, has card_status 1 and has add_yn "Y"
     * in any case. If add_yn is null, or the card is not issued, the not-issued message is shown.
     * An issued card with add_yn "N" gets the unsupported message, and any other combination gets
     * the not-issued message.
     */
    private void onOptionClick(View v) {
        if (scrollState != 0) {
            Logger.log("MainActivity", "btOption.setOnClickListener viewpager state scrolling");
            return;
        }
        // Uses the current selection in the view model, not the page on screen, which can differ
        // while a delayed page change is still waiting.
        CardInfoData cardInfoData = viewModel.getSelectionRepo().getValue();
        if (cardInfoData == null) {
            serviceController.showMessage(getString(R.string.main_dialog_card_not_issued));
        } else {
            if (cardInfoData.getAdd_yn() != null && cardInfoData.getIssue_status() == CardInfoData.ISSUE_STATUS_ISSUED) {
                if (cardInfoData.getIssue_status() == CardInfoData.ISSUE_STATUS_ISSUED && cardInfoData.getCard_status() == 1 && cardInfoData.getAdd_yn().equalsIgnoreCase("Y")) {
                    Intent intent = new Intent(this, MainAddOnActivity.class);
                    // The "addOnButton" name links this button to the shared element in the add-on
                    // screen's transition.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.addOnButton, "addOnButton");
                    // The result comes back to addOnLauncher, which restarts the notification
                    // service.
                    addOnLauncher.launch(intent, options);
                    // 다른 카드들은 addOn 제한,
                } else if (cardInfoData.getAdd_yn().equalsIgnoreCase("N")) {
                    serviceController.showMessage(getString(R.string.main_dialog_card_not_support_addon));
                } else {
                    serviceController.showMessage(getString(R.string.main_dialog_card_not_issued));
                }
            } else {
                serviceController.showMessage(getString(R.string.main_dialog_card_not_issued));
            }
        }
    }

    /**
     * Card List View Goes to.
     */
    private void onCardListClick(View v) {
        if (scrollState != 0) {
            Logger.log("MainActivity", "btLeft.setOnClickListener viewpager state scrolling");
            return;
        }
        // Checks the view model's full list, not the adapter's filtered one, so a list with only
        // disabled cards still opens the card list.
        List<CardInfoData> data = viewModel.getCardList().getValue();
        if (data == null || data.size() == 0) {
            serviceController.showMessage(getString(R.string.main_dialog_card_not_issued));
        } else {
            Intent intent = new Intent(this, CardListActivity.class);
            cardListLauncher.launch(intent);
        }
    }

    /**
     * App Info View Goes to.
     */
    private void onAppInfoClick(View v) {
        Intent intent = new Intent(this, AppInfoActivity.class);
        // SINGLE_TOP reuses an app info screen that is already on top instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        appInfoLauncher.launch(intent);
    }

    /**
     * Card Design View Goes to.
     */
    private void onCardDecoClick(View v) {
        // The issue check runs before the scroll check, so a card that is not issued shows its
        // message even while the pager is scrolling.
        CardInfoData data = viewModel.getSelectionRepo().getValue();
        if (data != null && data.getIssue_status() == CardInfoData.ISSUE_STATUS_ISSUED && data.getCard_status() == 1) {
            if (scrollState != 0) {
                Logger.log("MainActivity", "btRight.setOnClickListener viewpager state scrolling");
                return;
            }
            Intent intent = new Intent(this, CardDecoActivity.class);
            cardDecoLauncher.launch(intent);
        } else {
            serviceController.showMessage(getString(R.string.main_dialog_card_not_issued));
        }
    }

    private void bindClickListeners() {
        binding.addOnButton.setOnClickListener(this::onOptionClick);
        binding.cardListButton.setOnClickListener(this::onCardListClick);
        binding.appInfoButton.setOnClickListener(this::onAppInfoClick);
        binding.cardDecoButton.setOnClickListener(this::onCardDecoClick);
    }

    /*
     * Observers
     */
    private void observeData() {
        // The created observer is kept in the field and reused by later calls.
        if (cardListObserver == null) {
            cardListObserver = new Observer<List<CardInfoData>>() {
                @Override
                public void onChanged(List<CardInfoData> list) {
                    // With an empty or null list, the adapter gets the same list, the selected
                    // index goes to 0 and the loading dialog is closed. The tabs are not rebuilt
                    // on this path.
                    if (list == null || list.size() == 0) {
                        Logger.log("MainActivity", "initLiveData list == null.");
                        serviceController.dismissLoading();
                        viewModel.setCardExistState(MainViewModel.MainCardExist.mainNoCard);
                        viewModel.setSelectedIndex(0);
                        adapter.setCardList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        Logger.log("MainActivity", "initLiveData()");
                        viewModel.setCardExistState(MainViewModel.MainCardExist.mainCardExist);

                        // These values were saved by the selection observer for the card chosen
                        // earlier, so a reload can return to the same card.
                        String tmid = viewModel.getStoredString("KEY_MID");
                        String tmKey = viewModel.getStoredString("KEY_M_KEY");
                        String tcuCode = viewModel.getStoredString("KEY_CU_CODE");
                        Logger.log("MainActivity", "cardInfoDataListObserver mid : " + tmid + " cucode : " + tcuCode);

                        // The stored card counts as present only when both mid and cu_code are
                        // non-empty. The m key is read but not checked.
                        int existMidMkey = 0;
                        if (tmid == null || tcuCode == null || tmid.isEmpty() || tcuCode.isEmpty())
                            existMidMkey = 0;
                        else existMidMkey = 1;

                        // Counts the enabled cards that are not issued. For example, three enabled
                        // cards with one not issued give 1.
                        int selectedIndex = 0;
                        int existMidMKeyPos = -1;
                        // pos counts only the cards kept in listFiltered, so a match position is
                        // an index into the filtered list. If several cards match, the last one
                        // wins.
                        int pos = 0;
                        List<CardInfoData> listFiltered = new ArrayList<>();
                        if (list != null) {
                            for (CardInfoData obj : list) {
                                if (obj == null || !obj.isEnabled()) {
                                    continue;
                                }
                                listFiltered.add(obj);
                                if (obj.getIssue_status() != CardInfoData.ISSUE_STATUS_ISSUED) {
                                    selectedIndex++;
                                }
                                if (existMidMkey != 0 && obj.getMid() != null && obj.getCu_code() != null
                                        && tmid.equals(obj.getMid()) && tcuCode.equals(obj.getCu_code())) {
                                    existMidMKeyPos = pos;
                                }
                                pos++;
                            }
                        }
                        viewModel.setSelectedIndex(selectedIndex);
                        adapter.setCardList(listFiltered);
                        adapter.notifyDataSetChanged();
                        Logger.log("mainActivity", "existMidMKeyPosFinal : " + existMidMKeyPos);
                        // With zero or one page there is no looping, so the pager is set to page 0
                        // and the only card, if any, is selected directly.
                        if (adapter.getItemCount() == 0 || adapter.getItemCount() == 1) {
                            // The 500 ms delay lets the pager take in the new adapter contents
                            // before the page is set.
                            viewPager.postDelayed(() -> selectFirstPage(), 500);

                            final List<CardInfoData> lockCardList = adapter.getCardList();
                            if (lockCardList != null && adapter.getCardList().size() > 0) {
                                CardInfoData data = adapter.getCardList().get(0);
                                if (data != null) {
                                    viewModel.selectCard(data.getMid(), data.getCu_code());
                                }
                            }

                        } else if (adapter.getItemCount() > 1) {
                            // Only with stored identifiers does the code look for a matching card.
                            // Otherwise it keeps the current page unless that page is 0.
                            if (existMidMkey != 0) {
                                // The +1 bound keeps the shifted target below getItemCount(). Otherwise the
                                // pager falls back to page 1.
                                if (existMidMKeyPos != -1 && (existMidMKeyPos + 1 < adapter.getItemCount())) {
                                    Logger.log("MainActivity", "cardInfoDataListObserver setCurrentItem existMidMKeyPos");
                                    // mainViewModel 저장된 mid, 2key에 시작지점입니다.
                                    int deckPos = existMidMKeyPos;
                                    // The page index is shifted by one in selectPageAt. Example:
                                    // with getItemCount() = 5 and a match at 2, the pager moves to
                                    // page 3. A match at 4 fails the bound and goes to page 1.
                                    viewPager.postDelayed(() -> selectPageAt(deckPos), 500);
                                    // Selects the card using the stored identifiers, so the
                                    // selection observer saves them again.
                                    viewModel.selectCard(tmid, tcuCode);
                                } else {
                                    viewPager.postDelayed(() -> selectSecondPage(),500);
                                }
                            } else {
                                // 단말저장 정보가 없는 경우, pager의 현재 선택된 position 0 이면 두 번째 페이지로 이동합니다.
                                if (viewPager.getCurrentItem() == 0) {
                                    viewPager.postDelayed(() -> resetToSecondPage(), 500);
                                }
                            }
                        }
                        // Tabs are rebuilt after every non-empty list, once setCardList and notifyDataSetChanged()
                        // have run.
                        initTabLayout();
                        // Closes the loading indicator that the refresh event opened.
                        serviceController.dismissLoading();
                    }
                }

                private void selectFirstPage() {
                    viewPager.setCurrentItem(0, false);
                }

                private void selectSecondPage(){
                    viewPager.setCurrentItem(1, false);
                }

                // Adds 1 to the filtered-list index to get the pager page.
                private void selectPageAt(int pos){
                    viewPager.setCurrentItem(pos+1, false);
                }
                private void resetToSecondPage(){
                    viewPager.setCurrentItem(1, false);
                }
            };
        }
        // Registered with the activity as lifecycle owner, so LiveData delivers only while the
        // activity is active and removes the observer on destroy.
        viewModel.getCardList().observe(MainActivity.this, cardListObserver);

        if (selectedCardObserver == null) {
            selectedCardObserver = new Observer<CardInfoData>() {
                // Stands in for the card deco listener while no card is selected.
                private void showCardNotIssuedDialog(View view) {
                    serviceController.showMessage(getString(R.string.main_dialog_card_not_issued));
                }

                @Override
                public void onChanged(CardInfoData cardInfoData) {
                    // addon 버튼 초기화
                    binding.addOnButton.setActivated(false);
                    // mid 초기화
                    viewModel.storeString("KEY_MID", null);
                    // mkey 초기화
                    viewModel.storeString("KEY_M_KEY", null);
                    // cucode 초기화
                    viewModel.storeString("KEY_CU_CODE", null);
                    // sitename 초기화
                    viewModel.storeString("KEY_SITE_NAME", null);
                    // btype 초기화
                    viewModel.setBType("00");
                    // card_status 초기화
                    viewModel.storeInt("KEY_CARD_STATUS", 0);

                    // With no card, all the stored identifiers stay cleared and the notification
                    // service is stopped.
                    if (cardInfoData == null) {
                        Logger.log("MainActivity", "selectedCardInfoObserver cardInfoData == null");
                        // stop notification service
                        MainActivity.this.stopNotificationService();
                        // Replaces the listener set in bindClickListeners, so the button only
                        // shows the not-issued message until a card is selected again.
                        binding.cardDecoButton.setOnClickListener(view -> showCardNotIssuedDialog(view));
                    } else {
                        Logger.log("MainActivity", "selectedCardInfoObserver cardInfoData == not null");
                        // Puts back the normal handler that the null case replaced.
                        binding.cardDecoButton.setOnClickListener(MainActivity.this::onCardDecoClick);
                        // Saving these lets the next list load find this card and start on its
                        // page.
                        viewModel.storeString("KEY_MID", cardInfoData.getMid());
                        viewModel.storeString("KEY_M_KEY", cardInfoData.getM2key());
                        viewModel.storeString("KEY_B_TYPE", "00");
                        viewModel.storeString("KEY_CU_CODE", cardInfoData.getCu_code());
                        viewModel.storeString("KEY_SITE_NAME", cardInfoData.getSite_name());
                        viewModel.storeInt("KEY_CARD_STATUS", cardInfoData.getCard_status());
                        // The add-on button is activated, and the notification service runs, only
                        // for an issued card. Other cards stop the service.
                        if (cardInfoData.getIssue_status() == CardInfoData.ISSUE_STATUS_ISSUED) {
                            binding.addOnButton.setActivated(true);

                            MainActivity.this.startNotificationService();
                        } else {
                            MainActivity.this.stopNotificationService();
                        }
                    }
                }
            };
        }
        // Called with each new selection, including null, so stored values always match the
        // current card.
        viewModel.getSelectionRepo().observe(MainActivity.this, selectedCardObserver);

        if (loadingObserver == null) {
            loadingObserver = new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    // The refresh event only shows the loading dialog. It is closed again when a
                    // non-empty list arrives, and also when the list is empty.
                    serviceController.showLoading();
                }
            };
        }
        viewModel.getRefreshEvent().observe(MainActivity.this, loadingObserver);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("MainActivity", "MainActivity run onCreate()");
        // The binding has to exist before initialize(), because that method reads binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("MainActivity", "MainActivity onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("MainActivity", "onResume()");
    }

    /**
     * Registered as field initializers, so each launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> addOnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    Logger.log("MainActivity", "startForResult onActivityResult");
                    // Whatever the result code, the b type is reset to "00" and the notification
                    // service is started.
                    viewModel.setBType("00");
                    MainActivity.this.startNotificationService();
                }
            });

    /**
     * The result code is ignored. The adapter is always refreshed, because the card list screen
     * may have changed the cards.
     */
    private ActivityResultLauncher<Intent> cardListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    Logger.log("MainActivity", "ActivityResultLauncher cardListActivityResult");
                    // notifyDataSetChanged() runs first, and refreshViewPager() is posted to run after it.
                    adapter.notifyDataSetChanged();
                    viewPager.post(()->refreshViewPager());

                    adapter.refreshSelectedItem();
                }

                private void  refreshViewPager(){
                    viewPager.requestTransform();
                }
            });
    
    /**
     * Only a successful design change reloads the cards, and the new list goes through the card
     * list observer.
     */
    private ActivityResultLauncher<Intent> cardDecoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    Logger.log("MainActivity", "ActivityResultLauncher cardDecoActivityResult");
                    // The list is refreshed only when getResultCode() equals RESULT_OK.
                    if (result.getResultCode() == RESULT_OK) {
                        // The reload reaches the card list observer, which picks the start page
                        // and rebuilds the tabs again.
                        viewModel.reloadCards();
                    }
                }
            });
    
    /**
     * The app info screen's result is not used.
     */
    private ActivityResultLauncher<Intent> appInfoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {

                }
            });
}
