/*
 * Shows FAQ content as a scrolling list. Each ListItem's integer type picks both the layout built
 * in onCreateViewHolder and the branch run in onBindViewHolder, so the two `when` blocks must list
 * the same types. Text rows go through applyItemAndConfig, which renders the content as HTML and
 * then applies the item's FaqTypeConfig. One of three applyConfig overloads handles image, button
 * and text views. Image and button rows open their action string as a URI with ACTION_VIEW when
 * tapped, and the header row's close button calls onClose.
 */
package com.lannotia.android.core.presenter.features.faq.view.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lannotia.android.core.data.model.faq.FaqTypeConfig
import com.lannotia.android.core.data.remote.helper.HelperImageCache
import com.lannotia.android.core.databinding.ItemFaqButtonBinding
import com.lannotia.android.core.databinding.ItemFaqHeaderBinding
import com.lannotia.android.core.databinding.ItemFaqImageBinding
import com.lannotia.android.core.databinding.ItemFaqListBinding
import com.lannotia.android.core.databinding.ItemFaqParagraphBinding
import com.lannotia.android.core.databinding.ItemFaqSubtitleBinding
import com.lannotia.android.core.databinding.ItemFaqSubtitleHeaderBinding
import com.lannotia.android.core.databinding.ItemFaqTitleBinding
import com.lannotia.android.core.databinding.ItemFaqTitleHeaderBinding
import com.lannotia.android.core.presenter.model.FaqDataVo
import com.lannotia.android.core.presenter.model.ListItem

/**
 * onClose is optional; when it is null, the header's close button still gets a listener but
 * tapping it does nothing.
 */
class FaqAdapter(private val onClose: (() -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row rebinds. Nothing is
     * diffed, and changing the old list in place without reassigning it does not refresh the view.
     */
    var data: List<ListItem<FaqDataVo>> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Configured sizes are in dp and are turned into pixels with the screen density. For example,
     * height 100 at density 2.0 gives 200 px. A value of zero or less falls back to wrap-content,
     * or for width to match-parent when the item is full-width or centered. With a null config
     * nothing is set, so the view keeps whatever layout params it already has.
     */
    private fun applyConfig(appCompatImageView: AppCompatImageView, config: FaqTypeConfig?) {
        config?.let {
            val height = if (it.height > 0) {
                (it.height * appCompatImageView.resources.displayMetrics.density).toInt()
            } else {
                LinearLayout.LayoutParams.WRAP_CONTENT
            }
            val width = if (it.width > 0) {
                (it.width * appCompatImageView.resources.displayMetrics.density).toInt()
            } else {
                when {
                    it.isFullWidth || it.isCentered -> LinearLayout.LayoutParams.MATCH_PARENT
                    else -> LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }
            val gravity = if (it.isCentered) Gravity.CENTER_HORIZONTAL else Gravity.START

            // The current params are copied, which keeps their margins, but the cast requires the
            // image's parent to give it LinearLayoutCompat.LayoutParams. Any other params type
            // throws ClassCastException.
            appCompatImageView.layoutParams = LinearLayoutCompat.LayoutParams(appCompatImageView.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                this.height = height
                this.width = width
                this.gravity = gravity
            }
        }
    }

    /**
     * New LinearLayout.LayoutParams replace the button's existing ones, so margins from the layout
     * file are not carried over. Full width uses match-parent, otherwise wrap-content, and
     * centered uses CENTER gravity, otherwise START.
     */
    private fun applyConfig(materialButton: MaterialButton, config: FaqTypeConfig?) {
        config?.let {
            materialButton.layoutParams = if(it.isFullWidth) {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { this.gravity = if (it.isCentered) Gravity.CENTER else Gravity.START }
            } else {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { this.gravity = if (it.isCentered) Gravity.CENTER else Gravity.START }
            }
        }
    }

    /**
     * position picks a text color from the config's list, so list rows can be colored one by one.
     * Other callers leave it at the default of 0 and get the first color.
     */
    private fun applyConfig(materialTextView: MaterialTextView, config: FaqTypeConfig?, position:Int = 0) {
        config?.let {
            materialTextView.gravity = if (it.isCentered) Gravity.CENTER else Gravity.START
            // With an empty color list the text color is not touched, so a recycled view keeps
            // whatever color it was given before.
            if (it.colors.isNotEmpty()) {
                // positions beyond the configured colors fall back to the first one
                val index =
                    if (position < it.colors.size)
                        position
                    else
                        0
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and that would fail the whole bind. For example, with two colors and position 3
                // the index falls back to 0.
                materialTextView.setTextColor(ColorStateList.valueOf(Color.parseColor(it.colors[index])))
            }
        }
    }

    private fun applyItemAndConfig(materialTextView: MaterialTextView, faqDataVo: FaqDataVo) {
        // Content is treated as HTML in compact mode, so markup such as links or bold text shows
        // formatted instead of as literal tags.
        materialTextView.text = HtmlCompat.fromHtml(faqDataVo.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        applyConfig(materialTextView, faqDataVo.config, faqDataVo.position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item type doubles as the view type, so RecyclerView only hands this adapter holders
        // that were created for the same type. That is what makes the casts in onBindViewHolder
        // hold.
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataPosition = data[position]
        // Each cast depends on onCreateViewHolder's mapping for the same number. Types outside 0
        // to 9 have no branch here and stay as the blank EmptyViewHolder.
        when (dataPosition.type) {
            0 -> {
                (holder as HeaderViewHolder).viewBinding.closeButtonFaq.setOnClickListener {
                    // onClose is read when the button is tapped, not when the row is bound.
                    onClose?.invoke()
                }
            }
            1 -> {
                val viewBindingItem = (holder as TitleHeaderViewHolder).viewBinding
                // A null item returns early, so a recycled holder keeps showing whatever it was
                // last bound to.
                val faqDataVo = dataPosition.item ?: return
                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            2 -> {
                val viewBindingItem = (holder as SubTitleHeaderViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            3 -> {
                val viewBindingItem = (holder as TitleViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            4 -> {
                val viewBindingItem = (holder as SubTitleViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            5 -> {
                val viewBindingItem = (holder as ParagraphViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            6 -> {
                val viewBindingItem = (holder as ImageViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                applyConfig(viewBindingItem.content, faqDataVo.config)
                viewBindingItem.content.setOnClickListener {
                    // A null action makes the tap do nothing. startActivity throws
                    // ActivityNotFoundException if no app on the device can handle the parsed URI.
                    faqDataVo.action?.let { action -> it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action))) }
                }
                // The tag holds the URI last requested for this view. The drawable is cleared only
                // when the URI changes, so a recycled view does not briefly show another item's
                // picture while rebinding the same image keeps it in place.
                if (viewBindingItem.content.tag != faqDataVo.content) {
                    viewBindingItem.content.setImageDrawable(null)
                }

                viewBindingItem.content.tag = faqDataVo.content
                // The content string is used as the image URI here, unlike text rows where it is
                // HTML.
                HelperImageCache.loadImage(
                    holder.itemView.context,
                    Uri.parse(faqDataVo.content),
                    HelperImageCache.ImageOptions().setImageView(viewBindingItem.content)
                )
            }
            7 -> {
                val viewBindingItem = (holder as ListItemViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                // Bullet rows set only the marker's color and gravity from the config. The
                // marker's text comes from the layout.
                applyConfig(viewBindingItem.contentMark, faqDataVo.config, faqDataVo.position)

                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            8 -> {
                val viewBindingItem = (holder as ListItemViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return
                // Item positions are zero-based, so position 0 is labeled "1". The same position
                // also picks the marker's color.
                viewBindingItem.contentMark.text = (faqDataVo.position + 1).toString()
                applyConfig(viewBindingItem.contentMark, faqDataVo.config, faqDataVo.position)

                applyItemAndConfig(viewBindingItem.content, faqDataVo)
            }
            9 -> {
                val viewBindingItem = (holder as ButtonItemViewHolder).viewBinding
                val faqDataVo = dataPosition.item ?: return

                // Button text is set as plain text, not parsed as HTML like the other text rows.
                viewBindingItem.content.text = faqDataVo.content
                applyConfig(viewBindingItem.content, faqDataVo.config)

                viewBindingItem.content.setOnClickListener {
                    faqDataVo.action?.let { action -> it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action))) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(ItemFaqHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> TitleHeaderViewHolder(ItemFaqTitleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> SubTitleHeaderViewHolder(ItemFaqSubtitleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> TitleViewHolder(ItemFaqTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> SubTitleViewHolder(ItemFaqSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            5 -> ParagraphViewHolder(ItemFaqParagraphBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            6 -> ImageViewHolder(ItemFaqImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Types 7 and 8 share one layout and holder. Only the bind step differs, numbering the
            // marker for type 8.
            7 -> ListItemViewHolder(ItemFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            8 -> ListItemViewHolder(ItemFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            9 -> ButtonItemViewHolder(ItemFaqButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    private inner class HeaderViewHolder(val viewBinding: ItemFaqHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class TitleHeaderViewHolder(val viewBinding: ItemFaqTitleHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class SubTitleHeaderViewHolder(val viewBinding: ItemFaqSubtitleHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class TitleViewHolder(val viewBinding: ItemFaqTitleBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class SubTitleViewHolder(val viewBinding: ItemFaqSubtitleBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class ParagraphViewHolder(val viewBinding: ItemFaqParagraphBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class ImageViewHolder(val viewBinding: ItemFaqImageBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class ListItemViewHolder(val viewBinding: ItemFaqListBinding) : RecyclerView.ViewHolder(viewBinding.root)

    private inner class ButtonItemViewHolder(val viewBinding: ItemFaqButtonBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holds no binding and is never bound, because onBindViewHolder has no branch for the types
     * that lead here.
     */
    private inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
