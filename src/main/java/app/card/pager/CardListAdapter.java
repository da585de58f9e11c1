/*
 * Lists access cards, each with an enable switch and a drag handle. Switch changes update the
 * CardInfoData in the list and are reported through notifyEnabledChanged to the change listener,
 * while turning off the only enabled card is undone with a toast. A touch-down on the handle asks
 * the drag listener to start a drag, which moveItem then applies to the list. That too is refused
 * unless two or more cards are enabled.
 */
package app.card.pager;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ItemCardListBinding;
import app.util.Logger;

import java.util.List;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkeysdk.serverapi.data.card_list.CardInfoData;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardListViewHolder> {
    public List<CardInfoData> cards;
    public OnCardChangeListener changeListener;
    public OnStartDragListener dragListener;

    /** Returns the date part of a "date time" string. */
    public static String stripTime(String str) {
        if (str == null) {
            return "";
        }
        // Splits on single spaces, and only exactly two parts yield the first one: "A B" gives
        // "A", while "A" or "A B C" come back whole and null gives "".
        String[] split = str.split(" ");
        return split == null ? "" : split.length == 2 ? split[0] : str;
    }

    public boolean hasMultipleEnabled() {
        if (this.cards == null) {
            return false;
        }
        int i = 0;
        for (CardInfoData cardInfoData : this.cards) {
            if (cardInfoData.isEnabled()) {
                i++;
            }
        }
        // True only for two or more enabled cards; e.g. flags on, off, on count 2 and return true,
        // while a single enabled card returns false.
        if (i > 1) {
            return true;
        }
        return false;
    }

    public void moveItem(int fromPos, int toPos) {
        Logger.log("CardListAdapter", "itemMove fromPos : " + fromPos + " toPos : " + toPos);
        if (this.cards == null) {
            return;
        }
        // With [A, B, C], moving 0 to 2 first removes A to leave [B, C], then inserts it at index
        // 2 to give [B, C, A].
        this.cards.add(toPos, this.cards.remove(fromPos));
        notifyItemMoved(fromPos, toPos);
    }

    /**
     * Both switch paths call this after the list entry is updated, so the listener sees the new
     * enabled state.
     */
    public void notifyEnabledChanged(int i, int i2) {
        if (this.changeListener != null) {
            this.changeListener.onChanged();
        }
    }

    public interface OnCardChangeListener {
        void onChanged();
    }

    public interface OnStartDragListener {
        void onStartDrag(CardListViewHolder cardListViewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull CardListViewHolder cardListViewHolder, int i) {
        if (this.cards == null || i >= this.cards.size()) {
            return;
        }
        // The switch state comes from the list entry, and the guard in the switch listener ignores
        // any callback whose isChecked already matches that entry.
        cardListViewHolder.binding.setChecked(this.cards.get(i).isEnabled());
        cardListViewHolder.bind(i);
        cardListViewHolder.binding.cardTitle.setText(this.cards.get(i).getSite_name());
        String startDate = stripTime(this.cards.get(i).getStart_time());
        String expireDate = stripTime(this.cards.get(i).getExpire_time());
        cardListViewHolder.binding.cardSubtitle.setText(startDate + " ~ " + expireDate);
    }

    @Override
    @NonNull
    public CardListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CardListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_card_list, viewGroup, false));
    }

    public void setCards(List<CardInfoData> list) {
        // Only the reference is swapped here, and no notify call is made, unlike the design
        // adapter's setCards.
        this.cards = list;
    }

    public void setChangeListener(OnCardChangeListener onCardChangeListener) {
        this.changeListener = onCardChangeListener;
    }

    public void setOnDragListener(OnStartDragListener onStartDragListener) {
        this.dragListener = onStartDragListener;
    }

    @Override
    public int getItemCount() {
        if (this.cards == null || this.cards.size() == 0) {
            return 0;
        }
        return this.cards.size();
    }

    public class CardListViewHolder extends RecyclerView.ViewHolder {
        public ItemCardListBinding binding;
        /**
         * Stays -1 until bind runs, and the switch listener ignores changes while it is -1.
         */
        public int position = -1;

        public CardListViewHolder(@NonNull ItemCardListBinding itemCardListBinding) {
            super(itemCardListBinding.getRoot());
            this.binding = itemCardListBinding;
            itemCardListBinding.backButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Logger.log("CardListAdapter", "btDrag setOnTouchListener event : " + motionEvent.getAction());
                    // Only ACTION_DOWN is handled. Other actions return false and are
                    // not consumed.
                    if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                        return false;
                    }
                    Logger.log("CardListAdapter", "btDrag setOnTouchListener ACTION_DOWN");
                    // Dragging needs two or more enabled cards; otherwise a toast is shown and the
                    // touch is still consumed, so no drag starts.
                    if (!CardListAdapter.this.hasMultipleEnabled()) {
                        Toast.makeText(view.getContext().getApplicationContext(), view.getResources().getString(R.string.card_list_disabled_off), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // dragListener must have been set through setOnDragListener before the handle
                    // is touched, since it is not null-checked here.
                    CardListAdapter.this.dragListener.onStartDrag(CardListViewHolder.this);
                    return true;
                }
            });
        }

        public void bind(int i) {
            this.position = i;
            Logger.log("CardListAdapter", "bind");
            // A fresh listener replaces the one from any earlier bind, and it reads position when
            // the callback runs rather than capturing i.
            this.binding.cardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    Logger.log("CardListAdapter", "CardListViewHolder bind position : " + CardListViewHolder.this.position + " , isChecked : " + isChecked);
                    int boundPosition = CardListViewHolder.this.position;
                    if (boundPosition == -1) {
                        return;
                    }
                    // Acts only when the switch disagrees with the list, so setting the switch
                    // from the entry's own state does nothing.
                    if (CardListAdapter.this.cards != null && boundPosition < CardListAdapter.this.getItemCount() && CardListAdapter.this.cards.get(CardListViewHolder.this.position).isEnabled() != isChecked) {
                        int index = 0;
                        if (!isChecked) {
                            // hasMultipleEnabled still counts this card. With two enabled cards,
                            // turning one off is allowed and leaves one; with only one, the switch
                            // is set back to on.
                            if (!CardListAdapter.this.hasMultipleEnabled()) {
                                compoundButton.setChecked(true);
                                Toast.makeText(compoundButton.getContext().getApplicationContext(), R.string.card_list_disabled_off, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            CardInfoData cardInfoData = CardListAdapter.this.cards.get(CardListViewHolder.this.position);
                            cardInfoData.setEnabled(false);
                            CardListAdapter.this.cards.set(CardListViewHolder.this.position, cardInfoData);
                            CardListAdapter.this.notifyEnabledChanged(CardListViewHolder.this.position, CardListAdapter.this.getItemCount() - 1);
                        } else if (CardListAdapter.this.cards != null) {
                            // The guard above means this card is disabled, so the scan finds a
                            // disabled index at this position or earlier. The first such index is
                            // passed along, and only this card is enabled.
                            while (true) {
                                if (index >= CardListAdapter.this.cards.size()) {
                                    break;
                                } else if (!CardListAdapter.this.cards.get(index).isEnabled()) {
                                    CardInfoData cardInfoData = CardListAdapter.this.cards.get(CardListViewHolder.this.position);
                                    cardInfoData.setEnabled(true);
                                    CardListAdapter.this.cards.set(CardListViewHolder.this.position, cardInfoData);
                                    CardListAdapter.this.notifyEnabledChanged(CardListViewHolder.this.position, index);
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
