/*
 * Shows a fixed list of seven colour styles and reports which one the user taps.
 * onCreateViewHolder inflates an ItemStyleBinding row, and onBindViewHolder gives each position
 * its own image, label and click handler, then highlights the row whose position equals themeEmk.
 * The host sets a listener to receive the tapped index and calls setThemeEmk to move the
 * highlight. The index sent on a click is the same number themeEmk is compared against, so passing
 * it back to setThemeEmk marks that row.
 */
package com.lannotia.elmundodekirawatchface.presenter.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotia.elmundodekirawatchface.R;
import com.lannotia.elmundodekirawatchface.databinding.ItemStyleBinding;

public final class EstiloAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read when a row is clicked rather than when it is bound, so a listener set or cleared after
     * binding still takes effect; while it is null, taps do nothing.
     */
    private OnEstiloAdapterSelected onEstiloAdapterSelected;
    /**
     * Index of the highlighted style; it starts at 0, so the first row is highlighted until
     * setThemeEmk is called.
     */
    private int themeEmk;

    /**
     * Receives the tapped row's index, from 0 to 6.
     */
    public interface OnEstiloAdapterSelected {
        void onEstiloSelected(int theme);
    }

    public static final class ItemEstiloViewHolder extends RecyclerView.ViewHolder {
        private final ItemStyleBinding viewBinding;

        public ItemEstiloViewHolder(ItemStyleBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding = viewBinding;
        }

        public final ItemStyleBinding getViewBinding() {
            return this.viewBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStyleBinding binding = ItemStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new EstiloAdapter.ItemEstiloViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemEstiloViewHolder.
        EstiloAdapter.ItemEstiloViewHolder itemHolder = (EstiloAdapter.ItemEstiloViewHolder)holder;
        // Positions run from 0 to 6, as getItemCount fixes them; each case sets a new listener, so
        // a recycled row never keeps the index of the row it showed before.
        switch (position) {
            case 0:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkverde);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_azul);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(0);
                    }
                });
                break;
            case 1:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkgris);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_gris);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(1);
                    }
                });
                break;
            case 2:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkrojo);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_rojo);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(2);
                    }
                });
                break;
            case 3:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkverde_gris);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_azul_gris);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(3);
                    }
                });
                break;
            case 4:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkgris_verde);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_gris_azul);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(4);
                    }
                });
                break;
            case 5:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkrojo_gris);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_rojo_gris);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(5);
                    }
                });
                break;
            // Being the last case, it needs no break.
            case 6:
                itemHolder.getViewBinding().esquemaEstilo.setImageResource(R.drawable.ic_circle_emkgris_rojo);
                itemHolder.getViewBinding().nombreEstilo.setText(R.string.configuracion_disenio_gris_rojo);
                itemHolder.itemView.setOnClickListener(view -> {
                    OnEstiloAdapterSelected listener = getOnEstiloAdapterSelected();
                    if (listener != null) {
                        listener.onEstiloSelected(6);
                    }
                });
        }

        // The selected style is shown bold and raised.
        Context context = holder.itemView.getContext();
        // Both branches set the font and the elevation, so a recycled row that was highlighted
        // loses the highlight; with themeEmk 3, row 3 gets the bold font and elevation 6, while
        // the other six rows get the regular font and elevation 3.
        Typeface typeface = this.themeEmk == position
                ? ResourcesCompat.getFont(context, R.font.default_bold)
                : ResourcesCompat.getFont(context, R.font.default_regular);

        float elevation = this.themeEmk == position ? 6.0f : 3.0f;
        itemHolder.getViewBinding().cardEstilo.setCardElevation(elevation);
        // Style 0 is Typeface.NORMAL, so the weight comes only from the chosen font file.
        itemHolder.getViewBinding().nombreEstilo.setTypeface(typeface, 0);
    }

    @Override
    public int getItemCount() {
        // Must match cases 0 to 6 in onBindViewHolder; a larger count would bind rows for which
        // this adapter sets no image, label or listener.
        return 7;
    }

    public final OnEstiloAdapterSelected getOnEstiloAdapterSelected() {
        return this.onEstiloAdapterSelected;
    }

    public final void setOnEstiloAdapterSelected(OnEstiloAdapterSelected onEstiloAdapterSelected) {
        this.onEstiloAdapterSelected = onEstiloAdapterSelected;
    }

    public final int getThemeEmk() {
        return this.themeEmk;
    }

    /**
     * notifyDataSetChanged rebinds every row, which is needed because both the old and the new
     * highlighted rows change; the value is not range-checked, and a value outside 0 to 6 leaves
     * no row highlighted.
     */
    public final void setThemeEmk(int value) {
        this.themeEmk = value;
        this.notifyDataSetChanged();
    }
}
