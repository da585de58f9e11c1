package app.card.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.Logger;
import kr.co.dalrevex.ubioxkey.fragment.CardFragment;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

/**
 * 1. 좌우 무한 스크롤을 위해 카드 리스트 앞에 맨 마지막 카드를 붙이고 맨 뒤에 첫 카드를 붙여서 보여준다.
 * 2. getItemId에서 만든 ID값을 기억해 두고, containsItem()에서 해당 ID값이 포함되어 있다면 true값을 리턴한다.
 * 3. createFragment시 카드의 mid, cu_code 값과 ID값을 번들 정보로 넘긴다.
 */
public class MainCardPagerAdapter extends FragmentStateAdapter {

	/**
	 * Kept from the activity so createFragment can build each CardFragment by class name through
	 * the fragment factory.
	 */
	private FragmentActivity activity;
	private FragmentFactory fragmentFactory;
	private ClassLoader classLoader;

	private List<CardInfoData> cardList = new ArrayList<CardInfoData>();

	/**
	 * Holds every ID returned by getItemId since the last setCardList. containsItem answers only
	 * from this map, so an ID is known only after the pager has asked for it.
	 */
	public Map<Long, Long> itemIds = new HashMap<>();

	public MainCardPagerAdapter(@NonNull FragmentActivity fa) {
		super(fa);
		activity = fa;
		fragmentFactory = activity.getSupportFragmentManager().getFragmentFactory();
		classLoader = activity.getClassLoader();
	}

	/**
	 * This must agree with getItemId so the state adapter can tell which saved fragments still
	 * belong to the current list.
	 */
	@Override
	public boolean containsItem(long itemId) {

		Logger.log("MainCardPagerAdapter", "containsItem itemId : " + itemId);

		if(itemIds.containsKey(itemId)) {
			return true ;
		}

		return false ;
	}

	@NonNull
	@Override
	public Fragment createFragment(int position) {

		Fragment fragment = fragmentFactory.instantiate(classLoader, CardFragment.class.getName());

		int uniqueIdHashCode = 0;
		boolean isRealFragment = true;
		String MID = "none";
		String CU_CODE = "none";

		// For n cards (n >= 2) there are n+2 pages: the last card is copied to page 0 and the
		// first card to page n+1. For example, cards A B C show as C A B C A. The copy pages get
		// isRealFragment false.
		if (getItemCount() == 0) {
			uniqueIdHashCode = 0;
			isRealFragment = true;
		} else if (getItemCount() == 1) {

			// 하나인 경우 아무것도 없음, [0]
			if(cardList.get(0).getMid() != null) {
				MID = cardList.get(0).getMid();
			}
			if(cardList.get(0).getCu_code() != null) {
				CU_CODE = cardList.get(0).getCu_code();
			}
			uniqueIdHashCode = (MID + CU_CODE).hashCode();
			isRealFragment = true;

		} else if (getItemCount() == 4) { // 카드가 두개 일때

			// 둘인 경우 [1][0][1][0]
			// 앞에 하나 추가, 뒤에 하나 추가
			if (position == 0) { // 마지막 카드가 보여짐 // 가상카드
				if(cardList.get(1).getMid() != null) {
					MID = cardList.get(1).getMid();
				}
				if(cardList.get(1).getCu_code() != null) {
					CU_CODE =cardList.get(1).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = false;
			} else if (position == 1) { // 첫카드가 보여짐 // 진짜 카드
				if(cardList.get(0).getMid() != null) {
					MID = cardList.get(0).getMid();
				}
				if(cardList.get(0).getCu_code() != null) {
					CU_CODE = cardList.get(0).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = true;
			} else if (position == 2) { // 두번쨰 카드가 보여짐 // 진짜 카드
				if(cardList.get(1).getMid() != null) {
					MID = cardList.get(1).getMid();
				}
				if(cardList.get(1).getCu_code() != null) {
					CU_CODE = cardList.get(1).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = true;
			} else { // 첫카드가 보여짐 // 가상카드
				if(cardList.get(0).getMid() != null) {
					MID = cardList.get(0).getMid();
				}
				if(cardList.get(0).getCu_code() != null) {
					CU_CODE = cardList.get(0).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = false;
			}
		} else {

			// 3개 이상인 경우 [0]=[size-1], [마지막]=[0], 그 외 [i]=[i-1]

			int size = cardList.size();

			if (position == 0) { // 마지막 카드를 선두에 넣었다.

				if(cardList.get(size-1).getMid() != null) {
					MID = cardList.get(size-1).getMid();
				}
				if(cardList.get(size-1).getCu_code() != null) {
					CU_CODE = cardList.get(size-1).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = false;

			} else if (position == (getItemCount() - 1)) { // 마지막 위치에 도달한 경우 0번 위치 카드 정보를 셋팅한다.

				if(cardList.get(0).getMid() != null) {
					MID = cardList.get(0).getMid();
				}
				if(cardList.get(0).getCu_code() != null) {
					CU_CODE = cardList.get(0).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = false;

			} else { // 그외에는 모두
				if(cardList.get(position - 1).getMid() != null) {
					MID = cardList.get(position - 1).getMid();
				}
				if(cardList.get(position - 1).getCu_code() != null) {
					CU_CODE = cardList.get(position - 1).getCu_code();
				}
				uniqueIdHashCode = (MID + CU_CODE).hashCode();
				isRealFragment = true;
			}
		}

		// uniqueIdHashCode hashes only MID+CU_CODE, with "none" standing in for a missing part. It
		// is not the item ID from getItemId, which also adds the card object's hash.
		Bundle args = new Bundle();
		args.putLong("uniqueIdHashCode", uniqueIdHashCode);
		args.putInt("pos", position);
		args.putBoolean("isRealFragment", isRealFragment);
		args.putString("MID", MID);
		args.putString("CU_CODE", CU_CODE);

		Logger.log("MainCardPagerAdapter", "createFragment pos : " + position
			+ " , uniqueIdHashCode : " + uniqueIdHashCode
			+ " , itemCount : " + getItemCount());
		// 고유한 ID 즉 mid, cu_code 값을 번들 정보로 넘긴다.

		fragment.setArguments(args);

		return fragment;
	}

	public void printCardList() {
		if(cardList != null) {
			for(CardInfoData card : cardList) {
				Logger.log("MainCardPagerAdapter", "checkList mid : " + card.getMid());
			}
		}
	}

	public List<CardInfoData> getCardList() {
		return cardList;
	}

	/**
	 * Clearing itemIds makes containsItem report the old list's pages as gone. The list is stored
	 * as given, not copied, and null gives zero pages.
	 */
	public void setCardList(List cardList) {
		itemIds = new HashMap<>();

		this.cardList = cardList;

		if (cardList != null) {
			Logger.log("MainCardPagerAdapter", "setCardList list size : " + cardList.size());
		}
	}

	/**
	 * Forgets the recorded page IDs, as setCardList does, so that after the card list screen has
	 * switched cards off or reordered them only the pages of the list as it now stands are kept.
	 */
	public void refreshSelectedItem() {
		itemIds = new HashMap<>();
	}

	@Override
	public int getItemCount() {
		// Two cards give 4 pages, which is why the other methods test for 4 rather than 2.
		if (cardList == null || cardList.size() == 0) return 0;
		if (cardList.size() == 0) return 0; // 0 개
		if (cardList.size() == 1) return 1; // 1 개
		return cardList.size() + 2;
	}

	@Override
	public long getItemId(int pos) {
		long itemid = 0;
		String uniqueKey;

		if( getItemCount() < 0 ) {
			itemid = pos;
			return itemid;
		}

		// 앞에 하나 뒤에 하나 2개 이상 붙으면 하나씩 밀린다.
		if (getItemCount() == 0) {
			itemid = 0;
		} else if (getItemCount() == 1) {
			// A null mid or cu_code is joined as "null" here, unlike "none" in createFragment.
			uniqueKey = cardList.get(0).getMid() + cardList.get(0).getCu_code();
			itemid = uniqueKey.hashCode() + cardList.get(0).hashCode();
			Logger.log("MainCardPagerAdapter", "getItemId itemId : " + itemid);
		} else if (getItemCount() == 4) { // 2 개 일때!
			if (pos == 0) {
				uniqueKey = cardList.get(1).getMid() + cardList.get(1).getCu_code();
				// The +1 keeps a copy page's ID apart from the real page of the same card. The sum
				// is int arithmetic and may wrap before it is widened to long.
				itemid = uniqueKey.hashCode() + cardList.get(1).hashCode() + 1;
			} else if (pos == 1) {
				uniqueKey = cardList.get(0).getMid() + cardList.get(0).getCu_code();
				itemid = uniqueKey.hashCode() + cardList.get(0).hashCode();
			} else if (pos == 2) {
				uniqueKey = cardList.get(1).getMid() + cardList.get(1).getCu_code();
				itemid = uniqueKey.hashCode() + cardList.get(1).hashCode();
			} else {
				uniqueKey = cardList.get(0).getMid() + cardList.get(0).getCu_code();
				itemid = uniqueKey.hashCode() + cardList.get(0).hashCode() + 1;
			}
		} else {
			int size = cardList.size();
			Logger.log("MainCardPagerAdapter", "getItemId size : " + size + " getItemCount : " + getItemCount());

			if (pos == 0) {
				uniqueKey = cardList.get(size - 1).getMid() + cardList.get(size - 1).getCu_code();
				itemid = uniqueKey.hashCode() + cardList.get(size - 1).hashCode() + 1;
			} else if (pos == (getItemCount() - 1)) {
				uniqueKey = cardList.get(0).getMid() + cardList.get(0).getCu_code();
				itemid = uniqueKey.hashCode() + cardList.get(0).hashCode() + 1;
			} else {
				uniqueKey = cardList.get(pos - 1).getMid() + cardList.get(pos - 1).getCu_code();
				itemid = uniqueKey.hashCode() + cardList.get(pos - 1).hashCode();
			}
		}

		Logger.log("MainCardPagerAdapter", "getItemId pos : " + pos + " itemid : " + itemid);

		// Recorded so containsItem can recognise this ID later.
		itemIds.put(itemid, itemid);

		return itemid;
	}

}
