/*
 * Shows card design templates in a RecyclerView and reports taps on them. Each row uses Glide to
 * load a back.png from a folder under the base directory, or a bundled asset when that file is
 * absent, then marks itself selected when its entry is the selected card. setCards and
 * setSelectedCard both trigger a full rebind. Item ids come from design names, so rows keep their
 * identity across those rebinds.
 */
package app.card.pager;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ItemCardTemplateBinding;

import java.io.File;
import java.util.List;

import kr.co.dalrevex.ubioxkey.R;
import kr.co.dalrevex.ubioxkey.data.dto.card_design.CardDesignInfo;

public class CardDesignAdapter extends RecyclerView.Adapter<CardDesignAdapter.CardDesignViewHolder> {
    private List<CardDesignInfo> cards;
    private OnCardSelectListener listener;
    private String baseDir;
    /**
     * Compared by reference in bind, so only the very object held in cards is highlighted, not an
     * equal copy of it.
     */
    private CardDesignInfo selectedCard;

    public interface OnCardSelectListener {
        void onCardSelected(CardDesignInfo cardDesignInfo);
    }

    public CardDesignAdapter(String baseDir) {
        // RecyclerView refuses a change to stable ids once observers are registered, so it is set
        // here before the adapter can be attached.
        setHasStableIds(true);
        this.baseDir = baseDir;
    }

    @Override
    public void onBindViewHolder(@NonNull CardDesignViewHolder cardDesignViewHolder, int i) {
        CardDesignInfo cardDesignInfo = this.cards.get(i);
        // A null entry returns before bind, so the row keeps whatever image, click listener and
        // selection state it last had.
        if (cardDesignInfo == null) {
            return;
        }
        // Type 1 templates share the default folder, and others sit under their cu_code; e.g. base
        // dir /files, type 1 and design_seq 7 give /files/carddesign/default/7/back.png.
        String folder = cardDesignInfo.getTemplate_type() == 1 ? "default" : cardDesignInfo.getCu_code();
        String imagePath = this.baseDir + File.separator + "carddesign" + File.separator + folder + File.separator + cardDesignInfo.getDesign_seq() + File.separator + "back.png";
        File file = new File(imagePath);
        // A missing image shows the bundled asset instead; the row is bound all the same.
        if (!file.exists()) {
            com.bumptech.glide.Glide.with(cardDesignViewHolder.binding.templateImage).load(Uri.parse("file:///android_asset/img_card_1.png")).into(cardDesignViewHolder.binding.templateImage);
            cardDesignViewHolder.bind(i);
            return;
        }
        com.bumptech.glide.Glide.with(cardDesignViewHolder.binding.templateImage).load(file).into(cardDesignViewHolder.binding.templateImage);
        cardDesignViewHolder.bind(i);
    }

    @Override
    @NonNull
    public CardDesignViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CardDesignViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_card_template, viewGroup, false));
    }

    public void setCards(List<CardDesignInfo> list) {
        this.cards = list;
        notifyDataSetChanged();
    }

    public void setOnCardSelectListener(OnCardSelectListener onCardSelectListener) {
        this.listener = onCardSelectListener;
    }

    public void setSelectedCard(CardDesignInfo cardDesignInfo) {
        this.selectedCard = cardDesignInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (this.cards == null) {
            return 0;
        }
        return this.cards.size();
    }

    @Override
    public long getItemId(int i) {
        if (this.cards == null) {
            return 0L;
        }
        // A null list gives 0, and designs whose names have equal hash codes get the same id.
        return this.cards.get(i).getDesign_name().hashCode();
    }

    public class CardDesignViewHolder extends RecyclerView.ViewHolder {
        public ItemCardTemplateBinding binding;
        public int position;

        public CardDesignViewHolder(@NonNull ItemCardTemplateBinding itemCardTemplateBinding) {
            super(itemCardTemplateBinding.getRoot());
            this.binding = itemCardTemplateBinding;
        }

        private void onItemClick(int i, View view) {
            // The index was captured at bind time, so it is checked again against the current
            // list, which setCards may have replaced or shortened since.
            if (CardDesignAdapter.this.cards == null || CardDesignAdapter.this.listener == null || i >= CardDesignAdapter.this.cards.size()) {
                return;
            }
            CardDesignAdapter.this.listener.onCardSelected(CardDesignAdapter.this.cards.get(i));
        }

        public void bind(int i) {
            this.position = i;
            // The lambda keeps i, so a tap reports the card that was at this index when the row
            // was last bound.
            this.binding.templateImage.setOnClickListener(view -> onItemClick(i, view));
            if (CardDesignAdapter.this.cards == null) {
                return;
            }
            if (CardDesignAdapter.this.selectedCard != null && CardDesignAdapter.this.selectedCard == CardDesignAdapter.this.cards.get(i)) {
                this.binding.selectedView.setActivated(true);
            } else {
                this.binding.selectedView.setActivated(false);
            }
        }

        public ItemCardTemplateBinding getBinding() {
            return this.binding;
        }
    }
}
